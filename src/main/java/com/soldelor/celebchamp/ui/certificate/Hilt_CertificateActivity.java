/*
 * Base activity that runs Hilt injection for CertificateActivity and ties its saved-state holder
 * to the activity's lifetime. The constructor registers a context-available callback that calls
 * inject. inject and generatedComponent both go through componentManager, which lazily builds a
 * single ActivityComponentManager. onCreate fetches the SavedStateHandleHolder from that manager
 * and onDestroy clears it, while the default view-model factory is wrapped so Hilt view models get
 * their dependencies.
 */
package com.soldelor.celebchamp.ui.certificate;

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

public abstract class Hilt_CertificateActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked creation in componentManager publishes a fully built manager
    * to other threads.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject so a repeated callback does not inject twice.
    */
   private boolean injected = false;
   /**
    * Stays null until onCreate sets it, which is why onDestroy checks it.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_CertificateActivity() {
      this._initHiltInternal();
   }

   /**
    * Registered from the constructor so the callback exists before the activity's context becomes
    * available.
    */
   private void _initHiltInternal() {
      this.addOnContextAvailableListener(
          new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
              Hilt_CertificateActivity.this.inject();
            }
          }
       );
   }

   private void initSavedStateHandleHolder() {
      // When the holder reports itself invalid, it is given this activity's default view-model
      // creation extras.
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory rather than replacing it, passing it to Hilt's activity
      // factory as the fallback.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag is set before the injector call, so injection happens at most once per instance.
      if (!this.injected) {
         this.injected = true;
         ((CertificateActivity_GeneratedInjector) this.generatedComponent())
               .injectCertificateActivity(UnsafeCasts.<CertificateActivity>unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Avoids a NullPointerException when onCreate never set the holder.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The outer check skips the lock once the manager exists; the inner one stops two threads
      // that both saw null from each building a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
