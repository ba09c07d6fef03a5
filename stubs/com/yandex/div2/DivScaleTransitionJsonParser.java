// Stand-in for Yandex Div's scale-transition parser (not served): the check the in-tree validator l1 calls.
package com.yandex.div2;

public final class DivScaleTransitionJsonParser {
    private DivScaleTransitionJsonParser() {
    }

    /** A duration or delay is valid when it is not negative. */
    public static boolean d(Long value) {
        return value >= 0;
    }
}
