/*
 * Forwards deep-link actions for the editable week menu to a MyMenuPresenter and scrolls the bound
 * page's recipe list back to its start. bind must run before any setter or method here: presenter
 * and binding are lateinit, and reading either one earlier throws. Both callback setters check the
 * presenter's menu state when the callback is assigned. While the menu is empty, they only store
 * the callback.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.features.legacy.databinding.FMyMenuPageBinding
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks

class EditableWeekDeepLinksDelegate() : EditableWeekDeepLinks {

    private lateinit var presenter: MyMenuPresenter
    private lateinit var binding: FMyMenuPageBinding

    // Runs right away when the menu is already loaded, then is dropped so it fires only once
    override var openMegaAddonsDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = value
            // Assigning null only clears the field, because the safe call skips the invoke. A
            // callback stored while the menu is empty is not invoked by this setter.
            if (presenter.isMenuEmpty().not()) {
                field?.invoke()
                field = null
            }
        }

    // Runs right away when the menu is already loaded; the callback is kept
    override var scrollToAddonDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = value
            if (presenter.isMenuEmpty().not()) {
                field?.invoke()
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
        // Position 0 is the first adapter item. smoothScrollToPosition animates the scroll rather
        // than jumping to it.
        binding.recyclerViewRecipes.smoothScrollToPosition(0)
    }

    override fun scrollToAddons(name: String?) {
        presenter.scrollToAddons(name)
    }

    override fun openMegaAddons(groupType: String?) {
        // A null group type is passed on unchanged inside the params wrapper.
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
}
