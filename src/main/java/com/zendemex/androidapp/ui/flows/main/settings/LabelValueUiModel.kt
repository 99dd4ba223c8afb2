/*
 * A label and value text pair; unlike the sibling models, it has no EMPTY case.
 */
package com.zendemex.androidapp.ui.flows.main.settings

sealed class LabelValueUiModel {
    class Valid(
        val label: String,
        val value: String
    ) : LabelValueUiModel()
}
