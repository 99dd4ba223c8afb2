/*
 * Runs the unskip flow for a skipped week in the editable menu. A tap shows a loading floating
 * button, blocks the UI and runs the unskip call for the current week id. On success the week goes
 * into edit mode and the success dialog and payment-method prompt are shown. On failure the button
 * is restored and an error toast appears. Both outcomes unblock UI interactions.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.delegate

import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.analytics.event.SkippedStoreUnskipTrackingEvent
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.food.analytics.Screen
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Completable

class SkippedStoreDelegate(
    private val unskipProcessor: (String) -> Completable,
    private val editableMenuModeStatus: EditableMenuModeStatus,
    private val unskipFloatingButtonUiModelProvider: UnskipFloatingButtonUiModelProvider,
    private val stringProvider: (String) -> String,
    private val successfulUnskipUiModelMapper: Mapper<DeliveryDate, SuccessfulUnskipUiModel>,
    private val skippedStoreTracker: SkippedStoreTracker
) : BaseEditableMenuAssociate(), MyMenuContract.SkippedStore.Listener {

    /**
     * This is built again on each read, so the message is looked up through stringProvider every
     * time the toast is shown. Its second text is left empty.
     */
    private val errorToastUiModel
        get() = ConfirmationToastUiModel(
            R.drawable.ic_error_circle_outline,
            ZestColor.Functional.error600,
            stringProvider("store.delivery.message.still-skipped"),
            "",
            ConfirmationToastUiModel.NotificationConfig.Error
        )

    override fun onUnskip() {
        // The local copy is read once here, so the week id sent to unskipProcessor is the one
        // current at tap time.
        val state = state
        view?.onSkippedStore(UnskipFloatingButtonUiModel.Loading)
        view?.blockUiInteractions()
        // The result goes to onUnskipSuccessful or onUnskipFailure. The loading button and UI
        // block set just above stay in place until one of them runs.
        unskipProcessor(state.weekId.id)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                ::onUnskipSuccessful,
                ::onUnskipFailure
            )
    }

    /**
     * Tracking starts as its own subscription, and the caller does not wait for it.
     */
    override fun trackSkippedStoreEvent(event: SkippedStoreTrackingEvent<*>) {
        skippedStoreTracker.track(event)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    /**
     * This reads the state again instead of using the value captured in onUnskip. The tracking
     * event carries the subscription id and week id, tagged with the edit-meals screen.
     */
    private fun onUnskipSuccessful() = state.let {
        trackSkippedStoreEvent(
            SkippedStoreUnskipTrackingEvent(
                it.weekId.subscriptionId,
                it.weekId.id,
                Screen.EDIT_MEALS_SELECTION
            )
        )
        editableMenuModeStatus.setMode(
            it.weekId,
            EditableMenuMode.EDIT
        )
        view?.onSkippedStore(UnskipFloatingButtonUiModel.Hidden)
        view?.unblockUiInteractions()
        // getMenuInfoOrThrow runs only after the button is hidden and the UI unblocked, so a
        // missing menu info throws after those steps.
        view?.showSuccessfulUnskipDialog(
            successfulUnskipUiModelMapper.apply(
                it.getMenuInfoOrThrow().deliveryDate
            )
        )
        view?.showPaymentMethodUpdate(it.weekId)
    }

    private fun onUnskipFailure(error: Throwable) {
        onError(error)
        view?.unblockUiInteractions()
        // Restore the floating button to the current state of the week
        unskipFloatingButtonUiModelProvider.get(
            state.weekId.id
        ).firstOrError()
            .withDefaultSchedulers()
            .subscribeToDisposeLater {
                view?.onSkippedStore(it)
            }
        // The toast appears at once, while the restored button model arrives asynchronously.
        view?.showConfirmationToast(errorToastUiModel)
    }
}
