package coil.base;

/**
 * Resource id constant holder; the private constructor blocks instantiation.
 */
public final class R$id {
    public static final int coil_request_manager = 2131362196;

    private R$id() {
    }
}
