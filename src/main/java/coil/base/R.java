package coil.base;

public final class R {
    private R() {}

    /**
     * Resource id constant holder; the private constructor blocks instantiation.
     */
    public static final class id {
        public static final int coil_request_manager = 2131362196;

        private id() {
        }
    }
}
