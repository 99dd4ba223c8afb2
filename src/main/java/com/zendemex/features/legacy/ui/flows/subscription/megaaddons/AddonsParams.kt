/*
 * Parcelable launch arguments for the add-ons flow: the subscription and week, an add-on id from a
 * deeplink, the selected category and add-on ids, and flags for edit mode and entry point.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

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
    val showAddonSubscriptionDrawer: Boolean
) : Parcelable {

    @Parcelize
    data class Selection(
        val addonCategory: String,
        val addonIds: List<String>
    ) : Parcelable
}
