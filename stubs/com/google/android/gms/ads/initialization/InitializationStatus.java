// Stand-in for Google Mobile Ads' initialization status (not served).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
