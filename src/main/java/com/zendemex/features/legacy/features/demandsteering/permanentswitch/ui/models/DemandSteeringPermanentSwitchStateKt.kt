/*
 * Reads the selected option's scope from the state.
 */
@file:JvmName("DemandSteeringPermanentSwitchStateKt")

package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models

/**
 * Throws if no option is selected, including on EMPTY.
 */
fun DemandSteeringPermanentSwitchState.isForAll(): Boolean = this.permanentSwitchUiModel.options.first { it.isSelected }.forAll
