/*
 * Carries what the view renders: the rows, the expanded flag and the scroll target.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.base.presentation.model.ListItemUiModel

data class PcbdState(val isExpanded: Boolean, val positionToScroll: Int, val list: List<ListItemUiModel>)
