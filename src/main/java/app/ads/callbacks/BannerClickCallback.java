/*
 * Casts the incoming value to Integer and hands it to Banner.b.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.w7;

public final class BannerClickCallback implements w7 {
    @Override
    public final void a(Object value) {
        Banner.b((Integer) value);
    }
}
