/*
 * Builds the pending drawer model from the calendar_allowed icon and three strings looked up by
 * key. The Unit input carries no data, so every call resolves the same keys and varies only with
 * what stringProvider returns.
 */
package com.zendemex.features.topupwallet.ui.mapper

import com.zendemex.features.topupwallet.R
import com.zendemex.features.topupwallet.ui.model.TopUpPendingUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class TopUpPendingUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<Unit, TopUpPendingUiModel> {

    override fun apply(input: Unit): TopUpPendingUiModel = TopUpPendingUiModel(
        icon = R.drawable.calendar_allowed,
        title = stringProvider.getString(TOP_UPS_PENDING_DRAWER_TITLE),
        description = stringProvider.getString(TOP_UPS_PENDING_DRAWER_DESCRIPTION),
        ctaText = stringProvider.getString(TOP_UPS_PENDING_DRAWER_BALANCE_BUTTON)
    )

    /**
     * These keys cover the title, the description and the balance call-to-action, and each is
     * resolved once per apply call.
     */
    companion object {
        private const val TOP_UPS_PENDING_DRAWER_TITLE = "topUps.pendingDrawer.title"
        private const val TOP_UPS_PENDING_DRAWER_DESCRIPTION = "topUps.pendingDrawer.description"
        private const val TOP_UPS_PENDING_DRAWER_BALANCE_BUTTON = "topUps.pendingDrawer.balanceButton"
    }
}
