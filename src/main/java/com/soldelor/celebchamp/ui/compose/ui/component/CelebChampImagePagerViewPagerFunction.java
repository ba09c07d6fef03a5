/*
 * Function1 taking a ViewPager and returning CelebChampImagePagerKt.updatePager's result as
 * Object.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

public final class CelebChampImagePagerViewPagerFunction implements Function1 {
    public CelebChampImagePagerViewPagerFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a ViewPager or null throws ClassCastException at this cast.
        return CelebChampImagePagerKt.updatePager((ViewPager) obj);
    }

    public CelebChampImagePagerViewPagerFunction(int ignored) {
    }
}
