package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK's public BaseRequest (not served): the base of ad requests.
 */
public class BaseRequest {
}
