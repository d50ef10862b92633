/*
 * Holds colour resource IDs as public static final int constants for code that needs a colour
 * resource ID. Because each is a compile-time constant, the compiler copies its value into every
 * class that reads it, so changing one means recompiling those readers.
 */
package unnamed;

public final class ColorRes {
    public static final int purple_500 = 2131100441;
    public static final int grey = 2131099771;
    public static final int grey_light = 2131099773;
    public static final int grey_90 = 2131099772;
    public static final int grey_medium = 2131099774;
    public static final int dot_inactive_screen1 = 2131099765;
    public static final int dot_active_screen1 = 2131099764;
    public static final int colorPrimary = 2131099707;
    public static final int colorPrimaryDark = 2131099708;
    public static final int accent = 2131099673;
    public static final int gray = 2131099770;
    public static final int black = 2131099685;
    public static final int white = 2131100457;
    public static final int checked = 2131099705;
    public static final int unchecked = 2131100456;
    public static final int black_medium = 2131099686;
    public static final int colorAccent = 2131099706;
    public static final int ad_background_color = 2131099676;
}
