/*
 * Supplies RankRepositoryImpl instances through Dagger's Factory contract. create stores a
 * provider for the application Context; each get call reads a Context and passes it to
 * newInstance, which runs the constructor. Nothing is cached, so every get builds a new repository
 * unless the caller keeps the first one.
 */
package com.soldelor.celebchamp.data.repository.rank;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RankRepositoryImpl_Factory implements Factory<RankRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private RankRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RankRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RankRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new RankRepositoryImpl_Factory(contextProvider);
  }

  public static RankRepositoryImpl newInstance(Context context) {
    return new RankRepositoryImpl(context);
  }
}
