/*
 * Puts the static TnkOffRepository.b behind a Function0 and returns its result on each invoke.
 * Neither constructor takes meaningful input.
 */
package app.offers;

import com.tnkfactory.ad.off.TnkOffRepository;

import kotlin.jvm.functions.Function0;

public final class OffRepositoryLoader implements Function0 {
    public OffRepositoryLoader() {
    }

    @Override
    public final Object invoke() {
        return TnkOffRepository.b();
    }

    public OffRepositoryLoader(int i) {
    }
}
