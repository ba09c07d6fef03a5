/*
 * Judges a value by casting it to Long and returning DivScaleTransitionJsonParser.d's result;
 * non-Long input throws ClassCastException.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class l1 implements ValueValidator {
    public l1() {
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        return DivScaleTransitionJsonParser.d((Long) obj);
    }

    public l1(int i) {
    }
}
