/*
 * Hilt base class for FanRankingActivity that wires dependency injection and view model creation
 * into the activity lifecycle. The constructor registers a context-available listener that calls
 * inject, which fills in the activity's fields through the component exposed by componentManager.
 * onCreate then ties the SavedStateHandleHolder to this activity, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the platform factory so Hilt view models such as
 * FanRankingViewModel are built from the Hilt graph.
 */
package com.soldelor.celebchamp.ui.rank.vote;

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

public abstract class Hilt_FanRankingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that once componentManager() publishes the instance, other threads see it fully
     * built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if the context-available callback fires more than once.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FanRankingActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener must be registered in the constructor, because the context becomes
        // available during super.onCreate; injected fields are therefore set before code after
        // super.onCreate in the subclass runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_FanRankingActivity.this.inject();
            }
        });
    }

    /**
     * Runs only after super.onCreate, when default creation extras exist; an invalid holder
     * receives them so saved-state handles can be built for this activity.
     */
    private void initSavedStateHandleHolder() {
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and non-final, so a subclass can supply a different manager; it is called at most
     * once, under the lock.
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
        // Hilt's factory handles Hilt view models and falls back to the super factory for all
        // other view model classes.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FanRankingActivity_GeneratedInjector) generatedComponent()).injectFanRankingActivity((FanRankingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null if onCreate never reached initSavedStateHandleHolder, hence the check
        // before clearing.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
