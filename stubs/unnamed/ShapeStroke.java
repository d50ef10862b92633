package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for a renamed internal of Lottie (com.airbnb.lottie.model.content.ShapeStroke), which no served
 * package holds under this name: a stroke's line cap and line join types.
 */
public class ShapeStroke {
    public enum LineCapType {
        BUTT,
        ROUND,
        UNKNOWN;

        /**
         * Throws here; Lottie maps each cap to Paint.Cap, UNKNOWN to SQUARE.
         */
        public Paint.Cap toPaintCap() {
            throw new UnsupportedOperationException();
        }
    }

    public enum LineJoinType {
        MITER,
        ROUND,
        BEVEL;

        public Paint.Join toPaintJoin() {
            throw new UnsupportedOperationException();
        }
    }
}
