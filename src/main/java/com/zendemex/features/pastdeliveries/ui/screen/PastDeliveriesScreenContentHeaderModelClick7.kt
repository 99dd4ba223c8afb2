/*
 * A singleton callback taking a header model; invoking it ignores the argument and does nothing.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal object PastDeliveriesScreenContentHeaderModelClick7 : (PastMenuListItem.HeaderUiModel) -> Unit {
    override fun invoke(it: PastMenuListItem.HeaderUiModel) {
    }
}
