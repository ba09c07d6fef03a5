/*
 * Unboxes the incoming Integer to an int for Banner.a, so null throws.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Banner;
import com.fyber.fairbid.w7;

public final class BannerShowCallback implements w7 {
    @Override
    public final void a(Object value) {
        Banner.a(((Integer) value).intValue());
    }
}
