/*
 * Supplies the value of d_2.b through the Kotlin no-argument function interface.
 */
package app.velvato.suppliers;

import com.fyber.fairbid.internal.d_2;

import kotlin.jvm.functions.Function0;

public final class VelvaToSupplierX implements Function0 {
    @Override
    public final Object invoke() {
        return d_2.b();
    }
}
