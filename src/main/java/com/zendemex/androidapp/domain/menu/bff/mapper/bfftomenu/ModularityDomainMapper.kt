/*
 * Maps one raw modularity entry to the domain Modularity, keeping the default course index and
 * turning each raw variation into an index and title pair in order. Null promo, headline and
 * default-title texts become empty strings.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu

import com.zendemex.androidapp.data.bff.datasource.model.ModularityRaw
import com.zendemex.androidapp.data.bff.datasource.model.ModularityVariationRaw
import com.zendemex.androidapp.domain.subscription.menu.editable.model.Modularity

class ModularityDomainMapper {

    fun apply(item: ModularityRaw) =
        Modularity(
            item.defaultCourseIndex,
            getVariations(item.variations),
            item.promoTitle.orEmpty(),
            item.variationsHeadline.orEmpty(),
            item.noVariationsDefaultTitle.orEmpty()
        )

    private fun getVariations(variations: List<ModularityVariationRaw>) =
        variations.map {
            Modularity.Variation(it.index, it.title)
        }
}
