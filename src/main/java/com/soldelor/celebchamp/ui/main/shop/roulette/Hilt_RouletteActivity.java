/*
 * Wires RouletteActivity into its Hilt dependency graph and Hilt's view model support. The
 * constructor registers a context-available listener that calls inject(), so fields are injected
 * once, before subclass code in onCreate uses them. The component manager is built lazily and
 * shared by generatedComponent(), inject() and the saved-state holder. onCreate prepares the
 * SavedStateHandleHolder only after super.onCreate, and onDestroy clears it, so the holder lives
 * from create to destroy.
 */
package com.soldelor.celebchamp.ui.main.shop.roulette;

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

public abstract class Hilt_RouletteActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so a second context-available callback does not inject the fields twice.
     */
    private boolean injected = false;

    /**
     * Stays null until onCreate reaches initSavedStateHandleHolder, which is why onDestroy checks
     * it for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_RouletteActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires when the activity's context becomes available during creation, so
        // injection runs before onCreate bodies in subclasses.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

        // An invalid holder has no creation extras yet, so it is given the activity's default
        // extras; a valid holder keeps its own extras.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Public and not final, so a subclass can supply another manager; componentManager() calls it
     * at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt are built from the graph,
        // while others fall back to the super factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Casts the activity's component to the injector interface and injects this instance as a
     * RouletteActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((RouletteActivity_GeneratedInjector) generatedComponent())
                    .injectRouletteActivity(UnsafeCasts.<RouletteActivity>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because it triggers the context-available listener and
        // injection, which componentManager() use relies on.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

}
