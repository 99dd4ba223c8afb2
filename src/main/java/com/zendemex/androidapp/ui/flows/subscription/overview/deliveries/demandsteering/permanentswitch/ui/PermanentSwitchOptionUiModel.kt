/*
 * Holds one radio option: its forAll flag, its selection, and its label.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.ui

data class PermanentSwitchOptionUiModel(
    val forAll: Boolean,
    val isSelected: Boolean,
    val text: String
)
