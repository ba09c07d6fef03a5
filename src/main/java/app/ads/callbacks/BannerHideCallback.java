/*
 * Casts the incoming value to Integer and hands it to Banner.c.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.w7;

public final class BannerHideCallback implements w7 {
    @Override
    public final void a(Object value) {
        Banner.c((Integer) value);
    }
}
