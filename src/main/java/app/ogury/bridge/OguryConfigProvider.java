/*
 * Supplies the value of d4.b through the Kotlin no-argument function interface.
 */
package app.ogury.bridge;

import com.ogury.ad.internal.d4;

import kotlin.jvm.functions.Function0;

public final class OguryConfigProvider implements Function0 {
    @Override
    public final Object invoke() {
        return d4.b();
    }
}
