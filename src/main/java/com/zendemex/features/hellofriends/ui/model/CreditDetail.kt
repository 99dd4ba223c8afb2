/*
 * Holds a credit text and its description with hand-written value equality, hashing and toString,
 * so two instances with the same texts compare equal and hash alike.
 */
package com.zendemex.features.hellofriends.ui.model

class CreditDetail(
    val credit: String,
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditDetail) return false
        if (credit != other.credit) return false
        if (description != other.description) return false
        return true
    }

    /**
     * Seeds with the credit hash and folds in the description with multiplier 31, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = credit.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreditDetail(credit=$credit, description=$description)"
    }

    companion object {
        val EMPTY = CreditDetail(
            credit = "",
            description = ""
        )
    }
}
