// Stand-in for the Adiscope SDK's mediation result codes (not served).
package com.fendabex.adiscope;

public final class AdiscopeNetworkResult {
    public static final int RESULT_COMMON_FAIL = 0;
    public static final int RESULT_NO_FILL = 2;

    private AdiscopeNetworkResult() {
    }
}
