/*
 * Mapped view state: the list, the expanded flag, and a scroll position used only when expanded.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.base.presentation.model.ListItemUiModel

data class PcbdState(
    val isExpanded: Boolean,
    val positionToScroll: Int,
    val list: List<ListItemUiModel>
)
