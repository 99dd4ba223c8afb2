package com.facebook.login;

public final class R {
    private R() {}

    public static final class id {
        public static final int content = 2131362237;
        public static final int image = 2131362580;
    }
}
