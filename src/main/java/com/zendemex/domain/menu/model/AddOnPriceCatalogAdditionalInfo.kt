package com.zendemex.domain.menu.model

/**
 * This entity is used to represent the additional information of the add-on price catalog
 * @param promotionalLabel promotional label of the addon
 */
data class AddOnPriceCatalogAdditionalInfo(
    val promotionalLabel: AddOnPromotionalLabel
)
