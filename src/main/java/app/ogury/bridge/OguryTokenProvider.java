/*
 * Supplies the value of i8.b through the Kotlin no-argument function interface.
 */
package app.ogury.bridge;

import com.ogury.ad.internal.i8;

import kotlin.jvm.functions.Function0;

public final class OguryTokenProvider implements Function0 {
    @Override
    public final Object invoke() {
        return i8.b();
    }
}
