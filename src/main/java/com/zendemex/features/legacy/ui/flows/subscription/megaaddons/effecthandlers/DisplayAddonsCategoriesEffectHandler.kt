/*
 * Builds the anchor bar of addon categories from a loaded-categories intent. Each key of
 * intent.categories becomes one AnchorBarCategory, in the map's key order, with a title, an image
 * URL, a tag and a selected flag, each resolved from the key and its addon list. The your-extras
 * key is special-cased: it gets its own title string and never a tag, and it always uses the
 * configured image template instead of an addon's group image.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases.AddonCategoryTypeHelper
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.EffectHandler

class DisplayAddonsCategoriesEffectHandler(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addonCategoryDataHelper: AddonCategoryDataHelper,
    private val addonCategoryTypeHelper: AddonCategoryTypeHelper,
) : EffectHandler<AddonsIntents.OnAnchorBarCategoriesLoaded, AddonsState, AddonsEffect.DisplayAddonsCategories> {
    override fun invoke(
        intent: AddonsIntents.OnAnchorBarCategoriesLoaded,
        state: AddonsState,
    ) = AddonsEffect.DisplayAddonsCategories(
        categories = getAnchorBarCategories(intent),
    )

    private fun getAnchorBarCategories(
        intent: AddonsIntents.OnAnchorBarCategoriesLoaded,
    ): List<AddonUiModel.AnchorBarCategory> {
        // Computed once before mapping, so every category is compared against the same single
        // index.
        val selectedCategoryIndex = getSelectedCategoryIndex(intent)

        // The list keeps the map's key order, so a position in it matches the key index used for
        // selection.
        return intent.categories.keys
            .mapIndexed { categoryIndex, category ->
                val categoryImageUrl = getCategoryImageUrl(
                    intent = intent,
                    category = category,
                )
                // Exactly one entry is selected when the map is non-empty: the intent's selected
                // category, or the first one when that key is absent; an empty map gives an empty
                // list.
                val isSelected = categoryIndex == selectedCategoryIndex

                AddonUiModel.AnchorBarCategory(
                    title = getTitle(category),
                    titleMaxLines = 1,
                    image = categoryImageUrl,
                    tag = getTagModel(intent, category),
                    isSelected = isSelected,
                )
            }
    }

    private fun getTagModel(
        intent: AddonsIntents.OnAnchorBarCategoriesLoaded,
        category: String,
    ): AddonUiModel.AnchorBarCategory.Tag {
        val addonList = intent.categories[category].orEmpty()

        // Branch order sets priority: your-extras never gets a tag, and sale beats new, so a
        // category that is both on sale and new shows Promo.
        return when {
            isYourExtraCategory(category) -> {
                AddonUiModel.AnchorBarCategory.Tag.None
            }

            displayPromoIcon(addonList) -> {
                AddonUiModel.AnchorBarCategory.Tag.Promo
            }

            displayNewIcon(
                isNewIconEnabled = intent.isNewIconEnabled,
                addonList = addonList,
            ) -> {
                AddonUiModel.AnchorBarCategory.Tag.New(
                    text = stringProvider.getString(key = "market.anchorbar.tag.new"),
                )
            }

            else -> AddonUiModel.AnchorBarCategory.Tag.None
        }
    }

    private fun isYourExtraCategory(category: String) = category == CATEGORY_KEY_YOUR_EXTRAS

    private fun displayPromoIcon(addonList: List<AddonInfoModel>): Boolean =
        addonCategoryTypeHelper.isCategoryOnSaleBasedOnPriceCatalog(addonList)

    /**
     * Only the first addon in the list decides the New tag, and only when the intent's flag is on;
     * an empty list or a null addon gives false.
     */
    private fun displayNewIcon(
        isNewIconEnabled: Boolean,
        addonList: List<AddonInfoModel>,
    ) = isNewIconEnabled && addonList.firstOrNull()?.addon?.isNew == true

    private fun getTitle(category: String): String =
        if (isYourExtraCategory(category)) {
            stringProvider.getString(ANCHORS_SELECTED_ADDONS)
        } else {
            addonCategoryDataHelper.getTitle(category)
        }

    // Falls back to the configured category image template when the first addon has no group image
    private fun getCategoryImageUrl(
        intent: AddonsIntents.OnAnchorBarCategoriesLoaded,
        category: String,
    ) = intent.categories[category]?.firstOrNull()?.addon?.groupImageUrl
        ?.takeIf { category != CATEGORY_KEY_YOUR_EXTRAS }
        ?: configurationRepository.configuration.features.megaAddons?.categoryImageUrl
            ?.replace(
                "[CATEGORY_KEY]",
                category,
            )
        ?: ""

    /**
     * indexOf on the key set gives -1 for a key that is not present, which falls back to 0; for
     * keys [a, b, c], selecting "b" gives 1 and "x" gives 0.
     */
    private fun getSelectedCategoryIndex(intent: AddonsIntents.OnAnchorBarCategoriesLoaded): Int {
        intent.categories.also { categories ->
            val indexes = categories.keys.indexOf(intent.selectedCategory)
            return if (indexes != -1) {
                indexes
            } else {
                0
            }
        }
    }

    companion object {
        private const val CATEGORY_KEY_YOUR_EXTRAS = "your-extras"
        private const val ANCHORS_SELECTED_ADDONS = "menuAddOns.anchors.selectedAddOns"
    }
}
