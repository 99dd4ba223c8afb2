package com.zendemex.features.backendavailability;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int img_404_dishes = 2131231937;
    }
}
