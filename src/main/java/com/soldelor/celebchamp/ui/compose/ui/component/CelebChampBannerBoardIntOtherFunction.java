/*
 * Function1 over Integer that defers to CelebChampBannerBoardKt.negateInt and returns its result
 * as Object, keeping no state between calls.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function1;

public final class CelebChampBannerBoardIntOtherFunction implements Function1 {
    public CelebChampBannerBoardIntOtherFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CelebChampBannerBoardKt.negateInt((Integer) obj);
    }

    public CelebChampBannerBoardIntOtherFunction(int ignored) {
    }
}
