/*
 * Binds one AdListPopupAdlist. Each AdListVo passed to invoke goes, together with that bound list,
 * to the static AdListPopupAdlist.a, and its result is returned.
 */
package app.velmetro;

import com.tnkfactory.ad.basic.AdListPopupAdlist;
import com.tnkfactory.ad.off.data.AdListVo;

import kotlin.jvm.functions.Function1;

public final class AdListPopupItemHandler implements Function1 {
    public final AdListPopupAdlist popupAdlist;

    public AdListPopupItemHandler(AdListPopupAdlist adListPopupAdlist) {
        this.popupAdlist = adListPopupAdlist;
    }

    @Override
    public final Object invoke(Object obj) {
        return AdListPopupAdlist.a(this.popupAdlist, (AdListVo) obj);
    }
}
