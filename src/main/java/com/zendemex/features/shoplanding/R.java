package com.zendemex.features.shoplanding;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_100 = 2131100563;
    }

    public static final class drawable {
        public static final int ic_brand_logo = 2131231268;
        public static final int placeholder = 2131232381;
        public static final int shop_landing_banner = 2131232397;
        public static final int shop_landing_banner_us = 2131232398;
    }

    public static final class id {
        public static final int container = 2131362232;
    }

    public static final class layout {
        public static final int a_shop = 2131558980;
    }
}
