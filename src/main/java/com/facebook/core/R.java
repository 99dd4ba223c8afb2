package com.facebook.core;

public final class R {
    private R() {}

    public static final class id {
        public static final int title = 2131363590;
    }
}
