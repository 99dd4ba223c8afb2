package com.zendemex.features.legacy.ui.flows.main.settings

sealed class LabelValueUiModel {
    class Valid(
        val label: String,
        val value: String,
    ) : LabelValueUiModel()

    object EMPTY : LabelValueUiModel()
}
