package com.google.android.material;

public final class R {
    private R() {}

    public static final class id {
        public static final int barrier = 2131362007;
        public static final int container = 2131362232;
        public static final int design_bottom_sheet = 2131362327;
        public static final int layout = 2131362689;
        public static final int snackbar_text = 2131363249;
    }
}
