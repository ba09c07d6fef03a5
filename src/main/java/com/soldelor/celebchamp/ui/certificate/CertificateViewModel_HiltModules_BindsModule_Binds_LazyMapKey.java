/*
 * Holds, as a string, the class name that keys CertificateViewModel's view-model binding, with an
 * annotated field tying that string to the CertificateViewModel type.
 */
package com.soldelor.celebchamp.ui.certificate;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CertificateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.soldelor.celebchamp.ui.certificate.CertificateViewModel";

   @KeepFieldType
   static CertificateViewModel keepFieldType;
}
