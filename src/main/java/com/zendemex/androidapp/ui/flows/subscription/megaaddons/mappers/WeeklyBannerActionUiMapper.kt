/*
 * Converts a banner's scroll action config into a UI action, or null when its type string is
 * unknown.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.ActionType
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonWeeklyBannerScrollActionUiModel
import com.zendemex.data.configuration.model.feature.weeklysales.AddonBannerScrollAction

class WeeklyBannerActionUiMapper {
    /**
     * For example, "scrollToCategory" gives SCROLL_TO_CATEGORY with action.id as the target. Any
     * other string drops the whole action.
     */
    fun apply(action: AddonBannerScrollAction): AddonWeeklyBannerScrollActionUiModel? =
        mapActionType(action.actionType)?.let {
            AddonWeeklyBannerScrollActionUiModel(
                targetId = action.id,
                actionType = it
            )
        }

    private fun mapActionType(inputActionType: String): ActionType? = when (inputActionType) {
        "scrollToAddon" -> ActionType.SCROLL_TO_ADDON
        "scrollToCategory" -> ActionType.SCROLL_TO_CATEGORY
        else -> null
    }
}
