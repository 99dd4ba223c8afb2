/*
 * Pairs button-group data and state with a mutable selected index, which picks the chosen item.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.design.deprecated.ButtonGroupView

class ProductFamilyModel(
    val data: ButtonGroupView.Data,
    val state: ButtonGroupView.State,
    var selectedIndex: Int
) : UiModel {

    /**
     * Throws when selectedIndex is out of range, for example -1.
     */
    fun getSelectedValue() = data.items[selectedIndex].value
}
