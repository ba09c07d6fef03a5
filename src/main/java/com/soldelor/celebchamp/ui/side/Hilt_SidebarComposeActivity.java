/*
 * Base class for SidebarComposeActivity that ties Hilt dependency injection to the activity
 * lifecycle. The constructor registers a context-available listener, so injection runs once when
 * the activity's context becomes available during its own onCreate. A lazily created component
 * manager is shared by injection, the ViewModel factory and the saved-state holder, and each of
 * them reaches the component through it. onCreate prepares the saved-state holder after
 * super.onCreate, and onDestroy clears it.
 */
package com.soldelor.celebchamp.ui.side;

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

public abstract class Hilt_SidebarComposeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that double-checked locking publishes a fully constructed manager to other
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting a second time if inject is reached again, for example through a
   * direct call after the listener has run.
   */
  private boolean injected = false;

  public Hilt_SidebarComposeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means the listener exists before any lifecycle callback, so
    // injection cannot be skipped.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists. The inner check, made under the lock,
    // stops two threads from each creating their own manager.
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
   * Public and non-final, so a subclass can override it to supply a different manager. It is
   * called at most once, from componentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. The holder comes from the component manager and is given the
    // default view-model creation extras only when it reports itself invalid.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The null check covers a destroy that arrives before onCreate has assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt-registered view models are built from the component
    // and any others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call during injection returns
      // without injecting again.
      injected = true;
      ((SidebarComposeActivity_GeneratedInjector) generatedComponent()).injectSidebarComposeActivity(UnsafeCasts.<SidebarComposeActivity>unsafeCast(this));
    }
  }
}
