/*
 * Supplies, on each invoke, whatever MediationManager.a returns, as a Kotlin no-argument function.
 */
package app.mediation;

import com.fyber.fairbid.mediation.MediationManager;

import kotlin.jvm.functions.Function0;

public final class MediationManagerProvider implements Function0 {
    @Override
    public final Object invoke() {
        return MediationManager.a();
    }
}
