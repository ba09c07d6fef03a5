/*
 * Supplies CelebRepositoryImpl instances through Dagger's Factory contract. create stores a
 * provider for the application Context; each get call reads a Context from it and passes it to
 * newInstance, which runs the constructor. Nothing is cached, so every get builds a new repository
 * unless the caller keeps the first one.
 */
package com.soldelor.celebchamp.data.repository.celeb;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CelebRepositoryImpl_Factory implements Factory<CelebRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private CelebRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CelebRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CelebRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new CelebRepositoryImpl_Factory(contextProvider);
  }

  public static CelebRepositoryImpl newInstance(Context context) {
    return new CelebRepositoryImpl(context);
  }
}
