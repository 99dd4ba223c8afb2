/*
 * Holds an addon together with an integer selection limit per box.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

import com.zendemex.domain.menu.repository.model.Addon

data class AddonInfoModel(val selectionLimitPerBox: Int, val addon: Addon)
