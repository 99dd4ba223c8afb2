/*
 * Converts raw seasonal product models into domain models field by field, with no checks or
 * defaults. The list overload sends each element through the single-product overload. That
 * overload builds the nested contents, template and children through private helpers, and each
 * child converts its own specs. The order of the list and of each product's children is kept.
 */
package com.zendemex.data.seasonal.products.datasource.mapper

import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductChildRaw
import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductContentsRaw
import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductRaw
import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductSpecsRaw
import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductTemplateRaw
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.seasonal.model.SeasonalProductChild
import com.zendemex.domain.seasonal.model.SeasonalProductContents
import com.zendemex.domain.seasonal.model.SeasonalProductSpecs
import com.zendemex.domain.seasonal.model.SeasonalProductTemplate

class SeasonalProductMapper {

    /**
     * An empty input gives an empty list. Each element is converted on its own, so the output has
     * exactly as many products as the input.
     */
    fun toDomain(rawList: List<SeasonalProductRaw>): List<SeasonalProduct> {
        return rawList.map(::toDomain)
    }

    /**
     * familyHandle is copied from the raw field that the JSON key handle fills. It is separate
     * from each child's own handle, which childToDomain copies.
     */
    fun toDomain(raw: SeasonalProductRaw): SeasonalProduct {
        return SeasonalProduct(
            familyHandle = raw.familyHandle,
            contents = contentsToDomain(raw.contents),
            template = templateToDomain(raw.template),
            children = raw.children.map { childRaw -> childToDomain(childRaw) }
        )
    }

    private fun contentsToDomain(rawContents: SeasonalProductContentsRaw): SeasonalProductContents {
        return SeasonalProductContents(
            image = rawContents.image,
            description = rawContents.description
        )
    }

    private fun templateToDomain(rawTemplate: SeasonalProductTemplateRaw): SeasonalProductTemplate {
        return SeasonalProductTemplate(
            size = rawTemplate.size
        )
    }

    private fun childToDomain(rawChildren: SeasonalProductChildRaw): SeasonalProductChild {
        return SeasonalProductChild(
            handle = rawChildren.handle,
            price = rawChildren.price,
            specs = specsToDomain(rawChildren.specs)
        )
    }

    private fun specsToDomain(rawSpecs: SeasonalProductSpecsRaw): SeasonalProductSpecs {
        return SeasonalProductSpecs(
            meals = rawSpecs.meals,
            size = rawSpecs.size
        )
    }
}
