/*
 * Android click listener that hands each clicked View to the static c_2.c method.
 */
package ads.nps.view;

import android.view.View;

import com.fendabex.adiscope.core.l.c_2;

public final class ViewClickListener implements View.OnClickListener {

    public ViewClickListener() {}

    public ViewClickListener(int ignored) {}

    @Override
    public void onClick(View v) {
        c_2.c(v);
    }
}
