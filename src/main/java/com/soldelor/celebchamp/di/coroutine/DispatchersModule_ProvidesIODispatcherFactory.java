/*
 * Provides the Dispatcher-qualified CoroutineDispatcher, which has no dependencies. Because of
 * that, one stateless factory instance is shared through a lazily loaded holder class.
 */
package com.soldelor.celebchamp.di.coroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks the binding as unscoped, so every get calls the module again.
 */
@ScopeMetadata
@QualifierMetadata("com.soldelor.celebchamp.di.coroutine.Dispatcher")
@DaggerGenerated
public final class DispatchersModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static DispatchersModule_ProvidesIODispatcherFactory create() {
    // The holder class sets INSTANCE on first access, which gives one shared factory without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIODispatcher());
  }

  public static final class InstanceHolder {
    static final DispatchersModule_ProvidesIODispatcherFactory INSTANCE = new DispatchersModule_ProvidesIODispatcherFactory();

    private InstanceHolder() {
    }
  }
}
