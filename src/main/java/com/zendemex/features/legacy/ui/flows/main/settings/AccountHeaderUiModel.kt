/*
 * Models the account header as either the EMPTY singleton or a Valid state carrying a full name,
 * avatar letters and three label-value figures.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

sealed class AccountHeaderUiModel {
    object EMPTY : AccountHeaderUiModel()

    class Valid(
        val fullName: String,
        val avatarLetters: String,
        val boxesModel: LabelValueUiModel,
        val creditModel: LabelValueUiModel,
        val freebiesModel: LabelValueUiModel
    ) : AccountHeaderUiModel()
}
