/*
 * Turns a loaded list of category keys into anchor-bar entries and stores them on the add-ons
 * state as a display event. Categories are mapped in order to localized titles, and exactly one
 * entry is marked selected: the one matching the intent's selected category, or the first entry
 * when there is no match.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.reducers

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.mvibase.Reducer
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonSingleEvents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel

class AnchorBarCategoriesReducer(
    private val stringProvider: StringProvider
) : Reducer<AddonsState, AddonsIntents.OnAnchorBarCategoriesLoaded> {

    override fun invoke(
        old: AddonsState,
        intent: AddonsIntents.OnAnchorBarCategoriesLoaded
    ): AddonsState {
        val categories = getAnchorBarCategories(intent)
        return old.copy(displayAddonCategoriesEvent = AddonSingleEvents.DisplayAddonCategoriesEvent(categories))
    }

    private fun getAnchorBarCategories(categoriesLoaded: AddonsIntents.OnAnchorBarCategoriesLoaded): List<AddonUiModel.AnchorBarCategory> {
        // Computed once before mapping, so each entry only compares its own index against it.
        val selectedCategoryIndex = getSelectedCategoryIndex(categoriesLoaded)
        return categoriesLoaded.categories.mapIndexed { index, category ->
            val title = getTitle(category)

            if (index == selectedCategoryIndex) {
                AddonUiModel.AnchorBarCategory(title = title, selected = true)
            } else {
                AddonUiModel.AnchorBarCategory(title = title, selected = false)
            }
        }
    }

    /**
     * The "yourExtras" key has its own string; every other key is looked up under the group-type
     * prefix and trimmed.
     */
    private fun getTitle(category: String): String {
        return when (category) {
            "yourExtras" -> stringProvider.getString("menuAddOns.anchors.selectedAddOns")
            else -> stringProvider.getString("menuAddOns.title.groupType.$category").trim()
        }
    }

    private fun getSelectedCategoryIndex(categoriesLoaded: AddonsIntents.OnAnchorBarCategoriesLoaded): Int {
        val allCategories = categoriesLoaded.categories
        val selectedCategoryIndex = allCategories.indexOf(categoriesLoaded.selectedCategory)
        // A selected category that is not in the list falls back to 0, because indexOf of the
        // first element finds it at position 0; for example ["a", "b"] with selection "z" gives 0.
        // An empty list reaches first(), which throws NoSuchElementException.
        return if (selectedCategoryIndex == -1) {
            allCategories.indexOf(allCategories.first())
        } else {
            selectedCategoryIndex
        }
    }
}
