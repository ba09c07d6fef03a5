/*
 * Adapts CertificateScreenKt.ignoreBitmap to Kotlin's one-argument function type, casting the
 * argument to Bitmap and handing back that call's result as Object.
 */
package com.soldelor.celebchamp.ui.certificate;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class CertificateScreenBitmapFunction implements Function1 {
    public CertificateScreenBitmapFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Bitmap argument fails this cast with ClassCastException; null passes through.
        return CertificateScreenKt.ignoreBitmap((Bitmap) obj);
    }

    public CertificateScreenBitmapFunction(int ignored) {
    }
}
