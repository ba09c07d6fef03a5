// Stand-in for the Adiscope SDK's error codes (not served).
package com.fendabex.adiscope;

public enum AdiscopeError {
    INTERNAL_ERROR(0),
    MEDIATION_ERROR(1),
    SERVER_SETTING_ERROR(3),
    NETWORK_ERROR(5),
    NO_FILL(6),
    SHOW_CALLED_BEFORE_LOAD(9);

    private final int code;

    AdiscopeError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
