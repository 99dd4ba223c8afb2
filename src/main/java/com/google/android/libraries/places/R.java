package com.google.android.libraries.places;

public final class R {
    private R() {}

    public static final class color {
        public static final int quantum_grey50 = 2131100840;
    }
}
