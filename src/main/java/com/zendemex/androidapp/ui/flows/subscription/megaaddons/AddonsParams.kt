/*
 * Parcelable arguments for the addons screen: subscription id, week, addon id from a deeplink, and
 * a selected category and addon pair.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonsParams(
    val subscriptionId: String,
    val week: String,
    val addonIdFromDeeplink: String,
    val selection: Selection,
) : Parcelable {

    @Parcelize
    data class Selection(
        val selectedCategory: String,
        val selectedAddon: String,
    ) : Parcelable
}
