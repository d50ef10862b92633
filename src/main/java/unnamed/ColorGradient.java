/*
 * Holds a colour gradient as two parallel arrays, positions and colors, where index i of each
 * forms one stop. colorAt looks up a position by binary search and blends the two neighbouring
 * stops, and withPositions resamples the gradient through colorAt at new positions. The
 * constructor and getters share the caller's arrays rather than copying them. copyFrom and
 * interpolate overwrite this gradient's own arrays in place, so the target must already have
 * enough slots.
 */
package unnamed;

import java.util.Arrays;

public class ColorGradient {

    /**
     * Must be sorted ascending for the binary search in colorAt; positions[i] is where colors[i]
     * sits.
     */
    public final float[] positions;
    public final int[] colors;

    public ColorGradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Copies other.colors.length stops into this gradient's existing arrays, so both arrays here
     * must be at least that long; slots past that count keep their old values.
     */
    public final void copyFrom(ColorGradient other) {
        for (int i = 0; i < other.colors.length; i++) {
            positions[i] = other.positions[i];
            colors[i] = other.colors[i];
        }
    }

    /**
     * Builds a new gradient that samples this one at each given position, leaving this one
     * unchanged; the given array becomes the new gradient's positions as it is.
     */
    public ColorGradient withPositions(float[] positions) {
        int[] colors = new int[positions.length];
        for (int index = 0; index < positions.length; index++) {
            colors[index] = colorAt(positions[index]);
        }
        return new ColorGradient(positions, colors);
    }

    public final int colorAt(float position) {
        int insertIndex = Arrays.binarySearch(positions, position);
        if (insertIndex >= 0) {
            return colors[insertIndex];
        } else {
            // A miss returns -(insertion point) - 1, and this recovers the insertion point.
            // Example: positions {0, 0.5, 1} and position 0.75 give -3, so insertIndex is 2 and
            // the lookup blends stops 1 and 2 with relative (0.75 - 0.5) / (1 - 0.5) = 0.5.
            insertIndex = -(insertIndex + 1);
            // Positions before the first stop or after the last clamp to the end colours rather
            // than extrapolating.
            if (insertIndex == 0) {
                return colors[0];
            } else if (insertIndex == colors.length) {
                return colors[colors.length - 1];
            } else {
                float startPoint = positions[insertIndex - 1];
                float endPoint = positions[insertIndex];
                float relativePosition = (position - startPoint) / (endPoint - startPoint);
                return ColorBlender.blend(
                        relativePosition,
                        colors[insertIndex - 1],
                        colors[insertIndex]
                );
            }
        }
    }

    public int[] getColors() {
        return colors;
    }

    public float[] getPositions() {
        return positions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorGradient that = (ColorGradient) o;
        return Arrays.equals(positions, that.positions) && Arrays.equals(colors, that.colors);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(positions);
        result = 31 * result + Arrays.hashCode(colors);
        return result;
    }

    public int getSize() {
        return colors.length;
    }

    /**
     * Writes the blend into this gradient's arrays. Equal inputs are copied whatever p is, and p
     * at or below 0 copies c1 while p at or above 1 copies c2.
     */
    public void interpolate(ColorGradient c1, ColorGradient c2, float p) {
        if (c1.equals(c2)) {
            copyFrom(c1);
            return;
        }
        if (p <= 0) {
            copyFrom(c1);
        } else if (p >= 1) {
            copyFrom(c2);
        } else if (c1.colors.length == c2.colors.length) {
            int i;
            for (i = 0; i < c1.colors.length; i++) {
                positions[i] = NumberUtils.lerp(c1.positions[i], c2.positions[i], p);
                colors[i] = ColorBlender.blend(p, c1.colors[i], c2.colors[i]);
            }
            // When this gradient has more slots than the inputs, the remaining slots repeat the
            // last blended stop, so they add no new colour.
            for (i = c1.colors.length; i < positions.length; i++) {
                positions[i] = positions[c1.colors.length - 1];
                colors[i] = colors[c1.colors.length - 1];
            }
        } else {
            // Stops are paired by index, so differing counts are refused; this is reached only for
            // unequal gradients with p strictly between 0 and 1.
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                    + c1.colors.length + " vs " + c2.colors.length + ")");
        }
    }
}
