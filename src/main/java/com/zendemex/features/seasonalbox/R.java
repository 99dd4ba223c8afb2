package com.zendemex.features.seasonalbox;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_close_outline_24 = 2131231407;
    }

    public static final class id {
        public static final int fragmentContainer = 2131362510;
    }

    public static final class layout {
        public static final int a_landing = 2131558971;
    }
}
