/*
 * Merges a menu's addons into its list of course items. Addons that are not pseudo-categories are
 * mapped to recipe items. In-the-box items are spliced into the course list before the first plain
 * course. The rest are appended at the end, or dropped when the mega-addon toggle is on. The
 * merged list is emitted once as a Single.
 */
package com.zendemex.domain.menu

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.domain.menu.model.Addon
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class AppendAddonsUseCase(
    private val recipeItemDomainMapper: RecipeItemDomainMapper,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {

    data class Params(
        val coursesAsRecipeItems: List<RecipeItem>,
        val addons: List<Addon>
    )

    fun build(params: Params): Single<List<RecipeItem>> {
        return Single.just(appendAddons(params.addons, params.coursesAsRecipeItems))
    }

    private fun appendAddons(addons: List<Addon>, coursesAsRecipeItems: List<RecipeItem>) = run {
        val addOnsRecipeItem = getAddOnsRecipeItem(addons)

        val addOnNonMegaAddonItem = addOnsRecipeItem.filter(RecipeItem::isInTheBox)
        // When mega addons are enabled, addons outside the box are omitted instead of being
        // appended.
        val addOnMegaAddonItem = if (isMegaAddonEnabled()) {
            emptyList()
        } else {
            addOnsRecipeItem.filterNot(RecipeItem::isInTheBox)
        }

        // In-the-box addons go before the first plain course (or at the end if there is none)
        coursesAsRecipeItems
            .toMutableList()
            .apply {
                // For example, courses [a, c1, c2], where only a has addonMetadata, give index 1,
                // so in-the-box addons land between a and c1. With no plain course the index is
                // size and they go last.
                val insertIndex = indexOfFirst { it.addonMetadata == null && !it.isInTheBox }
                    .takeIf { it != -1 }
                    ?: size

                addAll(insertIndex, addOnNonMegaAddonItem)
            } + addOnMegaAddonItem
    }

    /**
     * Pseudo-category addons are skipped before mapping, and each addon's own type is passed to
     * the mapper.
     */
    private fun getAddOnsRecipeItem(addons: List<Addon>) = addons
        .filterNot { it.isPseudoCategory }
        .map { recipeItemDomainMapper.toModel(it, it.type) }

    private fun isMegaAddonEnabled(): Boolean {
        val megaAddonToggle = configurationRepository.configuration.features.megaAddons
        return universalToggle.isFeatureEnabled(megaAddonToggle)
    }
}
