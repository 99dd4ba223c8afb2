/*
 * Carries a sorting pill's state: enabled flag, current SortingType and new-badge flag.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.model

import com.zendemex.domain.menu.repository.model.SortingType

data class MenuSortingPillInfo(
    val isSortingEnabled: Boolean,
    val currentSortingType: SortingType,
    val shouldShowNewBadge: Boolean
)
