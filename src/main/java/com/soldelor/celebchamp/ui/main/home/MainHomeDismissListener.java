/*
 * Listens for a PopupWindow being dismissed and forwards each dismissal to a static
 * MainHomeFragment method, keeping no reference to either the popup or the fragment.
 */
package com.soldelor.celebchamp.ui.main.home;

import android.widget.PopupWindow;

public final class MainHomeDismissListener implements PopupWindow.OnDismissListener {
    public MainHomeDismissListener() {
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        MainHomeFragment.onViewCreated$lambda$3$lambda$2();
    }

    public MainHomeDismissListener(int i) {
    }
}
