package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Stand-in for the Google Mobile Ads next-gen SDK's public ResponseInfo (not served): what the ad server
 * answered to a request.
 */
public class ResponseInfo {
}
