/*
 * Lets ImageZoomActivity.createFadeInAnimator be passed where a Function1 over View is expected,
 * returning whatever that method creates.
 */
package com.soldelor.celebchamp.ui.common;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ImageZoomActivityViewFunction implements Function1 {
    public ImageZoomActivityViewFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException at this cast.
        return ImageZoomActivity.createFadeInAnimator((View) obj);
    }

    public ImageZoomActivityViewFunction(int ignored) {
    }
}
