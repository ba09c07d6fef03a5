package app.rwd;

import android.view.View;

import com.tnkfactory.ad.rwd.AdWebView;

/**
 * Holds no state; the int constructor discards its argument, matching the no-argument form.
 */
public final class AdWebViewClickListener implements View.OnClickListener {
    public AdWebViewClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Static method reached through a null companion reference
        ((AdWebView.Companion) null).a(view);
    }

    public AdWebViewClickListener(int i) {
    }
}
