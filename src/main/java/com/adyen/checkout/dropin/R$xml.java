package com.adyen.checkout.dropin;

/**
 * Holds identifiers for XML resources, which form a separate type range from strings.
 */
public final class R$xml {

    private R$xml() {
    }

    /**
     * This is the identifier for an XML resource that a file-sharing component loads by this
     * value.
     */
    public static final int image_share_filepaths = 2132148226;
}
