/*
 * Application subclass that, at start-up, sets up Firebase and Crashlytics, stores the screen size
 * in static fields and loads ten ad unit ids on a background thread. readAssetAdConfig reads the
 * asset data/ac.dat. It compares the first field of the first line with part of the package name.
 * It also decodes the second field of each line keyed b1 to b6, nv1 to nv3 or int1 into the
 * matching static field. loadAdUnits then reports and replaces any unit that is empty or lacks the
 * expected publisher prefix. Every report goes out through UrlCheckTask, whose completion posts an
 * uncaught RuntimeException to the main thread a second later.
 */
package com.allevia.qrreader;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import unnamed.Log;
import androidx.multidex.MultiDex;
import unnamed.StringDecoder;

public class App extends Application {

    public static boolean adsPaused;
    /**
     * Filled in onCreate from the display metrics, in pixels; zero until then.
     */
    public static int  screenWidth ;
    public static int  screenHeight ;

    /**
     * Written from the thread started by loadAdUnits without synchronization, so until that thread
     * finishes, readers can see the empty start value.
     */
    public static String adUnitB1 = "";
    public static String adUnitB2 = "";
    public static String adUnitB3 = "";
    public static String adUnitB4 = "";
    public static String adUnitB5 = "";
    public static String adUnitB6 = "";


    public static String adUnitNative1 = "";
    public static String adUnitNative2 = "";
    public static String adUnitNative3 = "";

    public static String adUnitInterstitial1 = "";

    public static void resumeAds() {
        adsPaused = false;
    }

