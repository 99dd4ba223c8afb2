/*
 * Combines one top bar model with one content state to describe the whole screen, and EMPTY
 * supplies a blank starting value.
 */
package com.zendemex.features.seamlessSelfReporting.ui.model

data class SeamlessSelfReportingScreenUiModel(
    val topBarUiModel: SeamlessSelfReportingTopBarUiModel,
    val contentUiModel: SeamlessSelfReportingContentUiModel
) {
    companion object {
        val EMPTY = SeamlessSelfReportingScreenUiModel(
            topBarUiModel = SeamlessSelfReportingTopBarUiModel.EMPTY,
            contentUiModel = SeamlessSelfReportingContentUiModel.Empty
        )
    }
}
