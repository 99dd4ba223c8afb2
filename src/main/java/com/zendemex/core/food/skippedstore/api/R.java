package com.zendemex.core.food.skippedstore.api;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_100 = 2131100563;
    }
}
