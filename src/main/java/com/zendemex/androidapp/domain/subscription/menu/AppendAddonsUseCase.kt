package com.zendemex.androidapp.domain.subscription.menu

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

/**
 * Responsible for converting list of [Addon] to ordered [RecipeItem] list
 * and putting it at a right place within [RecipeItem] list
 *
 * Used for:
 * [com.zendemex.androidapp.domain.subscription.menu.ConvertToRecipeItemUseCase]
 *
 * Retrieved:
 * List of [RecipeItem] with additional [RecipeItem]s converted from [Addon]s
 *
 * @param recipeItemDomainMapper - converts [Addon] to [RecipeItem]
 * @param configurationRepository - checks is MegaAddons Enabled
 */
class AppendAddonsUseCase(
    private val recipeItemDomainMapper: RecipeItemDomainMapper,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * The whole result is computed eagerly when build is called, so mapper and configuration calls
     * run before subscription, not per subscriber.
     */
    fun build(params: Params): Single<List<RecipeItem>> {
        val result = appendAddons(params.addons, params.coursesAsRecipeItems)

        return Single.just(result)
    }

    private fun appendAddons(addons: List<Addon>, recipeItems: List<RecipeItem>): List<RecipeItem> {
        val addOnsRecipeItem = getAddOnsRecipeItem(addons)

        val addOnsRecipeItemInTheBox = addOnsRecipeItem.filter { it.isInTheBox }
        // With mega addons enabled, addons that are not in the box are dropped entirely; only
        // in-the-box addons reach the result.
        val addOnsRecipeItemChargeable = if (!isMegaAddonEnabled()) {
            addOnsRecipeItem.filter { !it.isInTheBox }
        } else {
            listOf()
        }

        // courses
        val itemsWithAddOns: MutableList<RecipeItem> = recipeItems.toMutableList()

        // first add the `inTheBox` before the first course that is not in the box
        val index = recipeItems.indexOfFirst { it.addonMetadata == null && !it.isInTheBox }.let { indexFound ->
            if (indexFound == -1) {
                // No unselected course found, so in-the-box addons go after every course; an empty
                // course list gives index 0.
                recipeItems.size
            } else {
                indexFound
            }
        }
        // Example: courses [A in box, B not, C not] give index 1, so in-the-box addons land
        // between A and B, keeping selected items first.
        itemsWithAddOns.addAll(index, addOnsRecipeItemInTheBox)

        // the other addonsItems offered are always at the end of the list
        itemsWithAddOns.addAll(addOnsRecipeItemChargeable)

        return itemsWithAddOns
    }

    /**
     * The addon's own type becomes the group type in its metadata, so every mapped addon has
     * non-null addonMetadata.
     */
    private fun getAddOnsRecipeItem(addons: List<Addon>) = addons.map { addon ->
        recipeItemDomainMapper.toModel(addon, addon.type)
    }

    private fun isMegaAddonEnabled(): Boolean {
        val isMegaAddons = configurationRepository.configuration.features.megaAddons
        return universalToggle.isFeatureEnabled(isMegaAddons)
    }

    data class Params(
        val coursesAsRecipeItems: List<RecipeItem>,
        val addons: List<Addon>
    )
}
