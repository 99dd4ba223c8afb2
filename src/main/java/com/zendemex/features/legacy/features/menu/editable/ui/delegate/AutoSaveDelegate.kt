/*
 * Reacts to auto-save events on the editable menu. When the feature flag is on, a saved item shows
 * a confirmation toast and a discard click is tracked. Toast clicks and onboarding clicks are
 * tracked whether or not the flag is on. A restored edit-mode status is also tracked. Completable
 * tracking calls run on the default schedulers, and their subscriptions are kept for later
 * disposal.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.food.autosave.api.domain.components.ActivityDestroyedEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.components.ErrorShoppingActionsToastClickedEventKey
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderDiscardEventKey
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsOnboardingCTAClickEventKey
import com.zendemex.food.autosave.api.domain.components.SuccessShoppingActionsToastClickedEventKey
import com.zendemex.food.autosave.api.domain.components.trackCompletable
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.usecase.Mapper

class AutoSaveDelegate(
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val confirmationToastUiModelMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>,
    private val autoSaveTracker: AutoSaveTracker,
) : BaseEditableMenuAssociate(), MyMenuContract.AutoSave.Listener {

    override fun onItemSaved() {
        if (autoSaveFeatureFlagState.isEnabled()) {
            // The mapper always gets an input built from true here. With no attached view, the
            // toast is skipped.
            view?.showConfirmationToast(confirmationToastUiModelMapper.apply(ConfirmationToastMapperInput(true)))
        }
    }

    override fun onShoppingActionsToastClick(isSuccess: Boolean) {
        // A successful toast maps to the success key and any other to the error key. Both go
        // through the plain track call, not the completable one.
        val eventKey: AutoSaveEventKey = if (isSuccess) {
            SuccessShoppingActionsToastClickedEventKey
        } else {
            ErrorShoppingActionsToastClickedEventKey
        }
        autoSaveTracker.track(eventKey)
    }

    override fun onAutoSaveOnboardingCTAClick() {
        autoSaveTracker.track(ShoppingActionsOnboardingCTAClickEventKey)
    }

    override fun onDiscardAboveMinimumClick() {
        if (autoSaveFeatureFlagState.isEnabled()) {
            // This runs only with the flag on. The returned completable is subscribed here and
            // kept for later disposal, unlike the plain track calls above.
            autoSaveTracker.trackCompletable(ShoppingActionsHeaderDiscardEventKey)
                .withDefaultSchedulers()
                .subscribeToDisposeLater()
        }
    }

    override fun onViewStateRestored(status: String) {
        // Only a status equal to the edit mode's enum name is tracked. For example,
        // EditableMenuMode.EDIT.name sends ActivityDestroyedEventKey carrying that same status,
        // and any other string does nothing.
        if (status == EditableMenuMode.EDIT.name) {
            autoSaveTracker.trackCompletable(ActivityDestroyedEventKey(status))
                .withDefaultSchedulers()
                .subscribeToDisposeLater()
        }
    }
}
