package com.zendemex.features.notificationoptin;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int bg_opt_in_mid = 2131230992;
        public static final int bg_opt_in_top = 2131230993;
        public static final int ic_opt_in_dot = 2131231698;
        public static final int ic_opt_in_logo = 2131231699;
    }

    public static final class id {
        public static final int design_bottom_sheet = 2131362327;
    }
}
