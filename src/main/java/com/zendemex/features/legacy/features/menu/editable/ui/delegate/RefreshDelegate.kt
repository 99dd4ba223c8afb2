/*
 * Handles a refresh click by asking the menu loader to reload the menu info, then hides the error
 * placeholder if a view is attached.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate

class RefreshDelegate(private val menuLoader: MyMenuContract.MenuLoader.Internal) :
    BaseEditableMenuAssociate(),
    MyMenuContract.Refresh.Listener {
    override fun onRefreshClick() {
        menuLoader.initMyMenuInfo()
        view?.hideErrorPlaceholderView()
    }
}
