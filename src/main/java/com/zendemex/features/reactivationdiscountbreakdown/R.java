package com.zendemex.features.reactivationdiscountbreakdown;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_box_closed_checkmark_outline_24 = 2131231238;
        public static final int ic_box_closed_checkmark_outline_32 = 2131231239;
    }
}