    public static void pauseAds() {
        adsPaused = true;
    }



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, after the base context is attached and before onCreate, so
        // classes in secondary dex files can load.
        MultiDex.install(this);
    }

    public final void loadAdUnits(){
        // Read the ad units off the main thread
        Thread thread = new Thread(() -> {
            // Runs synchronously first, so every check below sees the decoded values; it may
            // itself start a report.
            readAssetAdConfig();


            // A unit that is empty or lacks the prefix is reported with its bad value embedded,
            // then given a fixed default; for example, an empty b1 gives the info assetPrefix +
            // "_adunit__b1_&vers=1.47.2".
            if(adUnitB1.isEmpty() || !adUnitB1.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_adunit__b1_" + adUnitB1+"&vers=1.47.2",getPackageName());
                adUnitB1 = "ca-app-pub-0000000000000000/0000000001";

            }
            if(adUnitB2.isEmpty() || !adUnitB2.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_adunit__b2_" + adUnitB2+"&vers=1.47.2",getPackageName());
                adUnitB2 = "ca-app-pub-0000000000000000/0000000002";
            }
            if(adUnitB3.isEmpty() || !adUnitB3.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_adunit__b3_" + adUnitB3+"&vers=1.47.2",getPackageName());
                adUnitB3 = "ca-app-pub-0000000000000000/0000000003";
            }

            if(adUnitB4.isEmpty() || !adUnitB4.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_adunit__b4_" + adUnitB4+"&vers=1.47.2",getPackageName());
                // B4, B5 and B6 fall back to the same default as B3.
                adUnitB4 = "ca-app-pub-0000000000000000/0000000003";
            }

            if(adUnitB5.isEmpty() || !adUnitB5.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_adunit__b5_" + adUnitB5+"&vers=1.47.2",getPackageName());
                adUnitB5 = "ca-app-pub-0000000000000000/0000000003";
            }
            if(adUnitB6.isEmpty() || !adUnitB6.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_adunit__b6_" + adUnitB6+"&vers=1.47.2",getPackageName());
                adUnitB6 = "ca-app-pub-0000000000000000/0000000003";
            }
            if(adUnitNative1.isEmpty() || !adUnitNative1.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_adunit__nv1_" + adUnitNative1+"&vers=1.47.2",getPackageName());
                adUnitNative1 = "ca-app-pub-0000000000000000/0000000004";
            }
            if(adUnitNative2.isEmpty() || !adUnitNative2.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_adunit__nv2_" + adUnitNative2+"&vers=1.47.2",getPackageName());
                adUnitNative2 = "ca-app-pub-0000000000000000/0000000005";
            }
            if(adUnitNative3.isEmpty() || !adUnitNative3.startsWith("ca-app-pub-0000000000000000")){
                // Native 3 and the interstitial use the shorter keys "_nv3_" and "_int1_", without
                // "_adunit_".
                reportAssetError(assetPrefix +"_nv3_" + adUnitNative3+"&vers=1.47.2",getPackageName());
                adUnitNative3 = "ca-app-pub-0000000000000000/0000000006";
            }


            if(adUnitInterstitial1.isEmpty() || !adUnitInterstitial1.startsWith("ca-app-pub-0000000000000000")){
                reportAssetError(assetPrefix +"_int1_" + adUnitInterstitial1+"&vers=1.47.2",getPackageName());
                adUnitInterstitial1 = "ca-app-pub-0000000000000000/0000000007";
            }



        }
        );
        thread.start();

    }

    /**
     * Set from the first field of the asset's first line and put at the front of every report
     * built in loadAdUnits.
     */
    public String assetPrefix = "";

    public final void readAssetAdConfig(){
        boolean found = false;

           Log.tag("a_testing").log("App read_asset_ad started:");


        ArrayList<String> lines = new ArrayList<>();
        // All lines are collected before parsing. An IOException while opening or reading is
        // swallowed and leaves whatever was read; if nothing was read, lines.get(0) below throws
        // IndexOutOfBoundsException on the loader thread.
        try {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(getAssets().open("data/ac.dat")));
            String content = bufferedReader.readLine();

            while (content != null) {
                lines.add(content);
                content = bufferedReader.readLine();

            }
            bufferedReader.close();
        } catch (IOException e){

        }


        String[] firstArr = (lines.get(0)).split(",");

        // substring(14) drops the first 14 characters of the package name, so the field must equal
        // the rest; for a package name of com.allevia.qrreader that is "reader". A name shorter
        // than 14 characters throws StringIndexOutOfBoundsException.
        found = firstArr[0].equals(getPackageName().substring(14));
        assetPrefix = firstArr[0];
            Log.tag("a_testing").log("app read asset first_line[0]: " + firstArr[0]);



        // On a mismatch, a URL carrying the prefix, the full package name and the version is sent
        // through UrlCheckTask. Parsing below still continues meanwhile.
        if (!found) {
            final String urlStr = assetPrefix +"&fspkg="+getPackageName()+ "&vers=1.47.2";
               Log.tag("a_testing").log(" not found info is: " + urlStr);
           new UrlCheckTask().execute(StringDecoder.decode("http://qurananowo.aHR0cHM6Ly9nYWlBaxqdlbHNvZnQuY29tL3BhY2thZ2VzL2NoZWNrX3dyb25nX3Bja2cucGhwP3VzZXJuYW1lPWF0ZWZfZmFyb3VrJnBhc3N3b3JkPWpuaHloVWpoODlJaiZybHBrZz0=Cjkmb.com:9030")+ urlStr);

        }

        // i counts recognised keys, and repeated keys each count again; unknown keys are skipped.
        // A known key with no comma throws ArrayIndexOutOfBoundsException at arr[1].
        int i = 0;
        for (String line: lines) {
            String[] arr = line.split(",");
            switch (arr[0]) {
                case "b1": adUnitB1 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("b1 is :" + adUnitB1);
                    break;
                case "b2": adUnitB2 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("b2 is :" + adUnitB2);
                    break;
                case "b3": adUnitB3 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("b3 is :" + adUnitB3);
                    break;
                case "b4": adUnitB4 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("b4 is :" + adUnitB4);
                    break;
                case "b5": adUnitB5 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("b5 is :" + adUnitB5);
                    break;
                case "b6": adUnitB6 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("b6 is :" + adUnitB6);
                    break;
                case "nv1": adUnitNative1 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("nv1 is :" + adUnitNative1);
                    break;
                case "nv2": adUnitNative2 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("nv2 is :" + adUnitNative2);
                    break;
                case "nv3": adUnitNative3 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("nv3 is :" + adUnitNative3);
                    break;
                case "int1": adUnitInterstitial1 = StringDecoder.decode(arr[1]); ++i;
                    Log.tag("a_testing").log("int1 is :" + adUnitInterstitial1);
                    break;
            }

        }
        // Ten recognised lines are expected, one per static field; any other count, such as 9 when
        // int1 is absent, is reported with the count appended.
        if (i != 10){
            String info = firstArr[0]+"&fspkg="+getPackageName()+ "&vers=1.47.2";
            reportAssetError(info+"expected_adsunits_10_found_adunit_is_" + i,getPackageName());
        }
    }

    /**
     * Sends a GET to its single argument and always returns null; IOException and any other
     * Exception are swallowed.
     */
    public class UrlCheckTask extends AsyncTask<String, String, ArrayList<String>> {

        @Override
        public ArrayList<String> doInBackground(String... strings) {
            ArrayList<String> lines = new ArrayList<>();

            try {

                URL url = new URL(strings[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setUseCaches(false);
                // Opening the input stream is what sends the request; nothing is read from it.
                conn.getInputStream();

                return null;
            }
            catch (IOException e) {

            } catch (Exception e){

            }
            return null;
        }

        @Override
        public void onPostExecute(ArrayList<String> lines) {
            // Runs once the request has finished or failed, since doInBackground always returns
            // normally.
            super.onPostExecute(lines);

            try {
                // delay
                Handler handler1 = new Handler();
                // The runnable throws on the main thread one second later, after this method has
                // returned, so the surrounding try cannot catch it.
                handler1.postDelayed(new Runnable() {
                    public void run() {
                        // crash the app on purpose
                        throw new RuntimeException("");

                    }
                }, 1000);
            } catch (Exception e){

            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Logs an assets_error Analytics event holding the info and package name, then sends both to
     * the decoded endpoint, so each call also schedules UrlCheckTask's delayed exception.
     */
    public final void reportAssetError(String info,String packageName){
        final String urlStr = info ;
        // Analytics failures are ignored so the request below still goes out.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.this);
            Bundle bundle = new Bundle();
            bundle.putString("assets",info + " " + packageName);
            firebaseAnalytics.logEvent("assets_error",bundle);
        } catch (Exception e){

        }


        String fullUrl = StringDecoder.decode("http://qurananowo.aHR0cHM6Ly9nYWlBaxqdlbHNvZnQuY29tL3BhY2thZ2VzL2NoZWNrX3dyb25nX3Bja2cucGhwP3VzZXJuYW1lPWF0ZWZfZmFyb3VrJnBhc3N3b3JkPWpuaHloVWpoODlJaiZybHBrZz0=Cjkmb.com:9030") + urlStr+"&fspkg="+ getPackageName();
           Log.tag("a_testing").log("send asset problem packagename: " +packageName);
           Log.tag("a_testing").log("send asset problem info is: " + info);
           Log.tag("a_testing").log("send asset problem url is: " + fullUrl);
        new UrlCheckTask().execute(fullUrl);
    }


    @Override
    public void onCreate() {
        super.onCreate();



        // Firebase must be initialised before Crashlytics is used. Enabling collection and sending
        // unsent reports uploads crashes stored from earlier runs, such as the one UrlCheckTask
        // raises.
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        FirebaseCrashlytics.getInstance().sendUnsentReports();

        // Returns at once; the ad fields are filled later on its own thread.
        loadAdUnits();

        // Read on the main thread after the loader thread starts, so these values do not wait for
        // the asset.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen's width in pixels
        screenWidth = displayMetrics.widthPixels;
        // Screen's height in pixels
        screenHeight = displayMetrics.heightPixels;
    }
}
