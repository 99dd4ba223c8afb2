/*
 * Routes the editable week screen's deep-link actions to the presenter, plus one scroll on the
 * recipe list view. bind must run first: both lateinit fields throw until set, and the two
 * callback setters read the presenter. Each callback setter runs the new callback at once when the
 * menu already has content and otherwise only stores it.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import com.zendemex.features.legacy.databinding.FMyMenuPageBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.food.menu.api.WeekId

internal class EditableWeekDeepLinksDelegate : EditableWeekDeepLinks {

    private lateinit var binding: FMyMenuPageBinding
    private lateinit var presenter: MyMenuPresenter

    /**
     * One-shot: after running on a non-empty menu the field is cleared, so it cannot fire twice;
     * on an empty menu it stays stored.
     */
    override var openMegaAddonsDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = value
            if (!presenter.isMenuEmpty()) {
                value?.invoke()
                field = null
            }
        }

    /**
     * Unlike the mega add-ons callback, this one stays stored even after it has run on a non-empty
     * menu.
     */
    override var scrollToAddonDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = value
            if (!presenter.isMenuEmpty()) {
                value?.invoke()
            }
        }

    fun bind(
        presenter: MyMenuPresenter,
        binding: FMyMenuPageBinding
    ) {
        this.presenter = presenter
        this.binding = binding
    }

    override fun scrollToTop() {
        // Animates the recipe list back to its first position rather than jumping there.
        binding.recyclerViewRecipes.smoothScrollToPosition(0)
    }

    override fun scrollToAddons(groupType: String?) {
        presenter.scrollToAddons(groupType)
    }

    override fun openMegaAddons(groupType: String?) {
        presenter.proceedWithMegaAddOnsDeeplinkFlow(MegaAddonsParams.Deeplink.WithGroupType(groupType))
    }

    override fun openMegaAddonsWithItem(addonId: String) {
        presenter.proceedWithMegaAddOnsDeeplinkFlow(MegaAddonsParams.Deeplink.WithAddonId(addonId))
    }

    override fun scrollToRecipeLabel(labelHandle: String) {
        presenter.scrollToRecipeLabel(labelHandle)
    }

    override fun goToAddons(selectedAddonsId: List<String>) {
        presenter.onAddAddonsClick(selectedAddonsId)
    }

    override fun goToCourses() {
        presenter.onAddCourseClick()
    }

    override fun goToCustomerWalletDrawer() {
        presenter.onPillClick()
    }

    override fun goToCollectionDeeplink(weekId: WeekId, collectionHandle: String) {
        presenter.showSpecificCollection(weekId, collectionHandle)
    }

    override fun goToBrowseCategory(weekId: WeekId, category: String, subcategory: String?) {
        presenter.goToBrowse(weekId, category, subcategory)
    }
}
