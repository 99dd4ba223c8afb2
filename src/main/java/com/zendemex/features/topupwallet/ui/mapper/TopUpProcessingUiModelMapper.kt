/*
 * Pairs the ic_pig_bank drawable with three localised strings for the header, the description and
 * a continue button. The input is Unit, so the result depends only on what stringProvider returns
 * for the fixed keys below.
 */
package com.zendemex.features.topupwallet.ui.mapper

import com.zendemex.features.topupwallet.R
import com.zendemex.features.topupwallet.ui.model.TopUpProcessingUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Maps localised strings for the PROCESSING drawer state into a UI model.
 */
class TopUpProcessingUiModelMapper(
    private val stringProvider: StringProvider
) : Mapper<Unit, TopUpProcessingUiModel> {

    /**
     * The success mapper uses the same ic_pig_bank icon, so these two drawers are told apart only
     * by their strings.
     */
    override fun apply(input: Unit): TopUpProcessingUiModel = TopUpProcessingUiModel(
        icon = R.drawable.ic_pig_bank,
        header = stringProvider.getString(TOP_UPS_PROCESSING_DRAWER_TITLE),
        description = stringProvider.getString(TOP_UPS_PROCESSING_DRAWER_DESCRIPTION),
        ctaButtonText = stringProvider.getString(TOP_UPS_PROCESSING_DRAWER_CONTINUE_BUTTON)
    )

    /**
     * Its button key ends in continueButton, whereas the pending and success drawers use
     * balanceButton.
     */
    companion object {
        private const val TOP_UPS_PROCESSING_DRAWER_TITLE = "topUps.processingDrawer.title"
        private const val TOP_UPS_PROCESSING_DRAWER_DESCRIPTION = "topUps.processingDrawer.description"
        private const val TOP_UPS_PROCESSING_DRAWER_CONTINUE_BUTTON = "topUps.processingDrawer.continueButton"
    }
}
