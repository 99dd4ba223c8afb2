package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate

/**
 * Associate for the browse-by-categories sub-contract, which has no internal members; only its
 * View half (onBrowseResult) has behaviour.
 */
class BrowseByCategoryComponent : BaseEditableMenuAssociate(), MyMenuContract.BrowseByCategories.Internal
