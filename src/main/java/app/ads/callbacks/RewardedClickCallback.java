/*
 * Casts the incoming value to Integer and hands it to Rewarded.b.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.w7;

public final class RewardedClickCallback implements w7 {
    @Override
    public final void a(Object value) {
        Rewarded.b((Integer) value);
    }
}
