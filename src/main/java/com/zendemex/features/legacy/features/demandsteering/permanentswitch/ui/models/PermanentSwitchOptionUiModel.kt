/*
 * One choosable option; isForAll returns its forAll when it is selected.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models

data class PermanentSwitchOptionUiModel(
    val forAll: Boolean,
    val isSelected: Boolean,
    val text: String
)
