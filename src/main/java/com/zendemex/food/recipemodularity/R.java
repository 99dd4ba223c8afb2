package com.zendemex.food.recipemodularity;

public final class R {
    private R() {}

    public static final class color {
        public static final int primary_600 = 2131100679;
        public static final int primary_600_30 = 2131100680;
    }

    public static final class dimen {
        public static final int recipe_customization_tile_height = 2131166408;
        public static final int recipe_customization_tile_width = 2131166409;
    }

    public static final class drawable {
        public static final int customization_tile_error_placeholder = 2131231153;
        public static final int customization_tile_no_ingrdient = 2131231154;
        public static final int ic_chevron_right_outline_24 = 2131231336;
    }
}
