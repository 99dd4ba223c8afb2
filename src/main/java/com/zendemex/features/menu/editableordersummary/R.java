package com.zendemex.features.menu.editableordersummary;

public final class R {
    private R() {}

    public static final class color {
        public static final int error_600 = 2131099860;
        public static final int grey_300 = 2131099877;
        public static final int neutral_700 = 2131100573;
        public static final int neutral_800 = 2131100575;
    }

    public static final class dimen {
        public static final int divider_height = 2131165443;
        public static final int eos_item_height = 2131166672;
        public static final int spacing_lg_2 = 2131166450;
        public static final int spacing_md_1 = 2131166452;
        public static final int spacing_sm_2 = 2131166457;
    }

    public static final class drawable {
        public static final int ic_plate_placeholder = 2131231733;
        public static final int ic_plus_outline_24 = 2131231737;
    }
}
