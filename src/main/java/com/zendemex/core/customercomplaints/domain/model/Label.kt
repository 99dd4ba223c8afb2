package com.zendemex.core.customercomplaints.domain.model

/**
 * The label shown on a recipe: its text and background colour.
 */
data class Label(
    val backgroundColor: String,
    val text: String
)
