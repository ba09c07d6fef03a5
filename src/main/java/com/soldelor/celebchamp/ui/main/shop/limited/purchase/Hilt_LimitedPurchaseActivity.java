/*
 * Base activity that adds Hilt dependency injection to the purchase activity. The constructor
 * registers a context-available listener that calls inject. inject looks up the activity component
 * through a lazily created ActivityComponentManager, guarded by double-checked locking, and fills
 * the activity's fields once. onCreate then fetches the component's SavedStateHandleHolder, and
 * onDestroy clears it. Hilt's activity factory wraps the default view model factory.
 */
package com.soldelor.celebchamp.ui.main.shop.limited.purchase;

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

public abstract class Hilt_LimitedPurchaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked first check in componentManager sees a fully published instance
   * created by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that a repeated context-available callback does not run field injection a
   * second time.
   */
  private boolean injected = false;

  public Hilt_LimitedPurchaseActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Supplies creation extras only when the holder is invalid, so a valid holder keeps the extras
    // it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder, and this check
    // avoids a NullPointerException in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Returns the reference to the {@link ActivityComponentManager} this holds.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
   * Creates the {@link ActivityComponentManager} this holds.
   *
   * <p>Override this to further customize the {@link ActivityComponentManager}.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call returns without injecting twice.
      injected = true;
      ((LimitedPurchaseActivity_GeneratedInjector) generatedComponent()).injectLimitedPurchaseActivity(UnsafeCasts.<LimitedPurchaseActivity>unsafeCast(this));
    }
  }
}
