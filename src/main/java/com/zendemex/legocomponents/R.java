package com.zendemex.legocomponents;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_chevron_down_24 = 2131232533;
        public static final int ic_chevron_up_24 = 2131232535;
    }
}
