/*
 * Internal event that carries a CrossSellingScreenNavigation into the browse flow; the internal
 * reducer copies it into BrowseState.
 */
package com.zendemex.features.browsebycategories.ui.feature.crossselling.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.CrossSellingScreenNavigation

sealed class CrossSellingNavigationInternalEvent : BrowseInternalEvent() {
    data class NavigationProvided(val navigation: CrossSellingScreenNavigation) : CrossSellingNavigationInternalEvent()
}
