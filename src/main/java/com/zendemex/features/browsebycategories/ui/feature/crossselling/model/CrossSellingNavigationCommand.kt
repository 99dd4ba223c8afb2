/*
 * Command type for the cross-selling flow; its only case asks for navigation to be provided.
 */
package com.zendemex.features.browsebycategories.ui.feature.crossselling.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand

sealed class CrossSellingNavigationCommand : BrowseCommand {
    data object ProvideNavigation : CrossSellingNavigationCommand()
}
