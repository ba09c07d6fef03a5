/*
 * Function1 whose argument must be an AnimatedContentTransitionScope; it is cast and given to
 * CelebChampBannerBoardKt.createSlideVerticalTransition, whose result is returned unchanged.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class CelebChampBannerBoardTransitionFunction implements Function1 {
    public CelebChampBannerBoardTransitionFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any other argument type throws ClassCastException at this cast.
        return CelebChampBannerBoardKt.createSlideVerticalTransition((AnimatedContentTransitionScope) obj);
    }

    public CelebChampBannerBoardTransitionFunction(int ignored) {
    }
}
