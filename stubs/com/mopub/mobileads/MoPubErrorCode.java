// Stand-in for MoPub's error codes (its loads never fail).
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
