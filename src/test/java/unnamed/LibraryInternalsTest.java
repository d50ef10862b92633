/*
 * Independent Robolectric checks of single rules in library-internal classes that run without
 * their libraries: gradient colour lookup, JSON encoding of a request body, a spring
 * interpolator's start and attaching a suppressed exception.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * The library internals of the first commit whose rules a run can reach without their libraries.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    @Test
    public void aGradientBlendsBetweenItsLastTwoStopsAndKeepsTheLastColourBeyondThem() {
        // Stops at 0, 0.5 and 1 with black, black and white. At 0.75, halfway between the last two
        // stops, the result must equal a 0.5 blend of black and white. At 1.5, beyond the last
        // stop, it must stay white.
        ColorGradient gradient = new ColorGradient(new float[]{0f, 0.5f, 1f}, new int[]{0xFF000000, 0xFF000000, 0xFFFFFFFF});
        assertEquals(ColorBlender.blend(0.5f, 0xFF000000, 0xFFFFFFFF), gradient.colorAt(0.75f));
        assertEquals(0xFFFFFFFF, gradient.colorAt(1.5f));
    }

    @Test
    public void aRequestBodyIsEncodedFromItsBytes() {
        ads_mobile_sdk.y11 request = new ads_mobile_sdk.y11();
        request.uri = "https://example.com/";
        request.verb = "POST";
        request.body = "hello".getBytes(StandardCharsets.UTF_8);
        // The byte body comes out as a Base64 string under "body". Decoding it with flags 0
        // (Base64.DEFAULT) must give back the same UTF-8 text.
        String body = HttpRequestJson.toJson(request).get("body").getAsString();
        assertEquals("hello", new String(Base64.decode(body, 0), StandardCharsets.UTF_8));
    }

    @Test
    public void aSpringResetWithAVelocityStartsMovingWithIt() {
        SpringInterpolator spring = new SpringInterpolator();
        // Resets from 0 with one non-zero argument, 100f. The only check is that the output has
        // already left 0 at input 0.01.
        spring.reset(0f, 0f, 5f, 1f, 100f, 0f, 0.01f, 0);
        assertTrue(spring.getInterpolation(0.01f) > 0f);
    }

    @Test
    public void aSuppressedExceptionIsAddedToItsCause() {
        Throwable cause = new IllegalStateException();
        Throwable suppressed = new IllegalArgumentException();
        new SuppressedExceptionHelper().addSuppressed(cause, suppressed);
        // The helper must attach exactly one suppressed throwable to the cause, and it must be the
        // same object that was passed in.
        assertArrayEquals(new Throwable[]{suppressed}, cause.getSuppressed());
    }
}
