package com.zendemex.features.deliverycheckin.domain.customeractivity.model

/**
 * Enum representing the different actions performed on a popup.
 * Each action has a corresponding string value.
 */
enum class CustomerActivityAction(val value: String) {
    SEEN("seen"),
    OPTION_CLICKED("option_clicked"),
    ;

    companion object {
        /**
         * Matches on the exact, case-sensitive wire value; an unknown value throws
         * NoSuchElementException rather than returning null.
         */
        fun fromString(value: String): CustomerActivityAction {
            return values().first { it.value == value }
        }
    }
}
