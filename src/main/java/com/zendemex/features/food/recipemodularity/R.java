package com.zendemex.features.food.recipemodularity;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_100 = 2131100563;
        public static final int neutral_200 = 2131100567;
        public static final int neutral_800 = 2131100575;
        public static final int primary_600 = 2131100679;
    }

    public static final class dimen {
        public static final int recipe_modularity_variation_row = 2131166700;
        public static final int spacing_sm_2 = 2131166457;
        public static final int spacing_xs = 2131166460;
    }

    public static final class id {
        public static final int design_bottom_sheet = 2131362327;
    }

    public static final class layout {
        public static final int d_modularity = 2131558999;
    }
}
