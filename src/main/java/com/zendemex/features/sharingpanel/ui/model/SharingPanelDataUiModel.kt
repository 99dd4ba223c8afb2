/*
 * Groups the panel's header, body and footer models with a progress flag.
 */
package com.zendemex.features.sharingpanel.ui.model

data class SharingPanelDataUiModel(
    val headerUiModel: SharingPanelHeaderUiModel,
    val bodyUiModel: SharingPanelUiModel,
    val footerUiModel: SharingPanelFooterUiModel,
    val isInProgress: Boolean = false
) {
    companion object {
        /**
         * Shared default built from each part's EMPTY, with isInProgress left false.
         */
        val EMPTY = SharingPanelDataUiModel(
            headerUiModel = SharingPanelHeaderUiModel.EMPTY,
            bodyUiModel = SharingPanelUiModel.EMPTY,
            footerUiModel = SharingPanelFooterUiModel.EMPTY
        )
    }
}
