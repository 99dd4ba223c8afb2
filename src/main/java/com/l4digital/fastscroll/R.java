package com.l4digital.fastscroll;

public final class R {
    private R() {}

    public static final class id {
        public static final int fast_scroller = 2131362471;
    }
}
