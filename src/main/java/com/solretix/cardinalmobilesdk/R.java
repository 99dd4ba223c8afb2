package com.solretix.cardinalmobilesdk;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_check_circle = 2131231317;
        public static final int ic_radio_button_unchecked = 2131231745;
    }
}
