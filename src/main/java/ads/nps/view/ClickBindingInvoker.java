/*
 * Kotlin Function0 implementation that carries a public c_2 reference in its boundHolder field.
 */
package ads.nps.view;

import com.fendabex.adiscope.core.l.c_2;

import kotlin.jvm.functions.Function0;

public final class ClickBindingInvoker implements Function0 {

    public c_2 boundHolder;

    public ClickBindingInvoker(c_2 boundHolder) {
        throw null;
    }

    @Override
    public Object invoke() {
        throw null;
    }
}
