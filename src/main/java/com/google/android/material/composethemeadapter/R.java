package com.google.android.material.composethemeadapter;

public final class R {
    private R() {}

    public static final class id {
        public static final int design_bottom_sheet = 2131362327;
        public static final int snackbar_text = 2131363249;
    }
}
