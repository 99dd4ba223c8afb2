/*
 * Holds a charge reason with optional servings. Two instances are equal when both fields match,
 * and the hash is built from the same fields.
 */
package com.zendemex.androidapp.data.menu.datasource.model

class ChargeSetting(
    val reason: String,
    val servings: String?
) {

    override fun toString(): String {
        return "ChargeSetting(reason=$reason, servings=$servings)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChargeSetting) return false

        return reason == other.reason &&
            servings == other.servings
    }

    override fun hashCode(): Int {
        var result = reason.hashCode()
        // A null servings value contributes 0, so two instances with null servings and the same
        // reason hash alike.
        result = 31 * result + (servings?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val DINNER_TO_LUNCH_REASON = "dinner_to_lunch"
        const val PREMIUM_REASON = "premium"
    }
}
