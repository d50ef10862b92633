/*
 * Runs a barcode scanner app around a navigation drawer. At creation it checks for a first launch
 * and for camera permission, and only when the camera is available does initializeApp gather
 * consent, show the scan screen and load the persisted counters. Screens are fragments swapped
 * into one container by selectScreen and showFragment, which keep an integer stack of screen
 * codes; the back callback pops that stack, and when it is empty handleExitCounter may show a
 * rate, share or contact dialog before ending the process. Scans arrive through onBarcodeScanned
 * and are routed by barcode format to a result fragment, and static helpers split and unescape
 * delimiter-separated field text.
 */
package com.solravia.data.google;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.allevia.qrreader.App;
import com.allevia.qrreader.Contact_Us;
import com.allevia.qrreader.WelcomeActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.client.android.BeepManager;
import com.syistem.data.google.BarcodeTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.GenerateFragment;
import unnamed.LaunchPreferences;
import unnamed.FallbackScanFragment;
import unnamed.R;
import unnamed.ScanFragment;
import unnamed.BarcodeResultFragment;
import androidx.activity.OnBackPressedCallback;
import unnamed.StringResources;
import unnamed.ProductFragment;
import unnamed.ResultFragments;
import unnamed.HistoryFragment;
import unnamed.TextResultFragment;
import unnamed.ViewIds;
import unnamed.SmsFragment;
import unnamed.SettingsFragment;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import unnamed.IsbnFragment;
import unnamed.UrlFragment;
import unnamed.EmailFragment;
import unnamed.Log;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BarcodeTracker.Callback {
    /**
     * Zero-length array passed to toArray so that splitEscapedWithChar returns a String[] sized to
     * its result list.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public BeepManager beepManager;
    @Nullable
    public Barcode lastBarcode;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public Handler handler;
    /**
     * Request code shared by the runtime permission request and the app-settings activity, so
     * onRequestPermissionsResult and onActivityResult both react to it by rechecking the camera
     * permission.
     */
    public final int cameraRequestCode = 124;
    /**
     * Screen codes to return to, with the head as the top: push adds at the front and the back
     * callback pops from the front. Only codes 0 to 3 are ever pushed, by showFragment and by the
     * clear-history action.
     */
    public final LinkedList<Integer> backStack = new LinkedList<Integer>();
    /**
     * Becomes false once the user taps OK in the permission-denied dialog; after that a denial
     * without a rationale sends the user to the app settings screen.
     */
    public Boolean canAskPermission = true;
    /**
     * Set by requestCameraPermission when asking again is pointless, and reset there as soon as
     * the settings screen is opened.
     */
    public Boolean openSettingsRequested = false;
    /**
     * Incremented by addPermissionIfMissing when the camera is already granted; a value of 1 lets
     * requestCameraPermission go straight to initializeApp.
     */
    public int grantedPermissionCount = 0;
    public Typeface fontTypeface;
    /**
     * In-memory copies of the preference flags rate_key, share_pressed and contact_pressed. Once a
     * flag is true, its exit dialog is never offered again.
     */
    public boolean rateShown = false, shareShown = false, contactPressed = false;
    /**
     * Loaded from app_opened and exit_counter; both are incremented and written back at once
     * through saveIntPreference.
     */
    public int appOpenedCount = 0, exitCounter = 0;
    public ConsentManager consentManager;

    /**
     * Counts the consecutive backslashes just before index end by walking backwards, and stops at
     * the first other character or at index 0. Example: for a, backslash, backslash, semicolon and
     * end = 3, it returns 2, so that semicolon is not escaped.
     */
    public static int countTrailingBackslashes(@NonNull CharSequence input, int end) {
        int backslashCount = 0;
        while (--end >= 0 && input.charAt(end) == '\\')
            backslashCount++;
        return backslashCount;
    }

    /**
     * True only when the ConnectivityManager reports an active network; it does not test whether
     * that network can reach anything.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Semicolon-terminated variant of splitEscapedWithChar.
     */
    public static String[] splitEscaped(String delimiter, String unparsed,
                                        boolean trim) {
        return splitEscapedWithChar(delimiter, unparsed, ';', trim);
    }

    /**
     * Collects every value that follows an occurrence of delimiter and runs up to the next
     * unescaped delimeterChar. The value is unescaped and optionally trimmed, and empty values are
     * skipped. It returns null rather than an empty array when nothing is collected. Example:
     * delimiter "N:" in "N:Doe\;J;N:Ann;" yields "Doe;J" and "Ann".
     */
    public static String[] splitEscapedWithChar(String delimiter, String unparsed,
                                                char delimeterChar, boolean trim) {
        List<String> result = null;

        int length = unparsed.length();
        int start = 0;

        while (start < length) {
            // The delimiter is looked up from start, which after the first value sits just past
            // the previous terminator, so text already consumed by a value is not searched again.
            int next = unparsed.indexOf(delimiter, start);
            if (next < 0)
                break;

            int nameStart = next + delimiter.length();
            boolean newItem = true;
            int end = nameStart;

            // This loop only repeats when a terminator was escaped. It then resumes the search one
            // character further along, until an unescaped terminator or the end of the input is
            // reached.
            while (newItem && (end < length)) {
                end = unparsed.indexOf(delimeterChar, end);

                // A value without a closing delimiter is not collected
                if (end < 0) {
                    // Setting end to the length makes start land beyond the input, so the outer
                    // loop also stops.
                    end = unparsed.length();
                } else {
                    // An odd number of backslashes means the delimiter is escaped
                    if (countTrailingBackslashes(unparsed, end) % 2 != 0) {
                        // Skips the escaped terminator. If it was the last character, end reaches
                        // the length, the inner loop exits without collecting, and the trailing
                        // value is dropped.
                        end++;
                        continue;
                    }

                    if (result == null)
                        result = new ArrayList<>(3);
                    // The substring still contains escape backslashes, and unescape removes them.
                    // In the example above, "Doe\;J" becomes "Doe;J".
                    String part = unescape(unparsed.substring(nameStart, end));
                    if (trim)
                        part = part.trim();
                    if (!part.isEmpty())
                        result.add(part);
                }

                newItem = false;
            }
            // Continues searching right after the terminator that closed this value.
            start = end + 1;
        }

        return (result == null || result.isEmpty()) ? null : result.toArray(EMPTY_STRINGS);
    }

    /**
     * Semicolon-terminated variant of firstEscapedWithChar.
     */
    public static String firstEscaped(String delimiter, String input,
                                      boolean trim) {
        return firstEscapedWithChar(delimiter, input, ';', trim);
    }

    /**
     * Returns only the first non-empty value found by splitEscapedWithChar, or null when there is
     * none.
     */
    public static String firstEscapedWithChar(String delimiter, String unparsed,
                                              char delimiterChar, boolean trim) {
        String[] parts = splitEscapedWithChar(delimiter, unparsed, delimiterChar, trim);

        if (parts == null)
            return null;
        return parts[0];
    }

    /**
     * Null and empty lines are skipped, and a newline is added only between entries. Appending
     * "a", "" and "b" to an empty builder gives "a\nb".
     */
    public static void appendLine(String line, StringBuilder result) {
        if (line != null && !line.isEmpty()) {
            if (result.length() > 0)
                result.append('\n');
            result.append(line);
        }
    }

    public static void appendLines(String[] lines, StringBuilder result) {
        if (lines != null) {
            for (String s : lines) {
                appendLine(s, result);
            }
        }
    }

    /**
     * Removes each escaping backslash and keeps the character after it. A double backslash
     * therefore becomes one backslash, "a\;b" becomes "a;b", and a lone trailing backslash is
     * dropped. Input without any backslash is returned as is.
     */
    public static String unescape(@NonNull String in) {
        int firstBackslash = in.indexOf('\\');
        if (firstBackslash < 0)
            return in;

        int length = in.length();

        // At least one backslash is removed, so length - 1 characters are enough.
        StringBuilder backslashUnescaped = new StringBuilder(length - 1);

        char toCopy[] = in.toCharArray();
        // Copies the prefix before the first backslash in one call, so the loop only has to walk
        // the rest.
        backslashUnescaped.append(toCopy, 0, firstBackslash);

        boolean escaped = false;

        for (int i = firstBackslash; i < length; i++) {
            char nextChar = in.charAt(i);
            if (!escaped && nextChar == '\\') {
                escaped = true;
                continue;
            }

            backslashUnescaped.append(nextChar);
            escaped = false;
        }
        return backslashUnescaped.toString();
    }

    /**
     * Runs only once the camera permission is held; it is called from onCreate, the permission
     * result and the settings result. loadPreferences must run before appOpenedCount is
     * incremented: on the first run the stored default of 1 becomes 2 and is saved. The font
     * loaded here is used by the three exit dialogs.
     */
    public final void initializeApp() {
        initConsentManager();
        selectScreen(0, false);
        loadPreferences();
        fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/font1.otf");
        saveIntPreference("app_opened", ++appOpenedCount);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String tcString = sharedPref.getString("IABTCF_VendorConsents", "");
                // Strips leading zeros from the vendor consent string read from the IAB TCF
                // preference key.
                tcString = tcString.replaceFirst("^0*", "");
    }

    /**
     * Maps the fragment in the container to its drawer item. Both scanner variants map to
     * nav_scan, and so does any other fragment, such as a result screen.
     */
    public int getCurrentNavItemId() {
        Fragment fragment = getFragmentManager().findFragmentById(ViewIds.container);

        if (fragment instanceof ScanFragment
        ) {
            return (ViewIds.nav_scan);
        } else if (fragment instanceof FallbackScanFragment
        ) {
            return (ViewIds.nav_scan);
        } else if (fragment instanceof GenerateFragment) {
            return (ViewIds.nav_generate);
        } else if (fragment instanceof HistoryFragment) {
            return (ViewIds.nav_history);
        } else if (fragment instanceof SettingsFragment) {
            return (ViewIds.nav_settings);
        } else if (fragment instanceof EmailFragment) {
            return (ViewIds.nav_email);
        } else {
            return (ViewIds.nav_scan);
        }
    }

    /**
     * Closes the drawer and checks the item at once, but delays the actual screen change by 250 ms
     * on the handler. The handler is created here when missing, because the restored-instance path
     * of onCreate does not create it. Always returns true, so the drawer marks the item as
     * selected.
     */
    public boolean selectNavItem(final int itemId) {
        if (handler == null)
            handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateTo(itemId);
            }
        }, 250);
        drawerLayout.closeDrawer(GravityCompat.START);
        updateMenuChecked(itemId);
        return true;
    }

    /**
     * The callback is always enabled, so every back press comes here rather than going to the
     * activity's default handling.
     */
    public final void registerBackHandler() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true
        ) {
            @Override
            public void handleOnBackPressed() {
                // With an empty stack, a back press either starts the exit dialog sequence or,
                // with no network, ends the process at once.
                if (backStack.size() < 1) {
                    if (isNetworkAvailable(MainActivity.this)) {
                        handleExitCounter();
                    } else {
                        System.exit(0);
                    }

                } else {
                    // Passing true to selectScreen stops showFragment from rebuilding the stack,
                    // so repeated back presses walk down it. For example, from History the stack
                    // is [0]: back shows the scan screen and leaves the stack empty, and the next
                    // back goes to the exit flow.
                    int index = backStack.pop();
                    selectScreen(index, true);
                }
            }
        });
    }

    /**
     * True only when len equals the sequence length and every character is a digit, so null, empty
     * or mismatched input is false. The pattern is compiled again on every call.
     */
    public final boolean isDigits(CharSequence charSeq, int len) {
        Pattern digitsPattern = Pattern.compile("\\d+");
        return charSeq != null && len > 0 && len == charSeq.length()
                && digitsPattern.matcher(charSeq).matches();
    }

    /**
     * Defaults apply when a key has never been written: appOpenedCount starts at 1 and the other
     * counters and flags at 0 or false.
     */
    public final void loadPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        rateShown = sp.getBoolean("rate_key", false);
        appOpenedCount = sp.getInt("app_opened", 1);
        exitCounter = sp.getInt("exit_counter", 0);
        shareShown = sp.getBoolean("share_pressed", false);
        contactPressed = sp.getBoolean("contact_pressed", false);
    }

    /**
     * The consent callback logs and stops when gathering fails. Otherwise it may refresh the
     * options menu when a privacy options entry is required.
     */
    public final void initConsentManager() {
        consentManager =ConsentManager.getInstance(getApplicationContext());
        consentManager.gatherConsent(this, (dismissedError) -> {
            if (dismissedError != null) {
                Log.tag("a_testing").log("UMP unavailable; ads disabled for this session: %s", dismissedError.getErrorCode());
                return;
            }
            if (consentManager.canRequestAds())
            {
                runOnUiThread(() -> {
                });
            }
            if (consentManager.isPrivacyOptionsRequired())
            {
                Log.tag("a_testing").log("am  isPrivacyOptionsRequired, will validate options ");
                invalidateOptionsMenu();
            }
        });
    }

    /**
     * The counter is saved with a synchronous commit before any System.exit, so the new value
     * survives the process ending. Worked values: exitCounter 4, 9 or 14 offers rating; 3, 8, 13
     * or 18 offers sharing; 2, 7 or 12 offers contact. Any other value, or a choice already made,
     * exits immediately.
     */
    public final void handleExitCounter() {
        saveIntPreference("exit_counter", ++exitCounter);
        // Every fifth exit cycle offers rating, sharing or contacting before quitting
        if ((exitCounter % 5) == 4 && !rateShown) {
            showRateDialog();
        } else if ((exitCounter % 5) == 3 && !shareShown && exitCounter < 20) {
            showShareDialog();
        } else if ((exitCounter % 5) == 2 && !contactPressed && exitCounter < 15) {
            showContactDialog();
        } else {
            System.exit(0);
        }

    }

    /**
     * Shares plain text whose subject is the app name and whose body holds the welcome text, the
     * app name and a store link built from this package name.
     */
    public void shareApp() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name));
        String link = getString(StringResources.welcome_text) + "\n" + getString(StringResources.app_name)
                + "\n\n" + "https" + "://play.google.com/store/apps/details?id="
                + getPackageName();
        i.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(i, getResources().getString(StringResources.app_name)));
    }

    /**
     * Opens the store app through a market URI. If no activity handles that URI, it falls back to
     * the web store page for the same package.
     */
    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        int flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        i.addFlags(flags);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * OK clears canAskPermission and runs the permission flow again; if no rationale is available,
     * that flow opens the app settings screen. No ends the process.
     */
    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this, R.style.DialogeTheme);
        alert.setTitle(StringResources.camera);
        alert.setMessage(getString(StringResources.rejected_permissions)).setNeutralButton(StringResources.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                canAskPermission = false;
                requestCameraPermission();
            }
        }).setNegativeButton(StringResources.txtNo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                System.exit(0);
            }
        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Uses commit, which writes synchronously, so callers that end the process right afterwards
     * still persist the value.
     */
    public final void saveIntPreference(String field, Integer value) {
        SharedPreferences.Editor appEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        appEditor.putInt(field, value);
        appEditor.commit();
    }

    public final void saveBooleanPreference(String field, boolean value) {
        SharedPreferences.Editor appEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        appEditor.putBoolean(field, value);
        appEditor.commit();
    }

    /**
     * Handles screen codes 0 to 10, most of them reached from navigateTo. Codes 0 to 3 and 8
     * replace the container fragment; the others start activities, share, rate, show the privacy
     * form or start the exit flow, and leave the current fragment in place.
     */
    public void selectScreen(int screenCode, boolean doTransition) {
        if (screenCode == 0) {
            // Without Google Play services the scanner from the vision library cannot run, so a
            // fallback scanner fragment is shown instead.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                showFragment(new ScanFragment(), doTransition);
            } else {
                showFragment(new FallbackScanFragment(), doTransition);
            }
            setTitle(StringResources.app_name);
            // The scan screen gets a fully transparent toolbar background. Generate, History and
            // Settings set it back to opaque (255), and code 8 keeps whatever alpha is already
            // set.
            toolbar.getBackground().setAlpha(0);
        } else if (screenCode == 1) {
            showFragment(new GenerateFragment(), doTransition);
            setTitle(StringResources.generate);
            toolbar.getBackground().setAlpha(255);
        } else if (screenCode == 2) {
            showFragment(new HistoryFragment(), doTransition);
            setTitle(StringResources.history);
            toolbar.getBackground().setAlpha(255);
        } else if (screenCode == 3) {
            showFragment(new SettingsFragment(), doTransition);
            setTitle(StringResources.title_activity_settings);
            toolbar.getBackground().setAlpha(255);
        } else if (screenCode == 4) {
            startActivity(new Intent(this, WelcomeActivity.class));
            // The Welcome activity replaces this one, so the current activity is finished.
            finish();
        } else if (screenCode == 5) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/search?q=pub:" + getString(StringResources.Developer_Name)));
            startActivity(intent);
        } else if (screenCode == 6) {
            // Any exception from building or launching the share chooser is ignored, so the drawer
            // action simply does nothing.
            try {
                shareApp();
            } catch (Exception e) {
            }
        } else if (screenCode == 7) {
            rateApp();
        } else if (screenCode == 8) {
            showFragment(new EmailFragment(), doTransition);
            setTitle(StringResources.send_email);
        } else if (screenCode == 9) {
            // The singleton is fetched again here, so this branch also works if initializeApp has
            // not run.
            consentManager = ConsentManager.getInstance(getApplicationContext());
            if (consentManager.isPrivacyOptionsRequired()) {
                consentManager.showPrivacyOptionsForm(this, (dismissedError) -> {});
            } else {
                showToast(getString(StringResources.user_not_within_eea_msg));
            }
        }else if (screenCode == 10) {
            handleExitCounter();
        }
    }

    /**
     * Checks only the menu item whose id equals id and unchecks all others. An id that matches no
     * item leaves every item unchecked.
     */
    public final void updateMenuChecked(int id) {
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            boolean b = id == navigationView.getMenu().getItem(i).getItemId();
            navigationView.getMenu().getItem(i).setChecked(b);
        }
    }

    /**
     * Any exception from creating or showing the toast is ignored.
     */
    public final void showToast(String message) {
        try {
            Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * Sized to 80% of the drawer layout's width and 40% of its height, on a transparent window
     * background. Sending email records contact_pressed and opens Contact_Us without exiting.
     * Exit, or cancelling with back or an outside tap, ends the process.
     */
    public final void showContactDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        DrawerLayout layout = findViewById(ViewIds.drawer_layout);
        int width = (int) (layout.getWidth() * 0.80);
        int height = (int) (layout.getHeight() * 0.40);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView dialogMessage = dialog.getWindow().findViewById(ViewIds.exit_dialogMessage);
        TextView dialogTitle = dialog.getWindow().findViewById(ViewIds.exit_dialogTitle);
        dialogTitle.setText(getString(StringResources.contact));
        dialogMessage.setText(getString(StringResources.email_intro));
        Button btnPositive = dialog.getWindow().findViewById(ViewIds.confirm);
        Button btnNegative = dialog.getWindow().findViewById(ViewIds.cancel);
        dialogTitle.setTypeface(fontTypeface);
        btnPositive.setTypeface(fontTypeface);
        btnNegative.setTypeface(fontTypeface);
        btnPositive.setText(getString(StringResources.send_email));
        btnNegative.setText(getString(StringResources.action_exit));

        btnPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Setting both the field and the preference keeps the contact offer from showing
                // again, in this session and in later ones.
                contactPressed = true;
                saveBooleanPreference("contact_pressed", true);
                Intent intent = new Intent(MainActivity.this, Contact_Us.class);
                MainActivity.this.startActivity(intent);
                dialog.dismiss();
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                System.exit(0);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * Uses the same layout and sizing as the contact dialog. Rating records rate_key, launches the
     * store and then ends the process; exiting or cancelling also ends it.
     */
    public final void showRateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(true);
        DrawerLayout layout = findViewById(ViewIds.drawer_layout);
        int width = (int) (layout.getWidth() * 0.80);
        int height = (int) (layout.getHeight() * 0.40);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogMessage = dialog.getWindow().findViewById(ViewIds.exit_dialogMessage);
        TextView dialogTitle = dialog.getWindow().findViewById(ViewIds.exit_dialogTitle);
        dialogTitle.setText(getString(StringResources.rate));
        dialogMessage.setText(getString(StringResources.rating));
        Button btnPositive = dialog.getWindow().findViewById(ViewIds.confirm);
        Button btnNegative = dialog.getWindow().findViewById(ViewIds.cancel);
        dialogTitle.setTypeface(fontTypeface);
        btnPositive.setTypeface(fontTypeface);
        btnNegative.setTypeface(fontTypeface);
        btnPositive.setText(getString(StringResources.rate));
        btnNegative.setText(getString(StringResources.action_exit));

        btnPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                rateShown = true;
                saveBooleanPreference("rate_key", true);
                rateApp();
                System.exit(0);
                dialog.dismiss();
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                System.exit(0);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                System.exit(0);
            }
        });
        dialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return selectNavItem(item.getItemId());
    }

    /**
     * Uses the same layout and sizing as the contact dialog. Sharing records share_pressed and
     * opens the share chooser without exiting; exiting or cancelling ends the process.
     */
    public final void showShareDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        DrawerLayout layout = findViewById(ViewIds.drawer_layout);
        int width = (int) (layout.getWidth() * 0.80);
        int height = (int) (layout.getHeight() * 0.40);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogMessage = dialog.getWindow().findViewById(ViewIds.exit_dialogMessage);
        TextView dialogTitle = dialog.getWindow().findViewById(ViewIds.exit_dialogTitle);
        dialogTitle.setText(getString(StringResources.App_Sharing));
        dialogMessage.setText(getString(StringResources.shaing));
        Button btnPositive = dialog.getWindow().findViewById(ViewIds.confirm);
        Button btnNegative = dialog.getWindow().findViewById(ViewIds.cancel);
        dialogTitle.setTypeface(fontTypeface);
        btnPositive.setTypeface(fontTypeface);
        btnNegative.setTypeface(fontTypeface);
        btnPositive.setText(getString(StringResources.App_Sharing));
        btnNegative.setText(getString(StringResources.action_exit));

        btnPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                shareShown = true;
                saveBooleanPreference("share_pressed", true);
                shareApp();
                dialog.dismiss();
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                System.exit(0);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * When doTransition is false, the integer back stack is rebuilt from the fragment about to be
     * replaced. Leaving Scan gives [0], leaving Generate gives [1, 0] with 1 on top, and so on for
     * History and Settings. Leaving any other fragment leaves the stack as it was. The replacement
     * is also added to the fragment manager's back stack, but back presses are handled by the
     * callback in registerBackHandler.
     */
    public void showFragment(Fragment fragment, boolean doTransition) {
        FragmentManager fragmentManager = getFragmentManager();
        Fragment curr = fragmentManager.findFragmentById(ViewIds.container);
        if (!doTransition) {
            if (curr instanceof ScanFragment
            ) {
                backStack.clear();
                backStack.push(0);
            } else if (curr instanceof FallbackScanFragment
            ) {
                backStack.clear();
                backStack.push(0);
            } else if (curr instanceof GenerateFragment) {
                backStack.clear();
                backStack.push(0);
                backStack.push(1);
            } else if (curr instanceof HistoryFragment) {
                backStack.clear();
                backStack.push(0);
                backStack.push(2);
            } else if (curr instanceof SettingsFragment) {
                backStack.clear();
                backStack.push(0);
                backStack.push(3);
            }
        }

        fragmentManager.beginTransaction()
                .replace(ViewIds.container, fragment).addToBackStack("")
                .commit();
    }

    /**
     * Routes lastBarcode to a result fragment by its format. Every branch passes the raw value
     * under "result_content", and each one uses showFragment with false, so back from a result
     * returns to the scan screen.
     */
    public final void handleScanResult() {
        String resultString = lastBarcode.rawValue;
        int barcodeType = lastBarcode.format;
        int length = resultString.length();

        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("result_content", lastBarcode.rawValue);


        switch (barcodeType) {

            case Barcode.CONTACT_INFO:
                BarcodeResultFragment contactFrag = new BarcodeResultFragment();
                contactFrag.setArguments(bundle);
                showFragment(contactFrag, false);
                break;

            case Barcode.PHONE:
                SmsFragment smsFragment = new SmsFragment();
                smsFragment.setArguments(bundle);
                showFragment(smsFragment, false);
                break;

            case Barcode.URL:
                UrlFragment urlFragment = new UrlFragment();
                urlFragment.setArguments(bundle);
                showFragment(urlFragment, false);
                break;

            case Barcode.TEXT:
                TextResultFragment textFragment = new TextResultFragment();
                textFragment.setArguments(bundle);
                showFragment(textFragment, false);
                break;

            case Barcode.ISBN:
                IsbnFragment isbnFragment = new IsbnFragment();
                isbnFragment.setArguments(bundle);
                showFragment(isbnFragment, false);
                break;

            case Barcode.PRODUCT:
                ProductFragment productFragment = new ProductFragment();
                productFragment.setArguments(bundle);
                showFragment(productFragment, false);
                break;

            // Short product codes go to the product screen only when all characters are digits;
            // anything else is handed to the text-based result factory.
            case Barcode.EAN_8:
            case Barcode.UPC_E:
            case Barcode.UPC_A:
                if (isDigits(resultString, length)) {
                    ProductFragment productFrag = new ProductFragment();
                    productFrag.setArguments(bundle);
                    showFragment(productFrag, false);
                    break;
                } else
                    showFragment(ResultFragments.createFragmentFromText(lastBarcode.rawValue), false);
                break;

            case Barcode.EAN_13:
                // EAN-13 codes with a 978 or 979 prefix are treated as book numbers. For example,
                // "9780306406157" opens IsbnFragment. Other all-digit EAN-13 values open the
                // product screen, and the rest go to the text-based factory.
                if ((resultString.startsWith("978") || resultString.startsWith("979"))
                        && length == 13) {
                    IsbnFragment barFrag = new IsbnFragment();
                    barFrag.setArguments(bundle);
                    showFragment(barFrag, false);
                    break;
                }
                if (isDigits(resultString, length)) {
                    ProductFragment barFrag = new ProductFragment();
                    barFrag.setArguments(bundle);
                    showFragment(barFrag, false);
                    break;
                } else
                    showFragment(ResultFragments.createFragmentFromText(lastBarcode.rawValue), false);
                break;

            default:
                showFragment(ResultFragments.createFragmentFromText(lastBarcode.rawValue), false);
                break;
        }
    }

    /**
     * addPermissionIfMissing returns false only when the camera is missing and no rationale is
     * due, which is the case on a first request or after a permanent refusal. In that case, once
     * canAskPermission is false, the app settings screen is opened. When the camera is already
     * granted, grantedPermissionCount is 1 and the app starts. Otherwise the camera permission is
     * requested, and onRequestPermissionsResult continues the flow.
     */
    public final void requestCameraPermission() {
        List<String> deniedPermissions = new ArrayList<>();
        List<String> reasonPermissions = new ArrayList<>();
        if (!addPermissionIfMissing(reasonPermissions, Manifest.permission.CAMERA))
        {
            deniedPermissions.add(("CAMERA"));
            if (!canAskPermission)
                openSettingsRequested = true;
        }

        // The user refused permanently, so only the app settings screen can grant it
        if (openSettingsRequested) {
            grantedPermissionCount = 0;
            openSettingsRequested = false;
            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            settingsIntent.setData(uri);
            startActivityForResult(settingsIntent, cameraRequestCode);
            return;
        }
        if (grantedPermissionCount == 1)
        {
            initializeApp();
        }
        else
        {

            grantedPermissionCount = 0;
            // Both inner branches make the same request. An empty list means nothing was missing,
            // so the app starts right away.
            if (reasonPermissions.size() > 0)
            {
                if (deniedPermissions.size() > 0)
                {
                    ActivityCompat.requestPermissions(this, reasonPermissions.toArray(new String[reasonPermissions.size()]), cameraRequestCode);
                }
                else
                {
                    ActivityCompat.requestPermissions(this, reasonPermissions.toArray(new String[reasonPermissions.size()]), cameraRequestCode);
                }
            } else
            {
                initializeApp();
            }
        }
    }

    /**
     * Only results from the settings screen opened by requestCameraPermission are handled: the
     * permission is checked again, and the app either starts or shows the denial dialog once more.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == cameraRequestCode){
            if (hasCameraPermission()) {
                initializeApp();
            }else
            {
                showPermissionDeniedDialog();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The screen is kept on for scanning. A first launch goes to the Welcome activity and finishes
     * this one. A fresh start sets up the toolbar, handler and back callback, then checks the
     * camera permission. A restored instance only recreates the beep manager and the back
     * callback; onPostCreate finds the toolbar, and selectNavItem creates the handler when needed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logConsentChoice();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
            Log.tag("a_testing").log("am  oncreate");
            // The first-launch check is made before any toolbar or permission setup, so a finished
            // activity does no further work.
            if ((new LaunchPreferences(this)).isFirstLaunch()) {
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();
            } else if (savedInstanceState == null) {
                toolbar = findViewById(ViewIds.toolbar);
                toolbar.getBackground().setAlpha(0);
                findViewById(ViewIds.toolbar).bringToFront();
                beepManager = new BeepManager(this);
                handler = new Handler();
                registerBackHandler();
                if (!hasCameraPermission()) {
                    requestCameraPermission();
                } else
                {
                    initializeApp();
                }
            } else {
                beepManager = new BeepManager(this);
                registerBackHandler();
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.action_clear) {

            final File historyFile = new File(getFilesDir(), "history.txt");

            if (!historyFile.exists()) {
                Toast.makeText(MainActivity.this, getResources().getString(StringResources.cannot_clear), Toast.LENGTH_SHORT).show();
                return super.onOptionsItemSelected(item);
            }

            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
            b.setMessage(StringResources.delete_history);

            b.setPositiveButton(StringResources.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    historyFile.delete();
                    backStack.clear();
                    backStack.push(0);
                    selectScreen(2, true);
                }
            });
            b.setNegativeButton(
                    StringResources.cancel,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel action
                        }
                    });

            b.show();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        App.pauseAds();
    }

    /**
     * Runs after onCreate on every path. It installs the toolbar as the action bar when none is
     * set, links the drawer toggle, and listens for drawer selections. It then fades the main
     * content in over 250 ms.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getSupportActionBar() == null) {
            if (toolbar == null) {
                toolbar = findViewById(ViewIds.toolbar);
            }
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(Color.WHITE);
        }
        drawerLayout = findViewById(ViewIds.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                StringResources.navigation_drawer_open,
                StringResources.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = findViewById(ViewIds.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The item matching the current fragment is checked first, but the following call then
        // leaves nav_scan as the checked item.
        int navId = getCurrentNavItemId();
        updateMenuChecked(navId);
        navId = ViewIds.nav_scan;
        updateMenuChecked(navId);
        View content = findViewById(ViewIds.main_content);
        if (content != null) {
            content.setAlpha(0.0f);
            content.animate().alpha(1.0f).setDuration(250);
        }
    }

    /**
     * Decides from the current permission state rather than from grantResults. Granted starts the
     * app; otherwise the denial dialog is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case cameraRequestCode:
                if (hasCameraPermission()) {
                    initializeApp();
                }else
                {
                    showPermissionDeniedDialog();
                }
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        Log.tag("a_testing").log("am  onresume");
        App.resumeAds();
        super.onResume();
    }

    /**
     * The beep preference defaults to true, and vibration is always turned off here, so only a
     * sound can play. The barcode is stored before routing because handleScanResult reads
     * lastBarcode.
     */
    @Override
    public void onBarcodeScanned(@NonNull Barcode barcode) {
        boolean playBeep = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("beep", true);
        beepManager.setBeepEnabled(playBeep);
        beepManager.setVibrateEnabled(false);
        if (playBeep) {
            beepManager.playBeepSoundAndVibrate();
        }

        lastBarcode = barcode;
        handleScanResult();
    }

    /**
     * A missing permission is added to the list, and the method returns whether Android advises
     * showing a rationale. A granted permission adds nothing, increments grantedPermissionCount
     * and returns true.
     */
    public final boolean addPermissionIfMissing(List<String> reasonsPermissions, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
        {
            reasonsPermissions.add(permission);
            return   ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }
        grantedPermissionCount +=1;
        return true;
    }

    /**
     * The scan screen is shown first and its transaction is executed at once. The following
     * selectScreen then sees ScanFragment as the current fragment and sets the back stack to [0],
     * so back from any drawer screen returns to the scanner. Codes that start activities leave the
     * scan screen underneath.
     */
    public final void navigateTo(int itemId) {
        selectScreen(0, false);
        getFragmentManager().executePendingTransactions();
        if (itemId == ViewIds.nav_generate) {
            selectScreen(1, false);
        } else if (itemId == ViewIds.nav_history) {
            selectScreen(2, false);
        } else if (itemId == ViewIds.nav_settings) {
            selectScreen(3, false);
        } else if (itemId == ViewIds.help) {
            selectScreen(4, false);
        } else if (itemId == ViewIds.nav_more_apps) {
            selectScreen(5, false);
        } else if (itemId == ViewIds.nav_share) {
            selectScreen(6, false);
        } else if (itemId == ViewIds.nav_rate) {
            selectScreen(7, false);
        } else if (itemId == ViewIds.nav_email) {
            selectScreen(8, false);
        }else if (itemId == ViewIds.eea_privacy) {
            selectScreen(9, false);
        }
        else if (itemId == ViewIds.nav_exit) {
            selectScreen(10, false);
        } else {
            selectScreen(0, false);
        }
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Logs the vendor consent string stored under the IAB TCF key, or an empty string when none is
     * stored.
     */
    public final void logConsentChoice() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String tcString = sharedPref.getString("IABTCF_VendorConsents","");
        Log.tag("a_testing").log("am check_consent_choice :"+tcString);
    }
}
