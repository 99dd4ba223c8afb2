package com.zendemex.features.challengenakedwine;

public final class R {
    private R() {}

    public static final class color {
        public static final int error_500 = 2131099859;
    }

    public static final class drawable {
        public static final int ic_close_outline_16 = 2131231406;
        public static final int ic_gift_box = 2131232567;
        public static final int ic_landing_pattern_left = 2131232580;
        public static final int ic_landing_pattern_right = 2131232581;
    }

    public static final class raw {
        public static final int anim_naked_wine_landing = 2131887110;
    }
}
