/*
 * Puts the static TnkOffRepository.a behind a Function0. Both constructors build equivalent
 * stateless objects, and the int is ignored.
 */
package app.offers;

import com.tnkfactory.ad.off.TnkOffRepository;

import kotlin.jvm.functions.Function0;

public final class OffRepositorySupplier implements Function0 {
    public OffRepositorySupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkOffRepository.a();
    }

    public OffRepositorySupplier(int i) {
    }
}
