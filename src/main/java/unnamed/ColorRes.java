/*
 * Holds named int constants whose values all lie between 2131034112 and 2131034249, with no two
 * fields sharing a value, so a number met at runtime maps back to at most one name here. Most are
 * given their value where declared. Seven are declared without one and assigned in the static
 * initializer, which changes how other classes compile against them. The class has no methods and
 * no instance state.
 */
package unnamed;

/**
 * Only static fields are declared, so nothing needs an instance; being final it cannot be
 * extended, but with no declared constructor the default public one still allows empty instances.
 */
public final class ColorRes {
    /**
     * Blank final given its value in the static block below; because its declaration has no
     * constant expression, other classes read it from this class at runtime rather than having the
     * number inlined, and it cannot be used as a switch case label.
     */
    public static final int abc_input_method_navigation_guard;
    /**
     * Initialized with a constant expression, so it is a compile-time constant: code elsewhere
     * that reads it gets the number inlined when compiled, so a changed value here only reaches
     * that code after it is compiled again, and the field may serve as a switch case label.
     */
    public static final int abc_search_url_text = 2131034124;
    public static final int abc_search_url_text_normal = 2131034125;
    public static final int abc_search_url_text_pressed = 2131034126;
    public static final int abc_search_url_text_selected = 2131034127;
    public static final int accent_material_dark = 2131034136;
    public static final int accent_material_light = 2131034137;
    public static final int background_floating_material_dark = 2131034138;
    public static final int background_floating_material_light = 2131034139;
    public static final int background_material_dark = 2131034140;
    public static final int background_material_light = 2131034141;
    public static final int bright_foreground_inverse_material_dark = 2131034145;
    public static final int bright_foreground_inverse_material_light = 2131034146;
    public static final int bright_foreground_material_dark = 2131034147;
    public static final int bright_foreground_material_light = 2131034148;
    public static final int button_material_dark = 2131034153;
    public static final int button_material_light = 2131034154;
    public static final int foreground_material_dark = 2131034182;
    public static final int foreground_material_light = 2131034183;
    public static final int highlighted_text_material_dark = 2131034184;
    public static final int highlighted_text_material_light = 2131034185;
    public static final int material_deep_teal_200 = 2131034190;
    public static final int material_deep_teal_500 = 2131034191;
    public static final int material_grey_100 = 2131034192;
    public static final int material_grey_300 = 2131034193;
    public static final int material_grey_50 = 2131034194;
    public static final int material_grey_600 = 2131034195;
    public static final int material_grey_800 = 2131034196;
    public static final int material_grey_850 = 2131034197;
    public static final int material_grey_900 = 2131034198;
    public static final int notification_action_color_filter = 2131034225;
    public static final int notification_icon_bg_color = 2131034226;
    public static final int primary_dark_material_dark = 2131034227;
    public static final int primary_dark_material_light = 2131034228;
    public static final int primary_material_dark = 2131034229;
    public static final int primary_material_light = 2131034230;
    public static final int primary_text_default_material_dark = 2131034231;
    public static final int primary_text_default_material_light = 2131034232;
    public static final int primary_text_disabled_material_dark = 2131034233;
    public static final int primary_text_disabled_material_light = 2131034234;
    public static final int ripple_material_dark = 2131034236;
    public static final int ripple_material_light = 2131034237;
    public static final int secondary_text_default_material_dark = 2131034238;
    public static final int secondary_text_default_material_light = 2131034239;
    public static final int secondary_text_disabled_material_dark = 2131034240;
    public static final int secondary_text_disabled_material_light = 2131034241;
    public static final int switch_thumb_disabled_material_dark = 2131034242;
    public static final int switch_thumb_disabled_material_light = 2131034243;
    public static final int switch_thumb_material_dark = 2131034244;
    public static final int switch_thumb_material_light = 2131034245;
    public static final int switch_thumb_normal_material_dark = 2131034246;
    public static final int switch_thumb_normal_material_light = 2131034247;
    /**
     * Declaration order does not follow numeric order (2131034114 here comes after 2131034247
     * above); for constants the order has no effect, so fields can be reordered or added anywhere.
     */
    public static final int abc_btn_colored_borderless_text_material = 2131034114;
    public static final int abc_btn_colored_text_material = 2131034115;
    public static final int abc_color_highlight_material = 2131034116;
    public static final int abc_hint_foreground_material_dark = 2131034117;
    public static final int abc_hint_foreground_material_light = 2131034118;
    public static final int abc_primary_text_disable_only_material_dark = 2131034120;
    public static final int abc_primary_text_disable_only_material_light = 2131034121;
    public static final int abc_primary_text_material_dark = 2131034122;
    public static final int abc_primary_text_material_light = 2131034123;
    public static final int material_blue_grey_800 = 2131034187;
    public static final int material_blue_grey_900 = 2131034188;
    public static final int material_blue_grey_950 = 2131034189;
    public static final int tooltip_background_dark = 2131034248;
    public static final int tooltip_background_light = 2131034249;
    public static final int dim_foreground_disabled_material_dark = 2131034176;
    public static final int error_color_material_dark = 2131034180;
    public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
    public static final int abc_background_cache_hint_selector_material_light = 2131034113;
    public static final int abc_secondary_text_material_dark = 2131034128;
    public static final int abc_secondary_text_material_light = 2131034129;
    /**
     * These six, like the first field, are blank finals: each must be assigned exactly once, in
     * the static block, or the class fails to compile, and reading any of them from another class
     * triggers this class's initialization.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int bright_foreground_disabled_material_dark = 2131034143;
    public static final int bright_foreground_disabled_material_light = 2131034144;
    public static final int dim_foreground_disabled_material_light = 2131034177;
    public static final int dim_foreground_material_dark = 2131034178;
    public static final int dim_foreground_material_light = 2131034179;
    public static final int error_color_material_light = 2131034181;

    static {
        // Runs once, when the class is initialized, before other classes can read these seven
        // fields; moving the values into the declarations would keep every number but turn them
        // into inlined compile-time constants.
        abc_input_method_navigation_guard = 2131034119;
        abc_tint_btn_checkable = 2131034130;
        abc_tint_default = 2131034131;
        abc_tint_edittext = 2131034132;
        abc_tint_seek_thumb = 2131034133;
        abc_tint_spinner = 2131034134;
        abc_tint_switch_track = 2131034135;
    }
}
