/*
 * Kotlin Function0 implementation that carries a public d_2 reference in its boundDataHolder
 * field.
 */
package ads.nps.view;

import com.fendabex.adiscope.core.l.d_2;

import kotlin.jvm.functions.Function0;

public final class ViewHolderInvoker implements Function0 {

    public d_2 boundDataHolder;

    public ViewHolderInvoker(d_2 boundDataHolder) {
        throw null;
    }

    @Override
    public Object invoke() {
        throw null;
    }
}
