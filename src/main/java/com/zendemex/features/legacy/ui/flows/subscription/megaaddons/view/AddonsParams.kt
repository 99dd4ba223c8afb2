/*
 * Parcelable launch arguments for the add-ons screen: subscription, week, a deeplinked add-on id,
 * the chosen category with its add-on ids, and mode flags.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonsParams(
    val subscriptionId: String,
    val week: String,
    val addonIdFromDeeplink: String,
    val selection: Selection,
    val isEditMode: Boolean,
    val launchedFromEditableOrderSummary: Boolean,
) : Parcelable {

    @Parcelize
    data class Selection(val addonCategory: String, val addonIds: List<String>) : Parcelable
}
