/*
 * Shim activity that closes itself unless its intent carries all three string extras:
 * target_package_name, referrer and deeplink_url. It checks when attached to a window, on
 * configuration changes and on new intents, before passing control on to HsdpShimActivity.
 */
package com.allevia.qrreader;

import android.content.Intent;
import android.content.res.Configuration;

import com.google.android.play.core.hsdp.service.HsdpShimActivity;

public final class SafeHsdpShimActivity extends HsdpShimActivity {
    public static boolean hasDeepLinkExtras(Intent intent) {
        return intent != null
                && intent.getStringExtra("target_package_name") != null
                && intent.getStringExtra("referrer") != null
                && intent.getStringExtra("deeplink_url") != null;
    }

    @Override
    public void onAttachedToWindow() {
        if (!hasDeepLinkExtras(getIntent())) {
            finish();
            return;
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (!hasDeepLinkExtras(getIntent())) {
            finish();
        }
        // Here super still runs after finish(), because Activity requires overrides of
        // onConfigurationChanged to call through.
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (!hasDeepLinkExtras(intent)) {
            // The rejected intent is stored before finishing, so getIntent afterwards returns it
            // rather than the first one.
            setIntent(intent);
            finish();
            return;
        }
        super.onNewIntent(intent);
    }
}
