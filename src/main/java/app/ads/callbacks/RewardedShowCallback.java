/*
 * Unboxes the incoming Integer to an int for Rewarded.a, so null throws.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.w7;

public final class RewardedShowCallback implements w7 {
    @Override
    public final void a(Object value) {
        Rewarded.a(((Integer) value).intValue());
    }
}
