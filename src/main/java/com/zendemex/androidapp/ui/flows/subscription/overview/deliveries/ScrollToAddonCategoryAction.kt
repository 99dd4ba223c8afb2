/*
 * A no-argument function object that, when invoked, passes its stored group type to
 * scrollToAddons.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks

internal class ScrollToAddonCategoryAction(
    private val editableWeekDeepLinks: EditableWeekDeepLinks,
    private val groupType: String
) : () -> Unit {

    override fun invoke() {
        // It holds the group type directly, so there is no model cast that could fail.
        editableWeekDeepLinks.scrollToAddons(groupType)
    }
}
