// Stand-in for the Pangle SDK (not served): only the init callback type the in-tree adapter code builds.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
