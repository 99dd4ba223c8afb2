/*
 * Turns deep-link actions for the editable week menu into calls on the presenter or, when
 * scrolling to the top, on the view. bind must run before any member is used, because both
 * references are lateinit and the callback setters already read the presenter. The two callback
 * properties are held back while the presenter reports an empty menu, and they run on assignment
 * once it does not.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuPresenter
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.features.legacy.features.menu.editable.ui.model.params.MegaAddonsParams
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.InstantScrollStrategy
import com.zendemex.food.menu.api.WeekId

class EditableWeekDeepLinksDelegate : EditableWeekDeepLinks {

    /**
     * If the menu is already loaded the callback runs right away and is cleared, otherwise it is
     * only stored. Setting null never invokes anything.
     */
    override var scrollToAddonDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = value
            // Example: a callback assigned while the menu is empty stays stored and nothing runs.
            // A callback assigned after the menu has loaded runs at once, and a later read returns
            // null.
            if (!presenter.isMenuEmpty()) {
                value?.invoke()
                field = null
            }
        }

    // Runs at most once: cleared after it has been invoked on a loaded menu
    override var openMegaAddonsDeeplinkCallback: (() -> Unit)? = null
        set(value) {
            field = value
            if (!presenter.isMenuEmpty()) {
                value?.invoke()
                field = null
            }
        }

    /**
     * Reading either one before bind throws UninitializedPropertyAccessException, and this
     * includes the reads from the callback setters.
     */
    private lateinit var presenter: MyMenuPresenter
    private lateinit var view: MyMenuContract.View

    fun bind(
        presenter: MyMenuPresenter,
        view: MyMenuContract.View
    ) {
        this.presenter = presenter
        this.view = view
    }

    override fun scrollToTop() {
        view.scroll(InstantScrollStrategy.toTop())
    }

    override fun scrollToAddons(groupType: String?) {
        presenter.scrollToAddons(groupType)
    }

    override fun openMegaAddons(groupType: String?) {
        // apply accepts the function reference as a receiver lambda, so this calls
        // presenter.proceedWithMegaAddOnsDeeplinkFlow with the params object. A null groupType is
        // passed through unchanged.
        MegaAddonsParams.Deeplink.WithGroupType(groupType).apply(presenter::proceedWithMegaAddOnsDeeplinkFlow)
    }

    override fun openMegaAddonsWithItem(addonId: String) {
        MegaAddonsParams.Deeplink.WithAddonId(addonId).apply(presenter::proceedWithMegaAddOnsDeeplinkFlow)
    }

    override fun openStoreForSkippedWeek(weekId: WeekId) {
        presenter.goToStore(weekId)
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
