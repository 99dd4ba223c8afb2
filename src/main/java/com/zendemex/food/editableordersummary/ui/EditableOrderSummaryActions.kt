/*
 * Lists the stateless actions the order summary UI can trigger. Each one is a singleton, and
 * Parcelize lets any of them travel in a Bundle.
 */
package com.zendemex.food.editableordersummary.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EditableOrderSummaryActions : Parcelable {

    @Parcelize
    object ClickCTAButton : EditableOrderSummaryActions()

    @Parcelize
    object OpenBrowseByCategories : EditableOrderSummaryActions()

    @Parcelize
    object ScrollToAddons : EditableOrderSummaryActions()

    @Parcelize
    object ScrollToUnselectedMeals : EditableOrderSummaryActions()

    /**
     * Unlike its siblings, this data object gets a readable toString and type-based equality.
     */
    @Parcelize
    data object DiscardChanges : EditableOrderSummaryActions()

    companion object
}
