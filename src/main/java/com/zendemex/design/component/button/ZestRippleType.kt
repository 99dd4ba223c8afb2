package com.zendemex.design.component.button

/**
 * Possible Types for the Ripple.
 * @property Full Ripple with full width.
 * @property Small Ripple proportional to the button size.
 */
enum class ZestRippleType {
    /**
     * Internal, so code outside this module cannot choose a ripple type.
     */
    Full,
    Small,
}
