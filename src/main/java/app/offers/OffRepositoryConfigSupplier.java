/*
 * Puts a call to the static TnkOffRepository.c behind a Function0. Each invoke repeats the call
 * rather than reusing an earlier result.
 */
package app.offers;

import com.tnkfactory.ad.off.TnkOffRepository;

import kotlin.jvm.functions.Function0;

public final class OffRepositoryConfigSupplier implements Function0 {
    public OffRepositoryConfigSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkOffRepository.c();
    }

    public OffRepositoryConfigSupplier(int i) {
    }
}
