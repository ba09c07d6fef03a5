/*
 * Android long-click listener that passes the View to c_2.f; its boolean return decides whether
 * the long click counts as consumed.
 */
package ads.nps.view;

import android.view.View;

import com.fendabex.adiscope.core.l.c_2;

public final class ViewLongClickListener implements View.OnLongClickListener {

    public ViewLongClickListener() {}

    public ViewLongClickListener(int ignored) {}

    @Override
    public boolean onLongClick(View v) {
        return c_2.f(v);
    }
}
