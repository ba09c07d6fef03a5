// Stand-in for the Tapjoy SDK's placement (not served): request → success, content ready; show → shown, dismissed.
package com.tapjoy;

/**
 * Requests never fail, content always counts as available, and showing displays nothing but
 * reports show then dismissal, unlike Tapjoy.
 */
public final class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private volatile boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public boolean isContentAvailable() {
        return true;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void requestContent() {
        Tapjoy.post(() -> {
            contentReady = true;
            if (listener == null) return;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public void showContent() {
        contentReady = false;
        Tapjoy.post(() -> {
            if (listener == null) return;
            listener.onContentShow(this);
            listener.onContentDismiss(this);
        });
    }
}
