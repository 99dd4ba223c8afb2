/*
 * Describes one seasonal product of a family, with its display contents, size template and child
 * variants.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalProduct(
    val familyHandle: String,
    val contents: SeasonalProductContents,
    val template: SeasonalProductTemplate,
    val children: List<SeasonalProductChild>
)
