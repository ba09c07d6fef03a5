/*
 * Builds the app-wide Hilt singleton component through a supplier that wraps this application as
 * its context module, and injects the application's fields from it. generatedComponent delegates
 * to the component manager, and hiltInternalInject casts that component to the injector interface,
 * so onCreate triggers injection before the platform's own startup.
 */
package com.soldelor.celebchamp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class. If using the Gradle plugin, this is generated automatically.
 */
public abstract class Hilt_MainApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting so a repeated hiltInternalInject call skips injection and fields are
   * injected once per instance.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerMainApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MainApp.this))
              .build();

        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MainApp_GeneratedInjector) generatedComponent()).injectMainApp(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate, so injected fields are ready before any later startup code uses
    // them.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
