/*
 * Registers CertificateViewModel with Hilt's view-model lookup. BindsModule, in the view-model
 * component, puts the injected instance into the view-model map under its class key; KeyModule, in
 * the activity-retained component, adds the same class key to the key set that marks which classes
 * are Hilt view models.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
   topLevelClass = CertificateViewModel.class
)
public final class CertificateViewModel_HiltModules {
   private CertificateViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      // No construction logic of its own: the ViewModel stored for this key is exactly the
      // CertificateViewModel that Dagger injects.
      @Binds
      @IntoMap
      @HiltViewModelMap
      @LazyClassKey(CertificateViewModel.class)
      public abstract ViewModel binds(CertificateViewModel vm);
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(CertificateViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
        // The value is a fixed marker; the class key carries the information.
        return true;
      }
   }
}
