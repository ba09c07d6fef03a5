// Stand-in for the TNK SDK's R class (not served): the Snackbar view ids it re-exports from Material.
package com.tnkfactory.ad;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int snackbar_text = com.google.android.material.R.id.snackbar_text;
        public static final int snackbar_action = com.google.android.material.R.id.snackbar_action;
    }
}
