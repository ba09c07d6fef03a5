/*
 * Supplies the value of a4.a through the Kotlin no-argument function interface.
 */
package app.ogury.bridge;

import com.ogury.ad.internal.a4;

import kotlin.jvm.functions.Function0;

public final class OguryBuildProvider implements Function0 {
    @Override
    public final Object invoke() {
        return a4.a();
    }
}
