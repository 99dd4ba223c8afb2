package com.zendemex.domain.recipe.model

/**
 * Recipe partnership model
 */
data class PartnershipInfo(
    val title: String = "",
    val image: String = "",
    val alternativeText: String = "",
    val description: String = "",
    val additionalText: String = "",
    val additionalLink: String = ""
)
