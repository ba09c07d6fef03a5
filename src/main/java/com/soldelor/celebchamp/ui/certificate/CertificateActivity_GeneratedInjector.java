/*
 * Hilt entry point on the activity component through which a CertificateActivity gets its fields
 * injected; Hilt_CertificateActivity.inject casts its component to this interface and calls it.
 */
package com.soldelor.celebchamp.ui.certificate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = CertificateActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CertificateActivity_GeneratedInjector {
   void injectCertificateActivity(CertificateActivity activity);
}
