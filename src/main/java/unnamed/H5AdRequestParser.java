/*
 * Turns h5 load parameters into an ad request for the given unit id, plus a request configuration
 * when there is JSON to read, and returns them wrapped in a tz0. It URL-decodes the "ad_request"
 * entry, parses it with Gson as a JSON object, then walks its keys. Known keys set the
 * child-directed and under-age tags, the maximum content rating, keywords, extras and this
 * device's place in the test device list. Other keys are ignored. A null, empty or unparsable
 * string yields a tz0 built from the ad request alone.
 */
package unnamed;

import ads_mobile_sdk.dl1;
import ads_mobile_sdk.rw0;
import ads_mobile_sdk.tz0;
import ads_mobile_sdk.zi3;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/** Parse ad request strings from h5. */
public abstract class H5AdRequestParser {

  public static tz0 buildAdRequest(
      Map h5LoadParams, String adUnitId, Context context,
      RequestConfiguration currentRequestConfiguration) {

    // These calls throw NullPointerException on a null argument before any request is built.
    h5LoadParams.getClass();
    adUnitId.getClass();
    context.getClass();
    currentRequestConfiguration.getClass();
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder(adUnitId);
    String adRequestStr = (String) h5LoadParams.get("ad_request");
    // With nothing to parse, the result carries no request configuration; the one-argument tz0
    // constructor is used.
    if (adRequestStr == null || adRequestStr.length() == 0) {
      return new tz0(adRequestBuilder.u());

    }

    JsonObject adRequestJson;
    try {
      // Uri.decode undoes percent-encoding first, so "%7B%7D" is parsed as "{}"; JSON that is not
      // an object makes Gson throw, which lands in the catch below.
      adRequestJson = new Gson().fromJson(Uri.decode(adRequestStr), JsonObject.class);
    } catch (Exception e) {
      zi3.a("Exception parsing h5 ad request string: " + adRequestStr, e, 4);
      return new tz0(adRequestBuilder.u());
    }

    RequestConfiguration.Builder requestConfigBuilder = new RequestConfiguration.Builder();
    try {
      // One try wraps the whole loop, so the first value of the wrong type (for example "keywords"
      // given as a string) ends the walk and skips the remaining keys. Values already set on both
      // builders are still returned.
      for (Map.Entry<String, JsonElement> entry : adRequestJson.entrySet()) {
        entry.getClass();
        String adRequestKey = entry.getKey();
        JsonElement adRequestValue = entry.getValue();
        if (adRequestKey == null)
          continue;

        switch (adRequestKey) {
          case "tagForChildDirectedTreatment":
            requestConfigBuilder.e(
                adRequestValue.getAsBoolean()
                ? RequestConfiguration.TagForChildDirectedTreatment.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                : RequestConfiguration.TagForChildDirectedTreatment.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE);
            break;
          case "tagForUnderAgeOfConsent":
            requestConfigBuilder.f(
                adRequestValue.getAsBoolean()
                ? RequestConfiguration.TagForUnderAgeOfConsent.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE
                : RequestConfiguration.TagForUnderAgeOfConsent.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE);
            break;
          case "maxAdContentRating":
            // Each constant's b() value is compared with the JSON string and the first match is
            // set; with no match the rating is left unset.
            for (RequestConfiguration.MaxAdContentRating rating : RequestConfiguration.MaxAdContentRating.values()) {
              if (Intrinsics.areEqual(rating.b(), adRequestValue.getAsString())) {
                requestConfigBuilder.c(rating);
                break;
              }
            }
            break;
          case "keywords":
            // The value must be a JSON array; each element's string form is passed to the ad
            // request builder in array order.
            for (JsonElement keywordElement : adRequestValue.getAsJsonArray()) {
              String keyword = keywordElement.getAsString();
              keyword.getClass();
              adRequestBuilder.c(keyword);
            }
            break;
          case "extras":
            JsonObject extrasJsonObject = adRequestValue.getAsJsonObject();
            extrasJsonObject.getClass();
            Bundle extras = dl1.c(extrasJsonObject);
            // When dl1.c returns null, no extras are set and the walk goes on.
            if (extras == null)
              break;

            adRequestBuilder.r(extras);
            break;
          // Adds this device to, or removes it from, the test device list.
          case "isTestDevice":
            DeviceInfoRetriever deviceInfoRetriever = rw0.f;
            String deviceId = DeviceInfoRetriever.getDeviceId(context);
            // Without a device id the test device list is left unset in the new configuration.
            if (deviceId != null) {
              List testDeviceIds =
                  CollectionsHelper.toMutableList(currentRequestConfiguration.h());
              if (adRequestValue.getAsBoolean()) {
                // The contains check keeps the id from being added twice when it is already
                // listed.
                if (!testDeviceIds.contains(deviceId)) {
                  testDeviceIds.add(deviceId);
                }
              } else {
                // List.remove(Object) drops only the first matching entry, and nothing happens if
                // the id is absent.
                testDeviceIds.remove(deviceId);
              }
              requestConfigBuilder.g(testDeviceIds);
            }
            break;
          default:
            break;
        }
      }
    } catch (Exception e) {
      zi3.a("Exception parsing h5 load params", e, 4);
    }

    return new tz0(adRequestBuilder.u(), requestConfigBuilder.a());
  }
}
