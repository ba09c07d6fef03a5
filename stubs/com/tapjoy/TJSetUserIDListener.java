// Stand-in for the Tapjoy SDK's user-id listener (not served).
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();

    void onSetUserIDFailure(int code, String message);
}
