/*
 * Contract for a feature started for one week with three outcome callbacks, then disposed.
 */
package com.zendemex.food.discard.selection.api

import com.zendemex.food.menu.api.WeekId

interface DiscardSelectionFeature {

    fun start(
        weekId: WeekId,
        onDismissWithoutAction: () -> Unit,
        onDiscardSelection: () -> Unit,
        onContinueSelection: () -> Unit,
    )

    fun dispose()
}
