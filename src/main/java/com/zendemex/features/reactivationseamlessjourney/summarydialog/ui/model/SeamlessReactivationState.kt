/*
 * Holds the summary sheet's screen state: the content model, a screen name, and flags for content
 * loading, reactivation in progress, error, success and showing the web view.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.model

data class SeamlessReactivationState(
    val uiModel: ReactivationBottomSheetUiModel,
    val isContentInProgress: Boolean,
    val isReactivationInProgress: Boolean,
    val hasError: Boolean,
    val isReactivationSuccessful: Boolean,
    val screenName: String,
    val showWebView: Boolean,
) {
    companion object {
        /**
         * Starting value, with an empty content model, a blank screen name and every flag false.
         */
        val EMPTY =
            SeamlessReactivationState(
                uiModel = ReactivationBottomSheetUiModel.EMPTY,
                isContentInProgress = false,
                isReactivationInProgress = false,
                hasError = false,
                isReactivationSuccessful = false,
                screenName = "",
                showWebView = false,
            )
    }
}
