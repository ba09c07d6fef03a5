/*
 * Exposes AdapterStatusRepository.a as a stateless Kotlin two-argument function and returns
 * whatever that call produces.
 */
package app.adapter.status;

import com.fyber.fairbid.el;
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository;

import kotlin.jvm.functions.Function2;

public final class AdapterStatusComparator implements Function2 {
    public AdapterStatusComparator() {
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        // Both arguments must be el instances or null. Anything else throws ClassCastException
        // here, before the repository is reached.
        return AdapterStatusRepository.a((el) obj, (el) other);
    }

    public AdapterStatusComparator(int i) {
    }
}
