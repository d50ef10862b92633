/*
 * Shows a scanned iCalendar VEVENT. onCreateView reads property lines from the fragment's contents
 * and builds a CalendarParsedResult from them. It then shows the result's display text, may copy
 * it to the clipboard, and records the scan in history. The static parsers find each
 * PROPERTY;params:value line, join continuation lines, and decode quoted-printable or backslash
 * escapes; the getFirstValue and getValueArray helpers pick values out of that result. The two
 * buttons reuse the parsedResult and shareText fields, either to insert the event into a calendar
 * app or to share the text. onDestroyView releases the ad manager and the parsed result.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.client.result.CalendarParsedResult;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarEventFragment
        extends BaseFragment {
    /**
     * Matches a CRLF followed by a space or tab, which is how iCalendar folds a long line;
     * removing the match joins the pieces back together.
     */
    public static final Pattern foldPattern = Pattern.compile("\r\n[ \t]");

    /**
     * Matches a backslash followed by n or N, which parseAllValues turns into a real newline.
     */
    public static final Pattern escapedNewlinePattern = Pattern.compile("\\\\[nN]");
    /**
     * Matches a backslash-escaped comma, semicolon or backslash; group 1 keeps the character
     * without its backslash.
     */
    public static final Pattern escapedCharPattern = Pattern.compile("\\\\([,;\\\\])");

    /**
     * Splits a parameter into key and value at its first equals sign; callers pass a limit of 2,
     * so later equals signs stay in the value.
     */
    public static final Pattern equalsPattern = Pattern.compile("=");
    /**
     * Splits the parameter string that sits between the property name and the colon.
     */
    public static final Pattern semicolonPattern = Pattern.compile(";");

    /**
     * Matches a run of semicolons not preceded by a backslash; the lookbehind checks only before
     * the first one, so "a;;b" becomes "a", newline, "b".
     */
    public static final Pattern unescapedSemicolonPattern = Pattern.compile("(?<!\\\\);+");

    public FirebaseAnalytics analytics;
    public Toolbar toolbar;
    public AdManager adManager;
    /**
     * Set only after parsing succeeds in onCreateView, read by the add-event handler, and cleared
     * in onDestroyView.
     */
    public CalendarParsedResult parsedResult;
    /**
     * Display text of parsedResult; it is shown in resultView2, copied to the clipboard, and sent
     * by the share button.
     */
    public String shareText;
    public String dateText;
    /**
     * resultView1 is hidden in onCreateView; resultView2 shows shareText.
     */
    public TextView resultView1, resultView2;

    /**
     * Copies shareText as plain text with an empty label and confirms with a short toast.
     * onCreateView calls it only when the preference is on and the fragment is not opened from
     * history.
     */
    private void copyToClipboard() {
        Activity activity = getActivity();
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("", shareText);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getActivity().getApplicationContext(),getString(R.string.copied_to_clipboard),Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns each '=' followed by two hex digits into one byte and collects the bytes in
     * fragmentBuffer. They are converted with charset whenever a literal character follows, or the
     * input ends. CR and LF are dropped. Example: "caf=C3=A9" with UTF-8 appends "caf", buffers
     * 0xC3 and 0xA9, and flushes them at the end as "é".
     */
    private static String decodeQuotedPrintable(CharSequence value, String charset) {
        int length = value.length();
        StringBuilder result = new StringBuilder(length);
        ByteArrayOutputStream fragmentBuffer = new ByteArrayOutputStream();
        for (int i = 0; i < length; i++) {

            char c = value.charAt(i);
            switch (c) {
                case '\r':
                case '\n':
                    break;
                case '=':
                    // The check needs two characters after '=', so an '=' in either of the last
                    // two positions is dropped.
                    if (i < length - 2) {
                        char nextChar = value.charAt(i + 1);
                        // When a line break follows '=', this is a soft break: the '=' is dropped
                        // here and the break characters by the case above.
                        if (nextChar != '\r' && nextChar != '\n') {
                            char nextNextChar = value.charAt(i + 2);
                            int highDigit = hexDigitValue(nextChar);
                            int lowDigit = hexDigitValue(nextNextChar);
                            if (highDigit >= 0 && lowDigit >= 0) {  // if not a 2 digit hex value, skip it
                                fragmentBuffer.write((highDigit << 4) + lowDigit);
                            }
                            // Both characters after '=' are consumed even when they are not hex,
                            // so "=ZZ" vanishes entirely.
                            i += 2;
                        }
                    }
                    break;
                default:
                    // Not part of encoded char, and not a line break. Flush bytes and add to string.
                    flushBytes(fragmentBuffer, charset, result);
                    result.append(c);
            }
        }
        flushBytes(fragmentBuffer, charset, result);
        return result.toString();
    }

    /**
     * Returns the decoded value of the first matching line, or null when no line matches.
     * parseAllValues places the value at index 0 even when the line has parameters.
     */
    public static String getFirstValue(CharSequence prefix, String rawText, boolean trim) {
        List<String> valueList = getValueList(prefix, rawText, trim, false);
        if (valueList == null || valueList.isEmpty()) return null;
        return valueList.get(0);
    }

    /**
     * Returns the first matching line's list: the decoded value, followed by its raw parameters.
     * The fourth argument reaches parseAllValues as unescapeSemicolons.
     */
    public static List<String> getValueList(CharSequence prefix,
                                     String rawText, boolean trim, boolean unescapeNewlines) {
        List<List<String>> values = parseAllValues(prefix, rawText, trim, unescapeNewlines);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * Finds every line that starts with prefix, ignoring case, optionally followed by ;params,
     * then a colon. Each non-empty value yields a list of the decoded value and then the raw
     * parameters. Returns null when nothing is found. prefix is placed in the regex as is.
     * Example: "SUMMARY;LANGUAGE=en:Party\n" with prefix SUMMARY gives ["Party", "LANGUAGE=en"].
     */
    public static List<List<String>> parseAllValues(CharSequence prefix,
                                                     String rawText, boolean trim, boolean unescapeSemicolons) {
        List<List<String>> all = null;
        int rawLength = rawText.length();
        int searchOffset = 0;
        while (searchOffset < rawLength) {
            // Without MULTILINE, '^' matches only at the very start of rawText, so later
            // properties are found through the '\n' before them.
            Matcher m = Pattern.compile("(?:^|\n)" + prefix + "(?:;([^:]*))?:", Pattern.CASE_INSENSITIVE).
                    matcher(rawText);
            if (searchOffset > 0) {
                // The last pass left searchOffset just past the newline that ended the previous
                // value; stepping back one lets the '\n' in the pattern match that newline.
                searchOffset--; // Find /last/ preceding newline, in case of overlapping \n\n
            }
            if (!m.find(searchOffset)) {
                break;
            }
            int matchEnd = m.end(0);
            List<String> element = null;
            boolean quotedPrintable = false;
            String quotedPrintableCharset = null;
            String valueType = null;
            String paramString = m.group(1);
            // Each parameter is stored raw in element. ENCODING=QUOTED-PRINTABLE, CHARSET and
            // VALUE are also recorded, because they decide how the value is decoded below.
            if (paramString != null) {
                for (String param : semicolonPattern.split(paramString)) {
                    if (element == null) {
                        element = new ArrayList<>(1);
                    }
                    element.add(param);
                    String[] keyValue = equalsPattern.split(param, 2);
                    if (keyValue.length > 1) {
                        String key = keyValue[0];
                        String value = keyValue[1];
                        if ("ENCODING".equalsIgnoreCase(key) && "QUOTED-PRINTABLE".equalsIgnoreCase(value)) {
                            quotedPrintable = true;
                        } else if ("CHARSET".equalsIgnoreCase(key)) {
                            quotedPrintableCharset = value;
                        } else if ("VALUE".equalsIgnoreCase(key)) {
                            valueType = value;
                        }
                    }
                }
            }
            // Finds the newline that ends the value. A newline followed by a space or tab
            // continues the value. In quoted-printable values, a newline with '=' one or two
            // characters before it is a soft break and also continues the value. With no ending
            // newline, the value runs to the end of the text.
            int matchNewlinePrefix = matchEnd;
            while (matchNewlinePrefix >= 0) {
                matchNewlinePrefix = rawText.indexOf('\n', matchNewlinePrefix);
                if (matchNewlinePrefix < 0) {
                    // No terminating end character: the remainder of the string is the value.
                    matchNewlinePrefix = rawLength;
                    break;
                }
                if (matchNewlinePrefix < rawText.length() - 1) {
                    char afterNL = rawText.charAt(matchNewlinePrefix + 1);
                    if (afterNL == ' ' || afterNL == '\t') {
                        // Skips the newline and the whitespace after it, then searches on.
                        matchNewlinePrefix += 2;
                        continue;
                    }
                }
                if (quotedPrintable && ((matchNewlinePrefix >= 1 && rawText.charAt(matchNewlinePrefix - 1) == '=') ||
                        (matchNewlinePrefix >= 2 && rawText.charAt(matchNewlinePrefix - 2) == '='))) {
                    // Moves past this newline so indexOf finds the next one.
                    matchNewlinePrefix++;
                    continue;
                }
                break;
            }
            if (matchNewlinePrefix < 0) { // No terminating end character?
                matchNewlinePrefix = rawLength; // Then treat remainder of entire string as the value
            } else {
                // An empty value, where a newline or the end of the text comes right after the
                // colon, adds no list.
                if (matchNewlinePrefix > matchEnd) {
                    if (all == null) {
                        all = new ArrayList<>(1);
                    }
                    // Drops a CR before the ending LF, so CRLF lines give the same value as LF
                    // lines.
                    if (matchNewlinePrefix >= 1 && rawText.charAt(matchNewlinePrefix - 1) == '\r') {
                        matchNewlinePrefix--;
                    }
                    String element_value = rawText.substring(matchEnd, matchNewlinePrefix);
                    if (trim) {
                        element_value = element_value.trim();
                    }
                    String element_dvalue;
                    // Quoted-printable values are decoded first, then semicolon runs become
                    // newlines if requested. Other values get the semicolon step first, then
                    // unfolding and backslash unescaping. Example: "Room 1\, Floor 2\nDesk"
                    // becomes "Room 1, Floor 2", a newline, then "Desk".
                    if (quotedPrintable) {
                        element_dvalue = decodeQuotedPrintable(element_value, quotedPrintableCharset);
                        if (unescapeSemicolons) {
                            element_dvalue = unescapedSemicolonPattern.matcher(element_dvalue).replaceAll("\n").trim();
                        }
                    } else {
                        if (unescapeSemicolons) {
                            element_value = unescapedSemicolonPattern.matcher(element_value).replaceAll("\n").trim();
                        }
                        element_dvalue = foldPattern.matcher(element_value).replaceAll("");
                        element_dvalue = escapedNewlinePattern.matcher(element_dvalue).replaceAll("\n");
                        element_dvalue = escapedCharPattern.matcher(element_dvalue).replaceAll("$1");
                    }
                    // Only a lowercase "uri" type matches. The value then keeps only its
                    // scheme-specific part, e.g. "tel:123" gives "123"; a value URI.create rejects
                    // is left unchanged.
                    if ("uri".equals(valueType)) {
                        try {
                            URI uri = URI.create(element_dvalue);
                            element_dvalue = uri.getSchemeSpecificPart();
                        } catch (IllegalArgumentException e) {
                            // continue
                        }
                    }
                    // Without parameters the list holds only the value; with parameters the value
                    // is put in front of them, so index 0 is the value in both cases.
                    if (element == null) {
                        List<String> elementList = new ArrayList<>(1);
                        elementList.add(element_dvalue);
                        all.add(elementList);
                    } else {
                        element.add(0, element_dvalue);
                        all.add(element);
                    }
                }
                // Steps past the ending newline; the next pass steps back one to match it.
                matchNewlinePrefix++;
            }
            searchOffset = matchNewlinePrefix;
        }
        return all;
    }

    /**
     * Collects the decoded value of every matching line in text order, so repeated properties such
     * as ATTENDEE all appear; returns null when none match.
     */
    public static String[] getValueArray(CharSequence prefix, String rawText, boolean trim) {
        List<List<String>> valueListArray = parseAllValues(prefix, rawText, trim, false);
        if (valueListArray == null || valueListArray.isEmpty()) return null;
        int size = valueListArray.size();
        String[] result = new String[size];
        for (int i = 0; i < size; i++) {
            result[i] = valueListArray.get(i).get(0);
        }
        return result;
    }



    /**
     * Converts the buffered bytes with the named charset, or with UTF-8 when charset is null or
     * unsupported, appends them and empties the buffer; an empty buffer changes nothing. Buffering
     * lets a multibyte character split over several =XX groups decode as one character.
     */
    private static void flushBytes(ByteArrayOutputStream fragmentBuffer,
                                   String charset,
                                   StringBuilder result) {
        if (fragmentBuffer.size() > 0) {
            byte[] fragmentBytes = fragmentBuffer.toByteArray();
            String fragment;
            if (charset == null) {
                fragment = new String(fragmentBytes, StandardCharsets.UTF_8);
            } else {
                try {
                    fragment = new String(fragmentBytes, charset);
                } catch (UnsupportedEncodingException uee) {
                    fragment = new String(fragmentBytes, StandardCharsets.UTF_8);
                }
            }
            fragmentBuffer.reset();
            result.append(fragment);
        }
    }
    /**
     * Maps 0-9, a-f and A-F to 0-15 and every other character to -1, which decodeQuotedPrintable
     * uses to reject a pair; for example, 'C' gives 12.
     */
    public static int hexDigitValue(char hexChar) {
        int value;
        if (hexChar >= '0' && hexChar <= '9') {
            value = hexChar - '0';
        } else if (hexChar >= 'a' && hexChar <= 'f') {
            value = hexChar - 'a' + 10;
        } else if (hexChar >= 'A' && hexChar <= 'F') {
            value = hexChar - 'A' + 10;
        } else {
            value = -1;
        }
        return value;
    }
    /**
     * Removes a leading "mailto:" written all lowercase or all uppercase; mixed case and null come
     * back unchanged. The 7 is that prefix's length.
     */
    public static String stripMailto(String s) {
        if (s != null && (s.startsWith("mailto:") || s.startsWith("MAILTO:"))) {
            s = s.substring(7);
        }
        return s;
    }
    /**
     * Asks a calendar app to insert the event, with times in milliseconds and attendees as email
     * extras. If no activity handles ACTION_INSERT, the same intent is retried as ACTION_EDIT, and
     * a dialog appears if that fails too.
     */
    public final void insertEvent(
            String summary,
            long start,
            boolean allDay,
            long end,
            String location,
            String description,
            String[] attendees) {

        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType("vnd.android.cursor.item/event");

        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start);
        if (allDay) {
            // The all-day extra is set only for all-day events.
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
        }
        // A negative end means none was given. All-day events then last a day from start; other
        // events end at start.
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end < 0L ? allDay ? start + DateUtils.DAY_IN_MILLIS: start  : end);
        intent.putExtra(CalendarContract.Events.TITLE, summary);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        if (attendees != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, attendees);
        }

        try {
            startIntent(intent);
        } catch (ActivityNotFoundException anfe) {
            intent.setAction(Intent.ACTION_EDIT);
            startIntentWithFallback(intent);
        }
    }

    /**
     * Shows an alert with the app name and a failure message when no activity can handle the
     * intent.
     */
    public final void startIntentWithFallback(Intent intent) {
        try {
            startIntent(intent);
        } catch (ActivityNotFoundException fallbackAnfe) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.msg_intent_failed);
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        }
    }
    /**
     * A null intent is ignored. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET has the started activity
     * cleared from the task when the task is reset.
     */
    public final void startIntent(Intent intent) {
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Returns null, so no view is shown, in four cases: the contents lack BEGIN:VEVENT, have no
     * DTSTART, have a malformed GEO value, or the CalendarParsedResult constructor throws
     * IllegalArgumentException. The ads, analytics event and toolbar are already set up before
     * these checks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calender, container, false);
        view = super.wrapView(view);
        adManager = new AdManager();
        adManager.init(getActivity(), view);

        Context context = view.getContext();

        analytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        analytics.logEvent("fragment_av", params);



        toolbar = getActivity().findViewById(R.id.toolbar);
        Drawable drawable = toolbar.getBackground();
        // Alpha 255 makes the toolbar background fully opaque.
        drawable.setAlpha(255);
        
        
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Copying to the clipboard is on when the preference has never been set.
        boolean copyToClipboard = sharedPrefs.getBoolean("cop_clip_board", true);
        
        Button addEvent = view.findViewById(R.id.button_add_event);
        Button shareEvent = view.findViewById(R.id.button_share);
        
        TextView dateTime = view.findViewById(R.id.date_time);
        resultView1 = view.findViewById(R.id.textResult1);
        resultView1.setVisibility(View.GONE);
        resultView2 = view.findViewById(R.id.textResult2);

        if (contents.indexOf("BEGIN:VEVENT") < 0) {
            return null;
        }

        String summary = getFirstValue("SUMMARY", contents, true);
        String start = getFirstValue("DTSTART", contents, true);
        if (start == null) {
            return null;
        }
        String end = getFirstValue("DTEND", contents, true);
        String duration = getFirstValue("DURATION", contents, true);
        String location = getFirstValue("LOCATION", contents, true);
        String organizer = stripMailto(getFirstValue("ORGANIZER", contents, true));

        // Collects every ATTENDEE line and strips any mailto prefix from each.
        String[] attendees = getValueArray("ATTENDEE", contents, true);
        if (attendees != null) {
            for (int i = 0; i < attendees.length; i++) {
                attendees[i] = stripMailto(attendees[i]);
            }
        }
        String description = getFirstValue("DESCRIPTION", contents, true);


        double latitude;
        double longitude;

        // GEO must be "latitude;longitude", e.g. "37.4;-122.1" gives 37.4 and -122.1. With no GEO,
        // both are NaN.
        String geoString = getFirstValue("GEO", contents, true);
        if (geoString == null) {
            latitude = Double.NaN;
            longitude = Double.NaN;
        } else {
            int semicolon = geoString.indexOf(';');
            if (semicolon < 0) {
                return null;
            }
            try {
                latitude = Double.parseDouble(geoString.substring(0, semicolon));
                longitude = Double.parseDouble(geoString.substring(semicolon + 1));
            } catch (NumberFormatException nfe) {
                return null;
            }
        }

        try {
            parsedResult =  new CalendarParsedResult(summary,
                    start,
                    end,
                    duration,
                    location,
                    organizer,
                    attendees,
                    description,
                    latitude,
                    longitude);
        }catch (IllegalArgumentException e){
            return null;
        }

        shareText = parsedResult.getDisplayResult();
        resultView2.setText(shareText);

        // The clipboard copy and the current timestamp apply only to fresh scans, not to entries
        // reopened from history.
        if (copyToClipboard && !fromHistory) {
            copyToClipboard();
        }

        if (!fromHistory) {
            Calendar cal = Calendar.getInstance();
            // Uses the default locale. dateText is assigned only in this branch, so with an
            // argument date saveToHistory receives whatever dateText already holds.
            SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy HH:mm");
            dateText = format.format(cal.getTime());
            dateTime.setText(dateText);
        } else {
            // The literal string "null" is treated like a missing date.
            String dateString = getArguments().getString("date");
            if (dateString != null && !dateString.equals("null")) {
                dateTime.setText(dateString);
            }
        }

        // Runs after every successful parse, whether or not the fragment was opened from history.
        saveToHistory(true, "CALENDER", summary, dateText);


        addEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               String description = parsedResult.getDescription();
                String organizer = parsedResult.getOrganizer();
                // A non-null organizer is appended to the description on a new line, or used alone.
                if (organizer != null) {
                    description = description == null ? organizer : description + '\n' + organizer;
                }
                // insertEvent substitutes an end time when the end timestamp is negative.
                insertEvent(parsedResult.getSummary(), parsedResult.getStartTimestamp(),
                        parsedResult.isStartAllDay(), parsedResult.getEndTimestamp(),
                        parsedResult.getLocation(), description,
                        parsedResult.getAttendees());
            }
        });

        shareEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception from building or starting the share chooser is ignored.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.App_Sharing)));
                } catch (Exception e) {
                    /*ignore*/
                }

            }
        });

        return view;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onDestroyView() {
        // An exception from destroy is swallowed and leaves adManager set.
        // super.onDestroyView always runs.
        try {
            adManager.destroy();
            adManager = null;
        }catch (Exception e) {/*ignore*/}
        
        try {
            parsedResult = null;
        }catch (Exception e) {/*ignore*/}
        
        super.onDestroyView();
    }
}
