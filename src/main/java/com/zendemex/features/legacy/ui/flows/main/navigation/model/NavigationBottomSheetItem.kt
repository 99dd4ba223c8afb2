/*
 * Sealed bottom-sheet entries, each holding a private id from View.generateViewId.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation.model

import android.view.View

sealed class NavigationBottomSheetItem {

    data object HomeDeliveryCheckIn : NavigationBottomSheetItem()

    private val id = View.generateViewId()
}
