package com.zendemex.domain.customerwallet.model

/**
 * Data class that represents a benefit with details of expected and used value, applicable to.
 *
 * @param applicableTo The entity that the benefit applies to.
 * @param budget The budget details for the benefit, including type and value.
 * @param expectedValue The expected value of the benefit.
 * @param usedValue The value of the benefit that has been used.
 */
data class Benefit(
    val applicableTo: String,
    val budget: Budget,
    val expectedValue: Float,
    val usedValue: Float = 0f,
) {
    /**
     * Blank placeholder Benefit; usedValue falls back to its 0f default.
     */
    companion object {
        val EMPTY = Benefit(
            applicableTo = "",
            budget = Budget(type = "", value = 0f),
            expectedValue = 0f,
        )
    }
}
