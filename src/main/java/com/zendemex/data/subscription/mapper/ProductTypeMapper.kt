/*
 * Converts a raw product type into the domain ProductType, copying scalar fields directly and
 * rebuilding the nested specs and product family with private helpers. Family tags arrive as
 * strings and become TagType values, with any unrecognised string kept as UNHANDLED instead of
 * being dropped.
 */
package com.zendemex.data.subscription.mapper

import com.zendemex.data.subscription.datasource.model.ProductFamilyRaw
import com.zendemex.data.subscription.datasource.model.ProductTypeRaw
import com.zendemex.data.subscription.datasource.model.SpecsRaw
import com.zendemex.domain.subscription.repository.model.ProductFamily
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Specs

class ProductTypeMapper {
    fun toDomain(raw: ProductTypeRaw) = ProductType(
        family = mapProductFamily(raw.family),
        id = raw.id,
        isActive = raw.isActive,
        handle = raw.handle,
        swappableMeals = raw.swappableMeals,
        price = raw.price,
        productName = raw.productName,
        shippingPrice = raw.shippingPrice,
        oneOffPrice = raw.oneOffPrice,
        specs = mapSpecs(raw.specs),
        isAvailableForExtraMeals = raw.isAvailableForExtraMeals
    )

    /**
     * A missing meal or size count becomes -1, so a raw spec with meals = null and size = 4 maps
     * to Specs(-1, 4); -1 therefore stands for an absent count.
     */
    private fun mapSpecs(specs: SpecsRaw) = Specs(specs.meals ?: -1, specs.size ?: -1)

    private fun mapProductFamily(family: ProductFamilyRaw) =
        ProductFamily(
            handle = family.handle,
            name = family.name,
            tags = getProductFamilyTags(family.tags),
            showMobile = family.showMobile
        )

    /**
     * Output has exactly one tag per input string, in the same order and including duplicates;
     * e.g. ["is_seasonal", "new_tag"] gives [SEASONAL, UNHANDLED].
     */
    private fun getProductFamilyTags(tags: List<String>) =
        tags.map {
            when (it) {
                "is_winebox" -> ProductFamily.TagType.WINE
                "is_thermomix" -> ProductFamily.TagType.THERMOMIX
                "is_seasonal" -> ProductFamily.TagType.SEASONAL
                "is_wineclub_product" -> ProductFamily.TagType.WINE_CLUB
                else -> ProductFamily.TagType.UNHANDLED
            }
        }
}
