/*
 * Groups an add-on with its per-box selection limit and subscription date.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models

import com.zendemex.domain.menu.model.Addon

data class AddonInfoModel(
    val selectionLimitPerBox: Int,
    val addon: Addon,
    val addonSubscriptionDate: String,
)
