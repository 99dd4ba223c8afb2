/*
 * Models the account header as either EMPTY, a singleton with no data, or Valid, which holds the
 * name, avatar letters and three label/value entries.
 */
package com.zendemex.androidapp.ui.flows.main.settings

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
