/*
 * Applies a ShowEarlyCheckInPill intent to HomeState by making the pill visible on the delivery
 * item whose weekId matches. Non-delivery items and other weeks are returned as they were.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.homepill

import com.zendemex.features.legacy.features.home.ui.models.ShowEarlyCheckInPill
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.design.component.HXDPill

class EarlyCheckInPillReducer : Reducer<HomeState, ShowEarlyCheckInPill> {

    override fun invoke(old: HomeState, intent: ShowEarlyCheckInPill): HomeState {
        return old.copy(
            items = old.items.map { item ->
                if (item is HomeDeliveryUiModel && item.weekId == intent.weekId) {
                    // Replaces any earlier pillState with a small INFO pill whose primary text is
                    // the intent's text. For example, a hidden pill for that week becomes visible.
                    item.copy(pillState = HomePillStateUiModel.Visible(
                        HXDPill.UiModel(size = HXDPill.Size.SMALL, type = HXDPill.Type.INFO, primaryText = intent.text)
                    ))
                } else {
                    item
                }
            }
        )
    }
}
