/*
 * Converts one argument by casting it to z7 and returning what j2.a produces from it.
 */
package app.ogury.bridge;

import com.ogury.ad.internal.j2;
import com.ogury.ad.internal.z7;

import kotlin.jvm.functions.Function1;

public final class OguryDataConverter implements Function1 {
    @Override
    public final Object invoke(Object adResponse) {
        return j2.a((z7) adResponse);
    }
}
