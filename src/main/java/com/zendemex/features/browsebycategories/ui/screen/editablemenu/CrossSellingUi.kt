package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.CrossSellingScreenNavigation

/**
 * Cross-selling taps on the editable menu; see all carries the cross-selling navigation of the
 * state it was sent from.
 */
internal sealed class CrossSellingUi : BrowseUiEvent() {
    data class OnSeeAllClick(val config: CrossSellingScreenNavigation) : CrossSellingUi()
}
