// Stand-in for NHN AppGuard (not served): this stand-in detects nothing, so the registered callback is never called.
package com.nhnent.appguard;

public final class Diresu {
    private Diresu() {
    }

    /** Sets the user id reported with detections. */
    public static void s(String userId) {
    }

    /** Registers the static callback (class path, method name) called on a detection. */
    public static void o(String classPath, String methodName, boolean flag1, boolean flag2) {
    }
}
