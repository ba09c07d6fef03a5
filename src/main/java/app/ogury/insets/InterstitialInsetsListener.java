/*
 * Hands each inset dispatch for a view to InterstitialActivity.a and returns whatever insets it
 * yields, so how much is consumed is decided there.
 */
package app.ogury.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ogury.ad.interstitial.ui.InterstitialActivity;

public final class InterstitialInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return InterstitialActivity.a(view, insets);
    }
}
