package com.airbnb.android.showkase;

/**
 * String resource ids; the private constructor blocks instantiation.
 */
public final class R$string {
    public static final int colors_category = 2131951879;
    public static final int components_category = 2131951923;
    public static final int search_label = 2131952612;
    public static final int showkase_browser_hide_documentation = 2131952624;
    public static final int showkase_browser_show_documentation = 2131952625;
    public static final int showkase_title = 2131952626;
    public static final int typography_category = 2131952648;

    private R$string() {
    }
}
