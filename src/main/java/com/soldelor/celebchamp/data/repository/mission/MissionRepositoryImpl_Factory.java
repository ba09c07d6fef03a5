package com.soldelor.celebchamp.data.repository.mission;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies MissionRepositoryImpl instances through Dagger's Factory contract. create stores a
 * provider for the application Context; each get call reads a Context from it and passes it to
 * newInstance, which runs the constructor. Nothing is cached, so every get builds a new repository
 * unless the caller keeps the first one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MissionRepositoryImpl_Factory implements Factory<MissionRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private MissionRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MissionRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MissionRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new MissionRepositoryImpl_Factory(contextProvider);
  }

  public static MissionRepositoryImpl newInstance(Context context) {
    return new MissionRepositoryImpl(context);
  }
}
