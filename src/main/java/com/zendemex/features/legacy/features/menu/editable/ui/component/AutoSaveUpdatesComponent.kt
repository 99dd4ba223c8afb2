/*
 * Connects the auto-save update stream to the editable menu view. Nothing is observed until
 * initAutoSaveUpdates is called.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent
import com.zendemex.rx.extensions.withDefaultSchedulers

/**
 * Shows each auto-save update of the menu as a confirmation toast.
 */
class AutoSaveUpdatesComponent(
    private val autoSaveUpdatesUiComponent: AutoSaveUpdatesUiComponent,
) : BaseEditableMenuAssociate(),
    MyMenuContract.AutoSave.Internal {

    /**
     * Each call adds another subscription. Updates that arrive while the view is null are skipped
     * through view?, and stream errors go to onError.
     */
    override fun initAutoSaveUpdates() {
        subscribeToDisposeLater(
            autoSaveUpdatesUiComponent.observe().withDefaultSchedulers(),
            { uiModel -> view?.showConfirmationToast(uiModel) },
            { onError(it) }
        )
    }
}
