/*
 * Exposes scrollToAddons as a zero-argument function, so each invoke scrolls to the same group
 * type fixed at construction.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks

class ScrollToAddonCategoryAction(
    private val editableWeekDeepLinks: EditableWeekDeepLinks,
    private val groupType: String
) : Function0<Unit> {
    override fun invoke() {
        editableWeekDeepLinks.scrollToAddons(groupType)
    }
}
