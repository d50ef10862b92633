package com.google.android.play.core.hsdp.service;

import android.app.Activity;

/**
 * Stand-in for Play Core's HsdpShimActivity, which no reachable registry serves: a plain Activity,
 * so that the app's SafeHsdpShimActivity runs its own checks on top of it.
 */
public class HsdpShimActivity extends Activity {
}
