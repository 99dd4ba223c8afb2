/*
 * Closed set of three screen modes; None is the mode the empty UI model starts with.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model

sealed class GuestHomeScreenMode {
    data object None: GuestHomeScreenMode()
    data object Shop: GuestHomeScreenMode()
    data object Guest: GuestHomeScreenMode()
}
