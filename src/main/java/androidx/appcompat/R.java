package androidx.appcompat;

public final class R {
    private R() {}

    public static final class attr {
        public static final int selectableItemBackground = 2130970161;
    }

    public static final class id {
        public static final int checkbox = 2131362172;
    }

    public static final class layout {
        public static final int support_simple_spinner_dropdown_item = 2131558884;
    }
}
