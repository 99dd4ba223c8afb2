package com.zendemex.legacy.mvp;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_100 = 2131100563;
        public static final int neutral_800 = 2131100575;
        public static final int primary_600 = 2131100679;
        public static final int primary_700 = 2131100682;
    }

    public static final class drawable {
        public static final int ic_arrow_left_outline_24 = 2131231204;
        public static final int ic_close_outline_24 = 2131231407;
    }

    public static final class id {
        public static final int appBarLayout = 2131361950;
        public static final int toolbar = 2131363602;
    }
}
