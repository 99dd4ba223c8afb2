/*
 * Converts the loaded map of category keys to add-on lists into anchor-bar entries, one per key,
 * in the map's key order. Each entry gets a localized title, a promo-icon flag and a selected
 * flag. The selected flag is set on exactly one entry of a non-empty map: the entry matching the
 * intent's selected category, or the first entry when none matches.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsEffect
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryTypeHelper
import com.zendemex.base.presentation.EffectHandler
import com.zendemex.i18n.StringProvider

class DisplayAddonsCategoriesEffectHandler(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper,
    private val addonCategoryTypeHelper: AddonCategoryTypeHelper
) : EffectHandler<AddonsIntents.OnAnchorBarCategoriesLoaded, AddonsState, AddonsEffect.DisplayAddonsCategories> {

    override fun invoke(
        intent: AddonsIntents.OnAnchorBarCategoriesLoaded,
        currentState: AddonsState
    ) = AddonsEffect.DisplayAddonsCategories(
        getAnchorBarCategories(intent)
    )

    private fun getAnchorBarCategories(
        onAnchorBarCategoriesLoaded: AddonsIntents.OnAnchorBarCategoriesLoaded
    ): List<AddonUiModel.AnchorBarCategory> {
        val currentCategoryIndex = getSelectedCategoryIndex(onAnchorBarCategoriesLoaded)
        // The index from mapIndexed and the one from indexOf in getSelectedCategoryIndex both walk
        // the same key set, so they agree. Example: with keys [yourExtras, desserts, drinks] and
        // "drinks" selected, entry 2 is marked; with "snacks", entry 0 is marked.
        return onAnchorBarCategoriesLoaded.categories.keys.mapIndexed { index, categoryType ->
            val title = getTitle(categoryType)
            // Map.get is nullable even for a key just read from the key set, so an empty list
            // stands in and the sale check still gets a list.
            val addons = onAnchorBarCategoriesLoaded.categories[categoryType] ?: emptyList()
            val showIcon = isNeedToShowPromoIcon(onAnchorBarCategoriesLoaded, addons)

            if (index == currentCategoryIndex) {
                AddonUiModel.AnchorBarCategory(title, showIcon, true)
            } else {
                AddonUiModel.AnchorBarCategory(title, showIcon, false)
            }
        }
    }

    /**
     * The sale helper is consulted only when the intent enables promo icons; otherwise every entry
     * gets no icon and the helper is never called.
     */
    private fun isNeedToShowPromoIcon(
        onAnchorBarCategoriesLoaded: AddonsIntents.OnAnchorBarCategoriesLoaded,
        addons: List<AddonInfoModel>
    ) = if (onAnchorBarCategoriesLoaded.isPromoIconEnabled) {
        addonCategoryTypeHelper.isCategoryOnSale(addons)
    } else {
        false
    }

    /**
     * The "yourExtras" key gets its label from the string provider, and every other key is
     * resolved by the category data helper.
     */
    private fun getTitle(categoryType: String) =
        if (categoryType == "yourExtras") {
            stringProvider.getString("menuAddOns.anchors.selectedAddOns")
        } else {
            addonCategoryDataHelper.getTitle(categoryType)
        }

    /**
     * indexOf returns -1 when the selected category is not among the keys, and that is turned into
     * 0 so the first entry is highlighted.
     */
    private fun getSelectedCategoryIndex(
        onAnchorBarCategoriesLoaded: AddonsIntents.OnAnchorBarCategoriesLoaded
    ): Int {
        val categories = onAnchorBarCategoriesLoaded.categories
        val selectedCategoryIndex = categories.keys.indexOf(onAnchorBarCategoriesLoaded.selectedCategory)
        return if (selectedCategoryIndex == -1) {
            0
        } else {
            selectedCategoryIndex
        }
    }
}
