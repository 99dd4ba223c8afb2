package com.zendemex.features.reactivationreferralpromotion;

public final class R {
    private R() {}

    public static final class color {
        public static final int neutral_800 = 2131100575;
        public static final int primary_300 = 2131100676;
        public static final int primary_600 = 2131100679;
    }

    public static final class drawable {
        public static final int ic_circle_close_filled_24 = 2131231362;
        public static final int ic_email_sharing_success = 2131232553;
    }

    public static final class id {
        public static final int design_bottom_sheet = 2131362327;
    }

    public static final class raw {
        public static final int anim_reactivation_referral_promotion_success = 2131887111;
    }
}
