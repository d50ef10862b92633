/*
 * Receives barcode scan results, while point updates are optional and ignored by default.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public interface PointCallback {
    void onEvent(BarcodeResult result);
    default void onPoints(List<ResultPoint> points) {
    }
}
