/*
 * Dagger factory that builds VoteRepositoryImpl from a Context qualified as the Hilt application
 * context. Create stores the Context provider, and get asks that provider for a Context and hands
 * it to newInstance.
 */
package com.soldelor.celebchamp.data.repository.vote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoteRepositoryImpl_Factory implements Factory<VoteRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private VoteRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoteRepositoryImpl get() {
    // No scope is declared, so every get call constructs a fresh repository and fetches the
    // Context again rather than reusing either.
    return newInstance(contextProvider.get());
  }

  public static VoteRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new VoteRepositoryImpl_Factory(contextProvider);
  }

  public static VoteRepositoryImpl newInstance(Context context) {
    return new VoteRepositoryImpl(context);
  }
}
