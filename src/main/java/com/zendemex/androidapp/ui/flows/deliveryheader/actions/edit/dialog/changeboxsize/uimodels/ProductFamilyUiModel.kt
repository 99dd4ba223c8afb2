/*
 * Either Invalid, or Valid with button items, display state and a selection index that callers
 * change in place.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels

import com.zendemex.androidapp.view.deprecated.ButtonGroupView
import com.zendemex.base.presentation.model.UiModel

sealed class ProductFamilyUiModel : UiModel {
    object Invalid : ProductFamilyUiModel()

    data class Valid(
        val data: ButtonGroupView.Data,
        val state: ButtonGroupView.State,
        var selectedIndex: Int
    ) : ProductFamilyUiModel() {

        /**
         * Captured once at construction, so later writes to selectedIndex leave it unchanged.
         */
        val initialSelectedIndex = selectedIndex

        val selectedValue: String
            get() = if (data.items.size > selectedIndex) data.items[selectedIndex].value else ""
    }
}
