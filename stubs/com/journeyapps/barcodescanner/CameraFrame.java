package com.journeyapps.barcodescanner;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

import java.util.HashMap;

/**
 * Stand-in for the camera, a device: under Robolectric the camera view gets no preview surface, so
 * no frame reaches its decoder. This takes one frame as ARGB pixels, decodes it with the library's
 * own decoder (DefaultDecoderFactory, Decoder) and hands the BarcodeResult to the scan screen's
 * BarcodeCallback on the main looper, as the camera view does. A frame with no code gives nothing.
 */
public class CameraFrame {

    public static void deliver(BarcodeCallback callback, int[] argb, int width, int height) {
        Decoder decoder = new DefaultDecoderFactory().createDecoder(new HashMap<>());
        Result result = decoder.decode(new RGBLuminanceSource(width, height, argb));
        if (result != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.barcodeResult(new BarcodeResult(result, null)));
        }
    }
}
