/*
 * Factory form of KeyModule.provide: get and the static provide both delegate there, so the
 * key-set entry is always true, and create returns one shared instance from InstanceHolder.
 */
package com.soldelor.celebchamp.ui.certificate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CertificateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
     return provide();
   }

   public static CertificateViewModel_HiltModules_KeyModule_ProvideFactory create() {
     return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
     return CertificateViewModel_HiltModules.KeyModule.provide();
   }

   /**
    * The holder class defers building the shared factory until create first touches it, and JVM
    * class initialisation runs that construction once even with concurrent callers.
    */
   public static final class InstanceHolder {
     static final CertificateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificateViewModel_HiltModules_KeyModule_ProvideFactory();

     private InstanceHolder() {
     }
   }
}
