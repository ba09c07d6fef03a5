/*
 * Forwards each click on a view it is attached to, along with that view, to the static
 * TnkCpsMyDialogV2.a.
 */
package app.velmetro;

import android.view.View;

import com.tnkfactory.ad.basic.TnkCpsMyDialogV2;

public final class CpsDialogClickListener implements View.OnClickListener {
    public CpsDialogClickListener() {
    }

    @Override
    public final void onClick(View view) {
        TnkCpsMyDialogV2.a(view);
    }

    public CpsDialogClickListener(int i) {
    }
}
