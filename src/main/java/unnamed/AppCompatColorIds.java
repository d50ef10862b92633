/*
 * Holds fixed int ids for colour names and nothing else; no method here reads or checks them. The
 * names run in alphabetical order, and most form _dark/_light pairs whose light value is the dark
 * value plus one. The two members of a pair are therefore always adjacent numbers, while the gaps
 * between groups vary widely.
 */
package unnamed;

/**
 * Each constant is a compile-time int, so other classes that reference it copy its value when they
 * are compiled. Changing a number here has no effect on those classes until they are recompiled.
 */
public final class AppCompatColorIds {

    /**
     * Values rise strictly in the same order as the names, so no two constants share a value and
     * each can serve as a switch case label.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    /**
     * Pair example: the dark variant is 2131099648 and the light one is 2131099649.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_decor_view_status_guard = 2131099653;
    public static final int abc_decor_view_status_guard_light = 2131099654;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    /**
     * The six abc_tint names run without a gap, from 2131099667 to 2131099672.
     */
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;
    /**
     * The numbers are not contiguous. For example, 2131099673 lies between the previous entry and
     * this one, and no name here carries it.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * Four numbers, 2131099676 to 2131099679, are skipped before this pair.
     */
    public static final int background_floating_material_dark = 2131099680;
    public static final int background_floating_material_light = 2131099681;
    /**
     * 2131099682 has no name here; it lies between the two background pairs.
     */
    public static final int background_material_dark = 2131099683;
    public static final int background_material_light = 2131099684;
    public static final int bright_foreground_disabled_material_dark = 2131099687;
    public static final int bright_foreground_disabled_material_light = 2131099688;
    public static final int bright_foreground_inverse_material_dark = 2131099689;
    public static final int bright_foreground_inverse_material_light = 2131099690;
    public static final int bright_foreground_material_dark = 2131099691;
    public static final int bright_foreground_material_light = 2131099692;
    /**
     * The button pair comes after bright_foreground_material_light with four numbers skipped,
     * 2131099693 to 2131099696.
     */
    public static final int button_material_dark = 2131099697;
    public static final int button_material_light = 2131099698;
    /**
     * The jump from 2131099698 to 2131099758 leaves 59 numbers without a name.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099758;
    public static final int dim_foreground_disabled_material_light = 2131099759;
    public static final int dim_foreground_material_dark = 2131099760;
    public static final int dim_foreground_material_light = 2131099761;
    /**
     * 2131099762 to 2131099765 are unnamed before the error pair.
     */
    public static final int error_color_material_dark = 2131099766;
    public static final int error_color_material_light = 2131099767;
    public static final int foreground_material_dark = 2131099768;
    public static final int foreground_material_light = 2131099769;
    /**
     * 2131099770 to 2131099774 are unnamed before this pair.
     */
    public static final int highlighted_text_material_dark = 2131099775;
    public static final int highlighted_text_material_light = 2131099776;
    /**
     * This block starts far above the previous entry, at 2131100212 after 2131099776. Skipped
     * numbers have no name in this class, so a value must not be derived by adding an offset to a
     * neighbour.
     */
    public static final int material_blue_grey_800 = 2131100212;
    /**
     * The blue_grey names are single shades, not dark/light pairs, yet they still take consecutive
     * values.
     */
    public static final int material_blue_grey_900 = 2131100213;
    public static final int material_blue_grey_950 = 2131100214;
    /**
     * 2131100215 is skipped between the blue_grey and deep_teal groups.
     */
    public static final int material_deep_teal_200 = 2131100216;
    public static final int material_deep_teal_500 = 2131100217;
    /**
     * 2131100218 to 2131100291 carry no name here.
     */
    public static final int material_grey_100 = 2131100292;
    public static final int material_grey_300 = 2131100293;
    /**
     * The names sort as text, so grey_50 follows grey_300 and takes 2131100294, one above it.
     */
    public static final int material_grey_50 = 2131100294;
    public static final int material_grey_600 = 2131100295;
    public static final int material_grey_800 = 2131100296;
    public static final int material_grey_850 = 2131100297;
    public static final int material_grey_900 = 2131100298;
    /**
     * The primary group starts at 2131100433, leaving 2131100299 to 2131100432 unnamed.
     */
    public static final int primary_dark_material_dark = 2131100433;
    public static final int primary_dark_material_light = 2131100434;
    public static final int primary_material_dark = 2131100435;
    public static final int primary_material_light = 2131100436;
    public static final int primary_text_default_material_dark = 2131100437;
    public static final int primary_text_default_material_light = 2131100438;
    public static final int primary_text_disabled_material_dark = 2131100439;
    public static final int primary_text_disabled_material_light = 2131100440;
    /**
     * 2131100441 is skipped between the primary_text and ripple pairs.
     */
    public static final int ripple_material_dark = 2131100442;
    public static final int ripple_material_light = 2131100443;
    public static final int secondary_text_default_material_dark = 2131100444;
    public static final int secondary_text_default_material_light = 2131100445;
    public static final int secondary_text_disabled_material_dark = 2131100446;
    public static final int secondary_text_disabled_material_light = 2131100447;
    public static final int switch_thumb_disabled_material_dark = 2131100448;
    public static final int switch_thumb_disabled_material_light = 2131100449;
    /**
     * Alphabetical order puts switch_thumb_disabled first, then switch_thumb_material, then
     * switch_thumb_normal, each as a consecutive dark/light pair.
     */
    public static final int switch_thumb_material_dark = 2131100450;
    public static final int switch_thumb_material_light = 2131100451;
    public static final int switch_thumb_normal_material_dark = 2131100452;
    public static final int switch_thumb_normal_material_light = 2131100453;
    /**
     * The tooltip pair closes the list at 2131100455, one above
     * switch_thumb_normal_material_light.
     */
    public static final int tooltip_background_dark = 2131100454;
    public static final int tooltip_background_light = 2131100455;
}
