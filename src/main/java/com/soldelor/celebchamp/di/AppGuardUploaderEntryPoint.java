/*
 * Lets code that cannot use constructor injection fetch the singleton AppGuardUploader straight
 * from the application-wide graph.
 */
package com.soldelor.celebchamp.di;

import com.soldelor.celebchamp.appguard.AppGuardUploader;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt 그래프에 등록된 [AppGuardUploader]를 꺼내 쓸 때 사용한다.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppGuardUploaderEntryPoint {
    @NotNull
    AppGuardUploader appGuardUploader();
}
