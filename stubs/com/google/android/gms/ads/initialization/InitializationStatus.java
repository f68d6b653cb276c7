// Stand-in for the Google Mobile Ads SDK, which is not served here: the status handed to the
// initialization listener. It holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
