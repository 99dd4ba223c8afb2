/*
 * Builds the success drawer model from the ic_pig_bank icon and three strings looked up by key.
 * The Unit input means each call resolves the same keys, mirroring the pending mapper's title,
 * description and balance-button layout.
 */
package com.zendemex.features.topupwallet.ui.mapper

import com.zendemex.features.topupwallet.R
import com.zendemex.features.topupwallet.ui.model.TopUpSuccessUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

class TopUpSuccessUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<Unit, TopUpSuccessUiModel> {

    override fun apply(input: Unit): TopUpSuccessUiModel = TopUpSuccessUiModel(
        icon = R.drawable.ic_pig_bank,
        title = stringProvider.getString(TOP_UPS_SUCCESS_DRAWER_TITLE),
        description = stringProvider.getString(TOP_UPS_SUCCESS_DRAWER_DESCRIPTION),
        ctaButtonText = stringProvider.getString(TOP_UPS_SUCCESS_DRAWER_BALANCE_BUTTON)
    )

    /**
     * The balance button key follows the pending drawer's balanceButton pattern under the
     * successDrawer prefix.
     */
    companion object {
        private const val TOP_UPS_SUCCESS_DRAWER_TITLE = "topUps.successDrawer.title"
        private const val TOP_UPS_SUCCESS_DRAWER_DESCRIPTION = "topUps.successDrawer.description"
        private const val TOP_UPS_SUCCESS_DRAWER_BALANCE_BUTTON = "topUps.successDrawer.balanceButton"
    }
}
