/*
 * Sealed set of intents for the editable-week view model, so the reducer's when must cover each
 * subclass. ShowRecipes is a plain class and compares by identity.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain.EditableWeekInfo
import com.zendemex.base.presentation.Intent

sealed class EditableWeekIntents : Intent {
    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) : EditableWeekIntents()
    class ShowRecipes(val info: EditableWeekInfo) : EditableWeekIntents()
    data class Error(private val throwable: Throwable) : EditableWeekIntents()
}
