/*
 * Runtime exception carrying an integer billing result code plus a readable name for it. The
 * constructor resolves the name once from the code, and getMessage joins both into a single text.
 */
package com.soldelor.celebchamp.misc;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BillingException extends RuntimeException {
    public static final int $stable = 8;

    private final int code;
    @NotNull
    private final String name;

    public BillingException(int i) {
        this.code = i;
        String codeName;
        // Any code not listed, including 0, falls to default and is named UNDEFINED; for example
        // new BillingException(7) is named ITEM_ALREADY_OWNED, while new BillingException(9) is
        // named UNDEFINED.
        switch (i) {
            case -3:
                codeName = "SERVICE_TIMEOUT";
                break;
            case -2:
                codeName = "FEATURE_NOT_SUPPORTED";
                break;
            case 1:
                codeName = "USER_CANCELED";
                break;
            case 2:
                codeName = "SERVICE_UNAVAILABLE";
                break;
            case 3:
                codeName = "BILLING_UNAVAILABLE";
                break;
            case 4:
                codeName = "ITEM_UNAVAILABLE";
                break;
            case 5:
                codeName = "DEVELOPER_ERROR";
                break;
            case 6:
                codeName = "ERROR";
                break;
            case 7:
                codeName = "ITEM_ALREADY_OWNED";
                break;
            case 8:
                codeName = "ITEM_NOT_OWNED";
                break;
            case -1:
                codeName = "SERVICE_DISCONNECTED";
                break;
            default:
                codeName = "UNDEFINED";
        }

        this.name = codeName;
    }

    @Override
    @NotNull
    public String getMessage() {
        // For code 1 this builds "BillingException(code:1, name:USER_CANCELED)".
        return "BillingException(code:" + this.code + ", name:" + this.name + ')';
    }

}
