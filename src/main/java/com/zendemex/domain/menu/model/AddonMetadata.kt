package com.zendemex.domain.menu.model

/**
 * Represents metadata specific to add-on items.
 * 
 * @param groupType The group type this add-on belongs to
 */
data class AddonMetadata(
    val groupType: String
)
