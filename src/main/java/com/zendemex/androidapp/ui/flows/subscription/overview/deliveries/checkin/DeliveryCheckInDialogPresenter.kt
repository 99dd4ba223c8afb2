/*
 * Runs a delivery check-in dialog. On attach it loads the main info, maps it to a UI model and
 * renders it. Each user action then sends a tracking event, loads a new screen state, closes the
 * view, or does a mix of these. All three use cases feed the same chain: the result is stored as
 * deliveryCheckInInfo, mapped into deliveryCheckInUiModel and rendered. Later handlers read those
 * two fields to choose which tracking event applies. setParams must run before any handler sends
 * an event, since every event carries deliveryDateId.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.mappers.DeliveryCheckInUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOption
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInOptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.models.DeliveryCheckInUiModel
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import timber.log.Timber

class DeliveryCheckInDialogPresenter(
    private val getDeliveryCheckInChatScreenInfoUseCase: GetDeliveryCheckInChatScreenInfoUseCase,
    private val getDeliveryCheckInClickedOptionInfoUseCase: GetDeliveryCheckInClickedOptionInfoUseCase,
    private val getDeliveryCheckInMainInfoUseCase: GetDeliveryCheckInMainInfoUseCase,
    private val deliveryCheckInUiModelMapper: DeliveryCheckInUiModelMapper,
    private val deliveryCheckInTrackingHelper: DeliveryCheckInTrackingHelper
) : BasePresenter<DeliveryCheckInContract.View>() {

    /**
     * Written only by setParams. Reading it before then throws, because it is lateinit.
     */
    private lateinit var deliveryDateId: String

    /**
     * Raw info from the latest successful load. It is written in doOnSuccess before mapping, so it
     * is always initialized whenever deliveryCheckInUiModel is. The option getters below cast it
     * to read the chosen option.
     */
    private lateinit var deliveryCheckInInfo: DeliveryCheckInInfo
    /**
     * Stays unset until the first load succeeds; a dismiss or confirm before then skips tracking
     * and only closes the dialog.
     */
    private lateinit var deliveryCheckInUiModel: DeliveryCheckInUiModel

    /**
     * Loads with no progress indicator. A failure is only logged, which leaves the model unset, so
     * dismiss and confirm then just close.
     */
    override fun onPostAttach() {
        super.onPostAttach()
        val single = getDeliveryCheckInMainInfoUseCase.build(Unit)
            .doOnSuccess { deliveryCheckInInfo = it }
            .map(deliveryCheckInUiModelMapper::apply)
            .withDefaultSchedulers()
        subscribeToDisposeLater(single, {
            deliveryCheckInUiModel = it
            view?.renderModel(it)
        }, Timber::e)
    }

    fun setParams(deliveryDateId: String) {
        this.deliveryDateId = deliveryDateId
    }

    /**
     * Sends the dismiss event that matches the screen now shown, then always closes. For
     * AgentsOffline and BeginChat the event is skipped when the stored info is not the matching
     * subtype, because the getter returns null.
     */
    fun onDeliveryCheckInDialogDismissed() {
        if (::deliveryCheckInUiModel.isInitialized) with(deliveryCheckInUiModel) {
            when (this) {
                is DeliveryCheckInUiModel.Main ->
                    deliveryCheckInTrackingHelper.sendBottomSheetDismissedEvent(deliveryDateId)
                is DeliveryCheckInUiModel.Success ->
                    deliveryCheckInTrackingHelper.sendPositiveScreenDismissedEvent(deliveryDateId)
                is DeliveryCheckInUiModel.AgentsOffline ->
                    getAgentsOfflineDeliveryCheckInOption()?.let { deliveryCheckInOption ->
                        deliveryCheckInTrackingHelper.sendAgentsOfflineScreenDismissedEvent(
                            deliveryDateId,
                            deliveryCheckInOption
                        )
                    }
                is DeliveryCheckInUiModel.BeginChat ->
                    getBeginChatDeliveryCheckInOption()?.let { deliveryCheckInOption ->
                        deliveryCheckInTrackingHelper.sendBeginChatScreenDismissedEvent(
                            deliveryDateId,
                            deliveryCheckInOption
                        )
                    }
            }
        }
        view?.close()
    }

    /**
     * Main has no branch, so confirming on the main screen sends no event. On BeginChat the
     * confirm button counts as a "maybe later" click.
     */
    fun onDialogConfirmationButtonClicked() {
        if (::deliveryCheckInUiModel.isInitialized) with(deliveryCheckInUiModel) {
            when (this) {
                is DeliveryCheckInUiModel.Success ->
                    deliveryCheckInTrackingHelper.sendPositiveScreenAcknowledgmentButtonClickedEvent(deliveryDateId)
                is DeliveryCheckInUiModel.AgentsOffline ->
                    getAgentsOfflineDeliveryCheckInOption()?.let { deliveryCheckInOption ->
                        deliveryCheckInTrackingHelper.sendAgentsOfflineScreenAcknowledgmentButtonClickedEvent(
                            deliveryDateId,
                            deliveryCheckInOption
                        )
                    }
                is DeliveryCheckInUiModel.BeginChat ->
                    getBeginChatDeliveryCheckInOption()?.let { deliveryCheckInOption ->
                        deliveryCheckInTrackingHelper.sendMaybeLaterButtonClickedEvent(
                            deliveryDateId,
                            deliveryCheckInOption
                        )
                    }
            }
        }
        view?.close()
    }

    /**
     * Returns without doing anything unless the stored info is BeginChat. This reads
     * deliveryCheckInInfo, so calling it before any load has succeeded throws.
     */
    fun onBeginChatButtonClicked() {
        val deliveryCheckInOption = getBeginChatDeliveryCheckInOption() ?: return
        val single = getDeliveryCheckInChatScreenInfoUseCase.build(GetDeliveryCheckInChatScreenInfoUseCase.Params(deliveryCheckInOption))
            .doOnSuccess { deliveryCheckInInfo = it }
            .map(deliveryCheckInUiModelMapper::apply)
            .withDefaultSchedulers()
            .withProgressLoad(view)
        // On a failed load the error is only logged, and the model and screen keep their previous
        // state.
        subscribeToDisposeLater(single, {
            deliveryCheckInUiModel = it
            view?.renderModel(it)
            // The option clicked is passed on because the new model holds only UI data. Only an
            // AgentsOffline result produces a shown event.
            trackDeliveryCheckInChatScreenEvent(it, deliveryCheckInOption)
        }, Timber::e)
        // Sits outside the subscribe callbacks, so it is sent whatever the load's outcome.
        deliveryCheckInTrackingHelper.sendBeginChatButtonClickedEvent(deliveryDateId, deliveryCheckInOption)
    }

    fun onOptionClicked(deliveryCheckInOption: DeliveryCheckInOptionUiModel) {
        // Tracking runs before the load starts, so the click is recorded even if the load fails.
        sendOptionButtonClickedEvent(deliveryCheckInOption.option)
        val single = getDeliveryCheckInClickedOptionInfoUseCase
            .build(GetDeliveryCheckInClickedOptionInfoUseCase.Params(deliveryCheckInOption.option))
            .doOnSuccess { deliveryCheckInInfo = it }
            .map(deliveryCheckInUiModelMapper::apply)
            .withDefaultSchedulers()
        subscribeToDisposeLater(single, {
            deliveryCheckInUiModel = it
            view?.renderModel(it)
        }, Timber::e)
    }

    private fun sendOptionButtonClickedEvent(option: DeliveryCheckInOption) {
        when (option) {
            // WENT_WELL is tracked as positive. Every other option is tracked as an issue and
            // carries the option, e.g. any non-WENT_WELL choice goes to
            // sendIssueButtonClickedEvent.
            DeliveryCheckInOption.WENT_WELL -> deliveryCheckInTrackingHelper.sendPositiveButtonClickedEvent(deliveryDateId)
            else -> deliveryCheckInTrackingHelper.sendIssueButtonClickedEvent(deliveryDateId, option)
        }
    }

    private fun trackDeliveryCheckInChatScreenEvent(model: DeliveryCheckInUiModel, option: DeliveryCheckInOption) {
        if (model is DeliveryCheckInUiModel.AgentsOffline) {
            deliveryCheckInTrackingHelper.sendAgentsOfflineScreenShownEvent(deliveryDateId, option)
        }
    }

    /**
     * Yields null when the info is any other subtype, e.g. AgentsOffline, and callers then skip
     * their tracking.
     */
    private fun getBeginChatDeliveryCheckInOption(): DeliveryCheckInOption? =
        (deliveryCheckInInfo as? DeliveryCheckInInfo.BeginChat)?.deliveryCheckInOption

    private fun getAgentsOfflineDeliveryCheckInOption(): DeliveryCheckInOption? =
        (deliveryCheckInInfo as? DeliveryCheckInInfo.AgentsOffline)?.deliveryCheckInOption
}
