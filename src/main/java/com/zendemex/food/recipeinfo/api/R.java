package com.zendemex.food.recipeinfo.api;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_600 = 2131100572;
        public static final int neutral_800 = 2131100575;
    }
}
