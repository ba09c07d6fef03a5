/*
 * Base class of BirthdayActivity that connects it to Hilt. The constructor registers a
 * context-available listener that injects the activity once. componentManager creates the activity
 * component manager lazily, and inject and generatedComponent share it. onCreate fetches the
 * saved-state holder used for view model creation, and onDestroy clears it. The default view model
 * factory is wrapped so that Hilt can build the bound view models.
 */
package com.soldelor.celebchamp.ui.main.shop.birthday;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.soldelor.celebchamp.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BirthdayActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in componentManager never shows another thread a
   * half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock, so outside code cannot hold it and block the creation of the manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so members are injected only once even if the listener fires again.
   */
  private boolean injected = false;

  /**
   * Null until onCreate runs, which onDestroy checks.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Sets up injection to run once a context is available.
   */
  public Hilt_BirthdayActivity() {
    super();
    // Registering here, before any lifecycle callback, lets injection run as soon as the activity
    // first gets a context.
    _initHiltInternal();
  }

  /**
   * Registers a listener that injects this activity when its context becomes available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Fetches the SavedStateHandleHolder and, if it is invalid, supplies the default
   * ViewModel creation extras to it.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
    // Only an invalid holder receives the default creation extras; a valid one keeps the extras it
    // has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists; the second, inside the lock, stops
    // two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models bound in Hilt are built through Hilt and all
    // others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a re-entrant call to inject does nothing.
      injected = true;
      ((BirthdayActivity_GeneratedInjector) generatedComponent()).injectBirthdayActivity(UnsafeCasts.<BirthdayActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs the context-available listeners, so injection has happened before the
    // holder is fetched below.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate never reached initSavedStateHandleHolder, for example if super.onCreate
    // threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
