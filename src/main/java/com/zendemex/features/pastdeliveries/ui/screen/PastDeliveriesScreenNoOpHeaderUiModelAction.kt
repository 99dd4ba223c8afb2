/*
 * Header callback that ignores the header model it is given and does nothing, shared as a single
 * object.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal object PastDeliveriesScreenNoOpHeaderUiModelAction : (PastMenuListItem.HeaderUiModel) -> Unit {
    override fun invoke(header: PastMenuListItem.HeaderUiModel) {}
}
