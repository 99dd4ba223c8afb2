package com.zendemex.features.hellofriendsfaqdetails;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_800 = 2131100575;
    }

    public static final class drawable {
        public static final int ic_chevron_down_outline_24 = 2131231331;
        public static final int ic_chevron_up_outline_24 = 2131231340;
        public static final int ic_hellofriends_faq_details_poster = 2131232572;
        public static final int ic_hellofriends_faq_error_poster = 2131232573;
    }
}
