/*
 * Parses a Wi-Fi credential string held in the inherited contents field into SSID, encryption and
 * password, shows them, and offers connect and share actions. On creation it may copy contents to
 * the clipboard, stamps the date for fresh results, and records the entry through saveToHistory.
 * The connect button builds a WifiConfiguration and joins through WifiManager directly. When Wi-Fi
 * is off on Android 10 and later, it instead opens the internet connectivity panel and finishes
 * the join in onActivityResult, using the shared wifiConfig and requestCode. Status messages go
 * through showMessage, which reuses one Toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class WifiShareFragment extends BaseFragment {

    public ProgressBar progressBar;
    /**
     * Request code shared by the panel launch in the connect handler and the check in
     * onActivityResult; both must use this field.
     */
    public int requestCode = 33;
    /**
     * Set on each connect click and read again in onActivityResult, so the panel result reuses the
     * configuration from the click that opened the panel.
     */
    public WifiConfiguration wifiConfig;
    public TextView stepsView, resultView;
    public ConnectivityManager connectivityManager;
    /**
     * Kept across showMessage calls so that each new message updates one toast object.
     */
    public Toast toast;

    public FirebaseAnalytics mFirebaseAnalytics;

    public String dateText;
    public Toolbar toolbar;
    public AdManager adManager;

    /**
     * Each callback passes a one-word network state to showMessage.
     */
    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            showMessage("connected");
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            showMessage("losing");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            showMessage("lost");
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            showMessage("unavailable");
        }
    };



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.wrapView(inflater.inflate(R.layout.fragment_wifi, container, false));

        connectivityManager = (ConnectivityManager) (getActivity()).getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        adManager = new AdManager();

        adManager.init(getActivity(), view);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(view.getContext());

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("fragment_aw", bundle);

        // The toolbar belongs to the host activity; an alpha of 255 makes its background fully
        // opaque.
        toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.getBackground().setAlpha(255);

        // The preference defaults to true when unset, so copying stays on until a false value is
        // stored.
        boolean isCopyClip = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("cop_clip_board", true);

        final Button connectBtn = view.findViewById(R.id.wifi_connect);
        Button shareBtn = view.findViewById(R.id.wifi_share);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);


        TextView dateView = view.findViewById(R.id.date_time);

        stepsView = view.findViewById(R.id.textResult1);
        stepsView.setText(getString(R.string.wifi_steps));
        stepsView.setTextColor(getResources().getColor(R.color.colorPrimary));
        stepsView.setBackgroundColor(getResources().getColor(R.color.gray));

        resultView = view.findViewById(R.id.textResult2);

        int sIndex = -1, tIndex = -1, pIndex = -1;

        // indexOf returns -1 when there is no colon, so +1 gives 0 and the whole string is parsed.
        // For example, "WIFI:S:Home;T:WPA;P:abc;;" becomes "S:Home;T:WPA;P:abc;;". split then
        // drops the trailing empty strings, leaving S:Home, T:WPA and P:abc.
        String parts = contents.substring(contents.indexOf(":") + 1);
        String[] wifiParts = parts.split(";");

        // Fields may come in any order, and the last match wins for each prefix. A missing prefix
        // leaves its index at -1, and its value is empty.
        for (int i = 0; i < wifiParts.length; i++) {

            if (wifiParts[i].startsWith("S:"))
                sIndex = i;
            if (wifiParts[i].startsWith("T:"))
                tIndex = i;
            if (wifiParts[i].startsWith("P:"))
                pIndex = i;

        }

        // substring(2) strips the two-character "S:", "T:" or "P:" prefix.
        final String ssid = sIndex < 0 ? "" : wifiParts[sIndex].substring(2);
        final String encryption = tIndex < 0 ? "" : wifiParts[tIndex].substring(2);
        final String password = pIndex < 0 ? "" : wifiParts[pIndex].substring(2);

        // Continuing the example, the view shows Home, WPA and abc after their localized labels.
        resultView.setText(getString(R.string.net_mame) + ": " + ssid + "\n" +
                getString(R.string.encryption) + ": " + encryption + "\n" +
                getString(R.string.password) + ": " + password);

        // The clipboard copy happens only for a fresh result with the preference on; reopening a
        // history entry never copies.
        if (isCopyClip)
            if (fromHistory == false)
                copyToClipboard();

        if (!fromHistory) {
            Calendar c = Calendar.getInstance();
            // SimpleDateFormat without a Locale uses the device default for the month
            // abbreviation, and dateText is then passed to saveToHistory.
            dateText = new SimpleDateFormat("MMM dd, yyyy HH:mm").format(c.getTime());
            dateView.setText(dateText);
        } else {
            String date = this.getArguments().getString("date");
            // A missing date or the literal text "null" leaves dateView unchanged.
            if (date != null && !date.equals("null"))
                dateView.setText(date);
        }

        // Runs on every view creation, for fresh and history entries alike, passing the parsed
        // SSID.
        saveToHistory(true, "WIFI", ssid, dateText);

        connectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The spinner replaces the button for a fixed 2000 ms whatever the outcome.
                // Handler() binds to the calling thread's looper, here the main thread, so the
                // runnable can touch views.
                progressBar.setVisibility(View.VISIBLE);
                connectBtn.setVisibility(View.GONE);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        connectBtn.setVisibility(View.VISIBLE);
                    }
                }, 2000);

                try {
                    wifiConfig = new WifiConfiguration();
                    // WifiConfiguration expects quoted strings, so Home becomes "Home" with the
                    // quote marks included.
                    wifiConfig.SSID = String.format("\"%s\"", ssid);
                    wifiConfig.preSharedKey = String.format("\"%s\"", password);

                    showMessage(String.format("\"%s\"", ssid));
                    showMessage(String.format("\"%s\"", password));

                    WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                    // There are four paths. With Wi-Fi off on Android 10 and later, the
                    // connectivity panel opens and the join is deferred to onActivityResult. With
                    // Wi-Fi off below Android 10, Wi-Fi is enabled and the join uses wifiConfig.
                    // With Wi-Fi on from Android 10, connectToNetwork does the join. With Wi-Fi on
                    // below Android 10, the join uses wifiConfig directly.
                    if (!wifiManager.isWifiEnabled()) {

                        try {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                                Intent panelIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                                startActivityForResult(panelIntent, requestCode);

                            } else {
                                wifiManager.setWifiEnabled(true);

                                showMessage(getString(R.string.wifi_enable));
                                showMessage(getString(R.string.wifi_request));
                                    
                                int netId = wifiManager.addNetwork(wifiConfig);
                                wifiManager.disconnect();
                                // enableNetwork with true disables the other saved networks, so
                                // the reconnect that follows targets this one.
                                wifiManager.enableNetwork(netId, true);
                                wifiManager.reconnect();
                            }
                        } catch (Exception ex) {
                            showMessage("exception " + ex.getMessage());
                        }

                    } else {
                        showMessage(getString(R.string.wifi_request));
                        int netId;
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                connectToNetwork(ssid, password);
                            else {
                                netId = wifiManager.addNetwork(wifiConfig);
                                wifiManager.disconnect();
                                wifiManager.enableNetwork(netId, true);
                                wifiManager.reconnect();
                            }
                        } catch (Exception ex) {
                            showMessage("exception " + ex.getMessage());
                        }
                    }




                } catch (Exception ex) {
                    // The outer catch covers failures before the branches, such as the system
                    // service lookup, and reports them the same way as the inner catches.
                    showMessage("exception " + ex.getMessage());
                }

            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebuilds the same text that resultView shows, from the values parsed once in
                // onCreateView.
                String resultText = getString(R.string.net_mame) + ": " + ssid + "\n" +
                        getString(R.string.encryption) + ": " + encryption + "\n" +
                        getString(R.string.password) + ": " + password;

                try {
                    // Any failure starting the chooser is ignored without feedback.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    share.putExtra(Intent.EXTRA_TEXT, resultText);
                    startActivity(Intent.createChooser(share, getString(R.string.App_Sharing)));

                } catch (Exception e) {
                }
            }
        });

        return view;
    }

    /**
     * Builds a WPA/WPA2 PSK configuration and joins that network. addNetwork returns -1 on
     * failure; in that case the id of an already saved network with the same quoted SSID is looked
     * up instead. Exceptions are only printed.
     */
    public void connectToNetwork(String networkSSID, String password) {

        try {
            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration conf = new WifiConfiguration();
            wifiManager.getConnectionInfo();

            // Please note the quotes. String should contain ssid in quotes
            conf.SSID = String.format("\"%s\"", networkSSID);
            conf.preSharedKey = String.format("\"%s\"", password);

            // WPA/WPA2 authentication protocol
            conf.status = WifiConfiguration.Status.ENABLED;
            conf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            conf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);

            wifiManager.setWifiEnabled(true);
            int networkId = wifiManager.addNetwork(conf);
            int netId;

            if (networkId == -1)
                netId = findNetworkId(conf.SSID);
            else
                netId = networkId;

            // Uses the same disconnect, enable and reconnect order as the connect handler.
            wifiManager.disconnect();
            wifiManager.enableNetwork(netId, true);
            wifiManager.reconnect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Scans saved configurations for an exact match on the quoted SSID and returns the first
     * match's id. It returns -1 when the list is null or nothing matches. For example, "\"Home\""
     * matches only a saved SSID of "\"Home\"".
     */
    public final int findNetworkId(String SSID) {

        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();

        if (configuredNetworks == null)
            return -1;

        for (WifiConfiguration network : configuredNetworks)
            if (network.SSID.equals(SSID))
                return network.networkId;

        return -1;
    }

    /**
     * Outside API 25 this needs an attached fragment: with no activity, the isFinishing check in
     * the catch block throws out of this method.
     */
    public final void showMessage(String message) {

        // No toasts are shown on API 25
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            
        } else {

            // Reuses the current toast; a missing one throws and is created anew
            try {
                if (!(getActivity().isFinishing())) {

                    if (toast.getView() != null && toast.getView().isShown())
                        toast.setText(message);
                    else
                        toast.setText(message);

                }
            } catch (Exception e) {
                if (!(getActivity().isFinishing())) {
                    toast = Toast.makeText(getActivity().getBaseContext(), message, Toast.LENGTH_SHORT);
                }
            }

            // A finishing activity gets no toast, and a failing show is only printed.
            if (!(getActivity().isFinishing())) {
                    try {
                        toast.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

        }
    }

    /**
     * Copies the raw contents string, not the parsed fields, under an empty label, then confirms
     * with a toast.
     */
    private void copyToClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", contents);
        clipboardManager.setPrimaryClip(clip);
        showMessage(getString(R.string.copied_to_clipboard));

    }

    /**
     * Handles only the panel request, and resultCode is not checked. The current Wi-Fi state alone
     * decides whether wifiConfig from the last connect click is added and joined.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == this.requestCode){
            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            if (wifiManager.isWifiEnabled()) {
                int netId = wifiManager.addNetwork(wifiConfig);
                wifiManager.disconnect();
                wifiManager.enableNetwork(netId, true);
                wifiManager.reconnect();
            } else {
                showMessage(getString(R.string.request_enable_wifi));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        // adManager is null after the first call, so a repeat call throws and the exception is
        // swallowed.
        try {
            adManager.destroy();
            adManager = null;
        } catch (Exception e) {
        }
        // super.onDestroyView runs after the ad cleanup, whether or not destroy threw.
        super.onDestroyView();
    }
}
