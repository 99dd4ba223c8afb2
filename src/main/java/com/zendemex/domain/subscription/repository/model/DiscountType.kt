/*
 * Parses discount kinds by name, ignoring case, and maps any unmatched text to FIXED.
 */
package com.zendemex.domain.subscription.repository.model

enum class DiscountType {
    PERCENT, PERCENTAGE, FIXED;

    companion object {
        fun from(str: String) = values().find {
            it.toString().equals(str, true)
        } ?: FIXED
    }
}
