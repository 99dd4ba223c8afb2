/*
 * Returns the forAll flag of the first selected option, and throws when none is selected, as in
 * EMPTY.
 */
@file:JvmName("DemandSteeringPermanentSwitchStateKt")

package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi

val DemandSteeringPermanentSwitchState.isForAll: Boolean
    get() = permanentSwitchUiModel.options.first { it.isSelected }.forAll
