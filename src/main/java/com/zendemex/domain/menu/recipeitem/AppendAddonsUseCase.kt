/*
 * Builds the combined course and add-on list. Add-ons marked in the box are inserted just before
 * the first course that is not in the box. The other add-ons go at the end, or are dropped when
 * the mega add-ons toggle is on. The list is built synchronously, and get wraps it in an
 * already-completed Single.
 */
package com.zendemex.domain.menu.recipeitem

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class AppendAddonsUseCase(
    private val recipeItemDomainMapper: RecipeItemDomainMapper,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<AppendAddonsUseCase.Params, List<RecipeItem>> {
    override fun get(params: Params) = Single.just(
        appendAddons(params.addons, params.coursesAsRecipeItems),
    )

    private fun appendAddons(
        addons: List<Addon>,
        menuItems: List<RecipeItem>,
    ): List<RecipeItem> {
        val addOns = getAddOnsRecipeItem(addons)

        val addOnsAppendInTheBox = addOns.filter { it.isInTheBox }

        val addOnsAppendOutOfTheBox =
            if (isMegaAddonEnabled()) emptyList() else addOns.filterNot { it.isInTheBox }

        val menuItems = menuItems.toMutableList()

        // For example, with courses [A in, B in, C out] the index is 2, so in-box add-ons go
        // between B and C; if every course is in the box, -1 falls back to the size and they are
        // appended.
        val addonPosition = menuItems
            .indexOfFirst { it is RecipeItem.Course && !it.isInTheBox }
            .takeIf { it != -1 }
            ?: menuItems.size

        menuItems.addAll(addonPosition, addOnsAppendInTheBox)

        return menuItems + addOnsAppendOutOfTheBox
    }

    /**
     * Pseudo-category add-ons are discarded before mapping, so they never reach either placement
     * list.
     */
    private fun getAddOnsRecipeItem(addons: List<Addon>): List<RecipeItem> =
        addons
            .filterNot { it.isPseudoCategory }
            .map { recipeItemDomainMapper.toAddon(it, it.type) }

    private fun isMegaAddonEnabled() =
        universalToggle.isFeatureEnabled(configurationRepository.configuration.features.megaAddons)

    data class Params(
        val coursesAsRecipeItems: List<RecipeItem>,
        val addons: List<Addon>,
    )
}
