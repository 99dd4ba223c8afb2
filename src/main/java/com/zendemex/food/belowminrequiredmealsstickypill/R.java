package com.zendemex.food.belowminrequiredmealsstickypill;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_chevron_right_outline_24 = 2131231336;
        public static final int ic_circle_exclamation_mark_outline_24 = 2131231366;
    }
}
