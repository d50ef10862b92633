/*
 * Hands the first barcode of a scan to a callback on the main thread. Several trackers share one
 * AtomicBoolean, so however many barcodes the detector reports, only the tracker that flips it
 * first delivers. Another delivery needs whoever owns the flag to set it back to false.
 */
package com.syistem.data.google;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks one barcode that the detector found. The first barcode of a scan (delivered is shared by
 * the scan's trackers) goes to the callback, on the main thread; later ones are dropped.
 */
public class BarcodeTracker extends Tracker<Barcode> {

    public interface Callback {
        void onBarcodeScanned(@NonNull Barcode barcode);
    }

    public final Callback callback;
    public final AtomicBoolean delivered;

    public BarcodeTracker(Callback callback, AtomicBoolean delivered) {
        this.callback = callback;
        this.delivered = delivered;
    }

    @Override
    public void onNewItem(int id, Barcode barcode) {
        // The detector calls this on its own thread.
        if (delivered.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onBarcodeScanned(barcode));
        }
    }
}
