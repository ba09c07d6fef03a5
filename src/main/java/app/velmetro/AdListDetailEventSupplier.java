/*
 * Exposes the static a of the nested AdListDetailView$adEventListener$1 class as a stateless
 * Function0 and returns its result on each invoke.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.AdListDetailView$adEventListener$1;

import kotlin.jvm.functions.Function0;

public final class AdListDetailEventSupplier implements Function0 {
    public AdListDetailEventSupplier() {
    }

    @Override
    public final Object invoke() {
        return AdListDetailView$adEventListener$1.a();
    }

    public AdListDetailEventSupplier(int i) {
    }
}
