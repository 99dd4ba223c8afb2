package com.zendemex.features.deliverycheckin.domain.customeractivity.model

/**
 * Enum representing the different options selected by the customer.
 * Each option has a corresponding string value.
 */
enum class CustomerActivityOption(val value: String) {
    INGREDIENTS("ingredients"),
    DELIVERY("delivery"),
    OTHER("other"),
    ;

    companion object {
        /**
         * Exact, case-sensitive match on the wire value; any unrecognised option string throws
         * NoSuchElementException instead of falling back to OTHER.
         */
        fun fromString(value: String): CustomerActivityOption {
            return values().first { it.value == value }
        }
    }
}
