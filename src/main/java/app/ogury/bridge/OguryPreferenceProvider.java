/*
 * Supplies the value of x5.a through the Kotlin no-argument function interface.
 */
package app.ogury.bridge;

import com.ogury.ad.internal.x5;

import kotlin.jvm.functions.Function0;

public final class OguryPreferenceProvider implements Function0 {
    @Override
    public final Object invoke() {
        return x5.a();
    }
}
