/*
 * Defines three parcelable, argument-free actions the editable order summary screen can carry:
 * scrolling to addons, scrolling to unselected meals, and clicking the CTA button.
 */
package com.zendemex.menu.editableordersummary.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EditableOrderSummaryActions : Parcelable {

    @Parcelize
    object ScrollToAddons : EditableOrderSummaryActions()

    @Parcelize
    object ScrollToUnselectedMeals : EditableOrderSummaryActions()

    @Parcelize
    object ClickCTAButton : EditableOrderSummaryActions()

    companion object
}
