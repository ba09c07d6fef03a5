/*
 * Function1 over Integer that defers to CelebChampBannerBoardKt.identityInt and returns its result
 * as Object, keeping no state between calls.
 */
package com.soldelor.celebchamp.ui.compose.ui.component;

import kotlin.jvm.functions.Function1;

public final class CelebChampBannerBoardIntFunction implements Function1 {
    public CelebChampBannerBoardIntFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CelebChampBannerBoardKt.identityInt((Integer) obj);
    }

    public CelebChampBannerBoardIntFunction(int ignored) {
    }
}
