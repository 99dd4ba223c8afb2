/*
 * Turns a raw product type into the domain ProductType, copying scalar fields directly and
 * rebuilding the nested family and specs through private helpers. Family tags arrive as strings
 * and are translated into TagType values, and the meal count is parsed from text, so "6" becomes 6
 * while "six" becomes -1.
 */
package com.zendemex.androidapp.data.subscription.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.ProductFamilyRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductTypeRaw
import com.zendemex.androidapp.data.subscription.datasource.model.SpecsRaw
import com.zendemex.domain.subscription.repository.model.ProductFamily
import com.zendemex.domain.subscription.repository.model.ProductFamily.TagType
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Specs

class ProductTypeMapper {

    /**
     * raw.family and raw.specs go to helpers with non-null parameters, so the raw model must
     * supply both.
     */
    fun toDomain(raw: ProductTypeRaw) = ProductType(
        family = mapProductFamily(productFamilyRaw = raw.family),
        id = raw.id,
        isActive = raw.isActive,
        handle = raw.handle,
        swappableMeals = raw.swappableMeals,
        price = raw.price,
        productName = raw.productName,
        shippingPrice = raw.shippingPrice,
        oneOffPrice = raw.oneOffPrice,
        specs = mapSpecs(specsRaw = raw.specs),
        isAvailableForExtraMeals = raw.isAvailableForExtraMeals
    )

    // Meals falls back to -1 when missing or not a number
    private fun mapSpecs(specsRaw: SpecsRaw) = Specs(
        meals = specsRaw.meals?.toIntOrNull() ?: -1,
        size = specsRaw.size
    )

    /**
     * The tag strings are converted here, while handle, name and showMobile are copied as they
     * are.
     */
    private fun mapProductFamily(productFamilyRaw: ProductFamilyRaw) = ProductFamily(
        handle = productFamilyRaw.handle,
        name = productFamilyRaw.name,
        tags = getProductFamilyTags(productFamilyRaw.tags),
        showMobile = productFamilyRaw.showMobile
    )

    /**
     * Maps tag by tag, keeping order and duplicates; any unrecognised string, including a
     * differently cased one, becomes UNHANDLED rather than being dropped, so the output always
     * matches the input length. For example ["is_seasonal", "new_tag"] gives [SEASONAL,
     * UNHANDLED].
     */
    private fun getProductFamilyTags(productFamilyTagsRaw: List<String>): List<TagType> {
        return productFamilyTagsRaw.map {
            when (it) {
                "is_winebox" -> TagType.WINE
                "is_thermomix" -> TagType.THERMOMIX
                "is_wineclub_product" -> TagType.WINE_CLUB
                "is_seasonal" -> TagType.SEASONAL
                else -> TagType.UNHANDLED
            }
        }
    }
}
