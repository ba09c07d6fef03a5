/*
 * Exposes the static a of TnkAdListCpsBasic$onClickFavors$2 as a Function0 and returns a fresh
 * result on every invoke.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.TnkAdListCpsBasic$onClickFavors$2;

import kotlin.jvm.functions.Function0;

public final class CpsFavorsSupplier implements Function0 {
    public CpsFavorsSupplier() {
    }

    @Override
    public final Object invoke() {
        return TnkAdListCpsBasic$onClickFavors$2.a();
    }

    public CpsFavorsSupplier(int i) {
    }
}
