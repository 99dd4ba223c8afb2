package com.zendemex.food.recipecard;

public final class R {
    private R() {}

    public static final class color {
        public static final int primary_600 = 2131100679;
    }

    public static final class dimen {
        public static final int recipe_image_carousel_height = 2131166412;
        public static final int recipe_image_height = 2131166415;
    }

    public static final class drawable {
        public static final int placeholder = 2131232381;
    }
}
