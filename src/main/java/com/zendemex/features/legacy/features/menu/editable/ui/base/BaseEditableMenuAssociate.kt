/*
 * Shared base for the editable menu associates. It binds them to the MyMenu view and
 * EditableMenuState, and its onError logs through Timber unless a subclass overrides it.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.base

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.model.EditableMenuState
import com.zendemex.legacy.mvp.BaseMvpAssociate
import timber.log.Timber

abstract class BaseEditableMenuAssociate : BaseMvpAssociate<MyMenuContract.View, EditableMenuState>() {

    open fun onError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
