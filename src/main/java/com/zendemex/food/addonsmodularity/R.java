package com.zendemex.food.addonsmodularity;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_100 = 2131100563;
        public static final int primary_600 = 2131100679;
        public static final int primary_600_30 = 2131100680;
    }

    public static final class dimen {
        public static final int add_ons_modularity_view_height = 2131166656;
        public static final int check_box_clickable_area = 2131165348;
        public static final int check_box_size = 2131165349;
        public static final int corner_radius_small = 2131165386;
        public static final int recipe_pairing_tile_height = 2131166416;
        public static final int recipe_pairing_tile_width = 2131166417;
        public static final int recipe_single_pairing_height = 2131166418;
        public static final int recipe_single_pairing_image_size = 2131166419;
        public static final int spacing_none = 2131166455;
        public static final int spacing_sm_2 = 2131166457;
    }

    public static final class drawable {
        public static final int recipe_pairing_image_tile_placeholder = 2131232392;
    }
}
