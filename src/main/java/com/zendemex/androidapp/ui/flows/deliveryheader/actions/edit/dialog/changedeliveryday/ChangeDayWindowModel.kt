/*
 * Display data for one delivery time window; isSelected is publicly readable but can only be set
 * inside the class.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

import com.zendemex.base.presentation.model.UiModel

class ChangeDayWindowModel(
    val text: String,
    val handle: String,
    val price: String,
    isSelected: Boolean,
    val withLargePadding: Boolean,
) : UiModel {
    var isSelected = isSelected
        private set
}
