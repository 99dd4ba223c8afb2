/*
 * Presenter for the delivery tracking screen. It needs setParams before the view attaches, because
 * onPostAttach calls loadData, which reads inputParams. loadData fetches the delivery date once,
 * maps it to a TrackDeliveryUiModel and hands it to the view, or shows an error and closes. As a
 * side branch, the fetched date also starts a separate status lookup that only feeds analytics.
 * The stored UI model then supplies the tracking link and tracking id for onTrackOrderClick.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers
import timber.log.Timber

class TrackDeliveryPresenter(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val mapper: TrackDeliveryUiModelMapper,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val trackingHelper: TrackDeliveryTrackingHelper,
    private val errorHandler: ErrorHandler,
) : BasePresenter<TrackDeliveryContract.View>() {
    class InputParams(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    /**
     * Set only through setParams; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputParams: InputParams

    /**
     * Assigned in onSuccess; onTrackOrderClick relies on a successful load having happened first.
     */
    internal lateinit var trackDeliveryUiModel: TrackDeliveryUiModel

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    /**
     * The arguments come in the reverse order of InputParams' constructor, so named order matters
     * when editing.
     */
    fun setParams(deliveryDateId: String, subscriptionId: String) {
        inputParams = InputParams(subscriptionId, deliveryDateId)
    }

    fun onTrackOrderClick() {
        with(trackDeliveryUiModel) {
            view?.openWebView(url = trackingLink, title = trackingTitle)
            // The web view opens even with an empty tracking id; only the analytics event is
            // skipped then.
            if (trackingId.isNotEmpty()) {
                trackingHelper.sendTrackButtonClickEvent(
                    inputParams.subscriptionId,
                    inputParams.deliveryDateId,
                    trackingId
                )
            }
        }
    }

    private fun loadData() {
        // firstOrError keeps only the first emission and turns an empty stream into an error,
        // which routes to onError.
        deliveryDateRepository
            .getDeliveryDate(inputParams.subscriptionId, inputParams.deliveryDateId)
            .firstOrError()
            .doOnSuccess {
                // Runs before mapping, so the analytics lookup starts even if toUiModel later
                // throws.
                sendOpenTrackingPopupEvent(it)
            }
            .map { mapper.toUiModel(it) }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                ::onSuccess,
                ::onError
            )
    }

    internal fun onSuccess(trackDeliveryUiModel: TrackDeliveryUiModel) {
        this.trackDeliveryUiModel = trackDeliveryUiModel
        view?.populateView(trackDeliveryUiModel)
    }

    /**
     * Any load or mapping failure closes the screen after showing the message.
     */
    internal fun onError(throwable: Throwable) {
        val errorMessage = errorHandler.getErrorMessage(throwable)
        view?.showError(errorMessage)
        view?.close()
    }

    /**
     * This subscription is independent of loadData's; failures are only logged and never reach the
     * view.
     */
    private fun sendOpenTrackingPopupEvent(deliveryDate: DeliveryDate) {
        val subscriptionId = inputParams.subscriptionId
        val request = GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate)

        getDeliveryStatusUseCase.observe(request)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = { deliveryStatus -> trackingHelper.sendOpenTrackingPopupEvent(deliveryStatus, deliveryDate.state) },
                onError = { t -> Timber.tag(TAG).e(t) }
            )
    }

    companion object {
        private const val TAG = "TrackDeliveryPresenter"
    }
}
