/*
 * Holds one button group's items and state, plus the index of the currently chosen value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize

import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.design.deprecated.ButtonGroupView

data class ProductFamilyModel(
    val data: ButtonGroupView.Data,
    val state: ButtonGroupView.State,
    var selectedIndex: Int
) : UiModel {

    /**
     * The index is not range-checked, so -1 or an index past the end throws.
     */
    fun getSelectedValue(): String {
        return (data.items[selectedIndex] as ButtonGroupView.Data.Item).value
    }
}
