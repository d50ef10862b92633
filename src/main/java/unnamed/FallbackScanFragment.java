/*
 * Camera scanning through zxing's DecoratedBarcodeView. The view is set to decode one code, and
 * its camera runs only between onResume and onPause. The first result plays the feedback and
 * replaces this screen with a result fragment. The host activity must be MainActivity, since the
 * code casts to it and uses its beepManager and showFragment.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.solravia.data.google.MainActivity;

/**
 * The scan screen without Google Play services: zxing's camera view decodes one code, which beeps
 * as the "beep" setting says and opens the matching result screen.
 */
public class FallbackScanFragment extends Fragment implements BarcodeCallback {
    public DecoratedBarcodeView barcodeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fallback_scan, container, false);
        barcodeView = view.findViewById(ViewIds.barcode_scanner);
        // decodeSingle stops after the first code, so barcodeResult runs once per view.
        barcodeView.decodeSingle(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming the view starts the camera preview and decoding again.
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases the camera while the screen is hidden.
        barcodeView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // The cast throws if the host is any other activity.
        MainActivity activity = (MainActivity) getActivity();
        // The beep setting defaults to on when it was never stored.
        boolean playBeep = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("beep", true);
        activity.beepManager.setBeepEnabled(playBeep);
        // Vibration is always off; only the beep follows the setting.
        activity.beepManager.setVibrateEnabled(false);
        if (playBeep) {
            activity.beepManager.playBeepSoundAndVibrate();
        }
        activity.showFragment(ResultFragments.createFragment(result), false);
    }
}
