package com.lorrovia.sdk.ubform;

public final class R {
    private R() {}

    public static final class array {
        public static final int ub_element_mood_stars = 2130903050;
    }

    public static final class drawable {
        public static final int ub_star_bar = 2131232456;
    }

    public static final class string {
        public static final int ub_dialog_playStore_message = 2131952656;
        public static final int ub_dialog_playStore_negative = 2131952657;
        public static final int ub_dialog_playStore_positive = 2131952658;
        public static final int ub_element_mood_select_rating = 2131952670;

        public static final int ub_dialog_playStore_title = 2131952659;
    }
}
