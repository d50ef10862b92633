package unnamed;

import android.content.Context;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): reads the device id used for
 * test devices.
 */
public final class DeviceInfoRetriever {
    public static String getDeviceId(Context context) {
        throw new UnsupportedOperationException();
    }
}
