/*
 * Puts an early check-in pill on the delivery item whose week id matches the intent, building a
 * small info pill with an icon from the intent's text. Every other item is returned unchanged,
 * including deliveries for other weeks. If no delivery matches, the new items equal the old ones.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.design.component.HXDPill

class EarlyCheckInPillReducer : Reducer<HomeState, HomeIntents.Internal.ShowEarlyCheckInPill> {

    override fun invoke(oldState: HomeState, intent: HomeIntents.Internal.ShowEarlyCheckInPill): HomeState {
        return oldState.copy(
            items = oldState.items.map { uiModel ->
                return@map when (uiModel) {
                    is HomeDeliveryUiModel -> {
                        // Matching here is by weekId, while the status and menu reducers select
                        // deliveries by weekIndex.
                        if (uiModel.weekId != intent.weekId) {
                            uiModel
                        } else {
                            uiModel.copy(pillState = toUiModel(intent))
                        }
                    }
                    else -> uiModel
                }
            }
        )
    }

    /**
     * Wraps the pill in the Visible pill state. Only the text varies per intent; the size, type
     * and icon are fixed.
     */
    private fun toUiModel(
        intent: HomeIntents.Internal.ShowEarlyCheckInPill
    ) = HomePillStateUiModel.Visible(
        pillUiModel = HXDPill.UiModel(
            size = HXDPill.Size.SMALL,
            type = HXDPill.Type.INFO,
            text = intent.text,
            hasIcon = true,
            iconRes = R.drawable.ic_ec_small
        )
    )
}
