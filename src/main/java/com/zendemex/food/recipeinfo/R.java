package com.zendemex.food.recipeinfo;

public final class R {
    private R() {}

    public static final class color {
        public static final int error_600 = 2131099860;
        public static final int neutral_600 = 2131100572;
        public static final int neutral_800 = 2131100575;
    }

    public static final class drawable {
        public static final int ic_tag_extra_spicy = 2131231843;
        public static final int ic_tag_feather = 2131231844;
        public static final int ic_tag_gluten_free = 2131231848;
        public static final int ic_tag_plant_based = 2131231851;
        public static final int ic_tag_quick = 2131231852;
        public static final int ic_tag_smile = 2131231853;
        public static final int ic_tag_spicy = 2131231854;
        public static final int ic_tag_vegan = 2131231855;
        public static final int ic_tag_veggie = 2131231856;
        public static final int ic_tag_weight_watchers = 2131231857;
    }
}
