package com.airbnb.android.showkase;

public final class R {
    private R() {}

    /**
     * String resource ids; the private constructor blocks instantiation.
     */
    public static final class string {
        public static final int colors_category = 2131951879;
        public static final int components_category = 2131951923;
        public static final int search_label = 2131952612;
        public static final int showkase_browser_hide_documentation = 2131952624;
        public static final int showkase_browser_show_documentation = 2131952625;
        public static final int showkase_title = 2131952626;
        public static final int typography_category = 2131952648;

        private string() {
        }
    }

    /**
     * Style resource ids; the private constructor blocks instantiation.
     */
    public static final class style {
        public static final int Theme_App = 2132018037;
        public static final int Theme_App_AppBarOverlay = 2132018038;
        public static final int Theme_App_NoActionBar = 2132018039;
        public static final int Theme_App_PopupOverlay = 2132018040;

        private style() {
        }
    }
}
