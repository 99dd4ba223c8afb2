package com.zendemex.menu.stickypill;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_700 = 2131100573;
        public static final int neutral_800 = 2131100575;
    }

    public static final class drawable {
        public static final int ic_cloche_open_outline_24 = 2131231391;
    }
}
