package com.zendemex.domain.customerwallet.model

/**
 * Data class that represents a budget with a type and corresponding value.
 *
 * @param type The type of the budget.
 * @param value The monetary or numeric value of the budget.
 */
data class Budget(
    val type: String,
    val value: Float,
)
