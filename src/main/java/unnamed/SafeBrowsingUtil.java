package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

/**
 * Static wrappers around WebView's Safe Browsing methods.
 */
public class SafeBrowsingUtil {

    /**
     * Starts Safe Browsing; the callback receives whether it was started.
     */
    public static void startSafeBrowsing(Context context, ValueCallback<Boolean> callback) {
        // The callback reports whether Safe Browsing started.
        WebView.startSafeBrowsing(context, callback);
    }

    /**
     * Sets the hosts that Safe Browsing will not check.
     */
    public static void setWhitelist(List<String> hosts, ValueCallback<Boolean> callback) {
        // The callback gets true when the hosts were accepted, and false if any host is malformed.
        WebView.setSafeBrowsingWhitelist(hosts, callback);
    }

    /**
     * Returns a URI to the Safe Browsing privacy policy.
     */
    public static Uri getPrivacyPolicyUrl() {
        // Static call; no Context or WebView instance is needed.
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }
}
