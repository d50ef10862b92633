/*
 * Runs the camera scan. onCreateView builds a BarcodeDetector for all formats and gives it a
 * MultiProcessor that makes one BarcodeTracker per detected barcode, then attaches a CameraSource.
 * The camera starts only once the preview surface exists and stops when that surface goes.
 * onDestroyView releases both the camera and the detector, which the next onCreateView builds
 * again.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.syistem.data.google.BarcodeTracker;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The scan screen on devices with Google Play services: the camera preview feeds the Vision
 * barcode detector, and the first barcode goes to the activity (a BarcodeTracker.Callback). The
 * activity asks for the camera permission before it shows this screen.
 */
public class ScanFragment extends Fragment implements SurfaceHolder.Callback {
    /**
     * Passed to every tracker, so they share one flag for the life of this fragment; nothing here
     * resets it.
     */
    public final AtomicBoolean delivered = new AtomicBoolean();
    public BarcodeDetector detector;
    public CameraSource cameraSource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scan, container, false);
        detector = new BarcodeDetector.Builder(getActivity()).setBarcodeFormats(Barcode.ALL_FORMATS).build();
        // The cast throws ClassCastException if the host activity does not implement
        // BarcodeTracker.Callback.
        final BarcodeTracker.Callback callback = (BarcodeTracker.Callback) getActivity();
        detector.setProcessor(new MultiProcessor.Builder<Barcode>(barcode -> new BarcodeTracker(callback, delivered)).build());
        cameraSource = new CameraSource.Builder(getActivity(), detector).setAutoFocusEnabled(true).build();
        ((SurfaceView) view.findViewById(ViewIds.preview)).getHolder().addCallback(this);
        return view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            cameraSource.start(holder);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stopped while there is no surface; surfaceCreated starts it again when the surface
        // returns.
        cameraSource.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After release neither object can be used again.
        cameraSource.release();
        detector.release();
    }
}
