package com.selviren.mobile;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int cardscanning_loading_klarna_inapp_sdk = 2131231098;
    }

    public static final class id {
        public static final int cardRectangle = 2131362142;
        public static final int closeButton = 2131362192;
        public static final int flashlightButton = 2131362494;
        public static final int positionCard = 2131362993;
        public static final int scanCard = 2131363129;
        public static final int shadedBackground = 2131363210;
    }

    public static final class string {
        public static final int checkout_base_url = 2131951810;
    }
}
