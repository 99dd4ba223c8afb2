package com.zendemex.features.reactivationseamlessjourney;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_delivery_happy = 2131232549;
        public static final int ic_person_with_opened_box = 2131231724;
    }
}
