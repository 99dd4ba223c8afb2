/*
 * Drives the tracking bottom sheet. setParams stores the ids, and attaching a view triggers a
 * single fetch of the delivery date. The result is reported as an analytics event, mapped to a
 * TrackDeliveryUiModel and pushed to the view; on failure it becomes an error message and the
 * sheet is closed. The loaded model is kept so onTrackOrderClick can open its link and log the
 * click. setParams must run before attachment, because loadData reads inputParams.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.legacy.presentation.BasePresenter

import timber.log.Timber

class TrackDeliveryPresenter(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val mapper: TrackDeliveryUiModelMapper,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val trackingHelper: TrackDeliveryTrackingHelper,
    private val errorHandleUtils: ErrorHandleUtils
) : BasePresenter<TrackDeliveryContract.View>() {

    private lateinit var inputParams: InputParams
    internal lateinit var trackDeliveryUiModel: TrackDeliveryUiModel

    override fun onPostAttach() {
        super.onPostAttach()
        loadData()
    }

    fun setParams(
        deliveryDateId: String,
        subscriptionId: String
    ) {
        inputParams = InputParams(
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
    }

    fun onTrackOrderClick() {
        // This reads trackDeliveryUiModel, which only onSuccess sets, so it depends on the load
        // having succeeded. The click event is skipped when trackingId is empty. For example, a
        // model with trackingId "" still opens the page but logs nothing.
        trackDeliveryUiModel.also {
            view?.openWebView(
                url = it.trackingLink,
                title = it.trackingTitle
            )
            if (it.trackingId.isNotEmpty()) {
                trackingHelper.sendTrackButtonClickEvent(
                    inputParams.subscriptionId,
                    inputParams.deliveryDateId,
                    it.trackingId
                )
            }
        }
    }

    private fun loadData() {
        // firstOrError takes only the first emitted DeliveryDate, so later repository updates do
        // not refresh the sheet, and a stream that completes empty goes to onError. The analytics
        // side effect runs on the raw DeliveryDate before it is mapped.
        deliveryDateRepository.getDeliveryDate(
            inputParams.subscriptionId,
            inputParams.deliveryDateId
        )
            .firstOrError()
            .doOnSuccess(::sendOpenTrackingPopupEvent)
            .map(mapper::toUiModel)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(::onSuccess, ::onError)
    }

    internal fun onSuccess(uiModel: TrackDeliveryUiModel) {
        trackDeliveryUiModel = uiModel
        view?.populateView(uiModel)
    }

    internal fun onError(error: Throwable) {
        val errorMessage = errorHandleUtils.getErrorMessage(error)
        view?.showError(errorMessage)
        view?.close()
    }

    private fun sendOpenTrackingPopupEvent(deliveryDate: DeliveryDate) {
        val subscriptionId = inputParams.subscriptionId
        // Starts a separate subscription to fetch the delivery status for the open event. If it
        // fails, the error is only logged and the main load is not affected.
        getDeliveryStatusUseCase.build(GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate))
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    trackingHelper.sendOpenTrackingPopupEvent(
                        it,
                        deliveryDate.state
                    )
                },
                {
                    Timber.tag("TrackDeliveryPresenter").e(it)
                }
            )
    }

    class InputParams(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    companion object
}
