/*
 * Converts one argument by casting it to c_2 and returning what q5.a makes of it.
 */
package app.ogury.bridge;

import com.ogury.ad.internal.q5;

import kotlin.jvm.functions.Function1;

public final class OguryCertConverter implements Function1 {
    @Override
    public final Object invoke(Object adRegistrationToken) {
        return q5.a((com.ogury.ad.internal.c_2) adRegistrationToken);
    }
}
