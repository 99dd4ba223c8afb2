package com.zendemex.core.reactivationsharedui;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int cracked_egg = 2131231147;
    }
}
