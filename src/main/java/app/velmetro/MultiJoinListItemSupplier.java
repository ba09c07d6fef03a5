/*
 * Exposes the static TnkAdMultiJoinListItem2.a as a Function0, so the call can be passed around
 * and made later.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2;

import kotlin.jvm.functions.Function0;

public final class MultiJoinListItemSupplier implements Function0 {
    public MultiJoinListItemSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkAdMultiJoinListItem2.a();
    }

    public MultiJoinListItemSupplier(int i) {
    }
}
