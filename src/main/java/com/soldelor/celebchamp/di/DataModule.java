/*
 * Maps each of six domain repository interfaces to its data-layer implementation in the singleton
 * component. Consumers depend only on the interface, and the container builds the implementation
 * class.
 */
package com.soldelor.celebchamp.di;

import com.soldelor.celebchamp.data.repository.celeb.CelebRepositoryImpl;
import com.soldelor.celebchamp.data.repository.mission.MissionRepositoryImpl;
import com.soldelor.celebchamp.data.repository.rank.RankRepositoryImpl;
import com.soldelor.celebchamp.data.repository.shop.ShopRepositoryImpl;
import com.soldelor.celebchamp.data.repository.user.UserRepositoryImpl;
import com.soldelor.celebchamp.data.repository.vote.VoteRepositoryImpl;
import com.soldelor.celebchamp.domain.repository.celeb.CelebRepository;
import com.soldelor.celebchamp.domain.repository.mission.MissionRepository;
import com.soldelor.celebchamp.domain.repository.rank.RankRepository;
import com.soldelor.celebchamp.domain.repository.shop.ShopRepository;
import com.soldelor.celebchamp.domain.repository.user.UserRepository;
import com.soldelor.celebchamp.domain.repository.vote.VoteRepository;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Binds methods have no body, and each parameter type must itself be injectable. Each interface
 * can be bound only once across the installed modules, or graph resolution fails with a duplicate
 * binding.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface DataModule {
    @Binds
    @NotNull CelebRepository bindCelebRepositoryImpl(@NotNull CelebRepositoryImpl repository);
    @Binds
    @NotNull MissionRepository bindMissionRepositoryImpl(@NotNull MissionRepositoryImpl repository);
    @Binds
    @NotNull RankRepository bindRankRepositoryImpl(@NotNull RankRepositoryImpl repository);
    @Binds
    @NotNull ShopRepository bindShopRepositoryImpl(@NotNull ShopRepositoryImpl repository);
    /**
     * This UserRepository binding is the one the AppGuardUploader factory receives through its
     * user repository provider.
     */
    @Binds
    @NotNull UserRepository bindUserRepositoryImpl(@NotNull UserRepositoryImpl repository);
    @Binds
    @NotNull VoteRepository bindVoteRepositoryImpl(@NotNull VoteRepositoryImpl repository);
}
