/*
 * Maps one argument, cast to d9, to the result of g4.a as a Kotlin Function1.
 */
package app.ogury.bridge;

import com.ogury.ad.internal.d9;
import com.ogury.ad.internal.g4;

import kotlin.jvm.functions.Function1;

public final class OguryAdMapper implements Function1 {
    @Override
    public final Object invoke(Object ad) {
        return g4.a((d9) ad);
    }
}
