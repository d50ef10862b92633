package unnamed;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface PointCallback {
    void onEvent(ScanResult result);
    /**
     * Empty default, so implementers need only handle onEvent.
     */
    default void onPoints(List<ResultPoint> points) {
    }
}
