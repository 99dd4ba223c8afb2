/*
 * Presenter for a dialog about a discount campaign that can also resume paused deliveries. After
 * the view attaches, it observes the campaign for the given subscription and delivery date, caches
 * the campaign type and paused flag, and renders a mapped model. Those cached values later decide
 * what the main button does: resume one or many deliveries, or only acknowledge. Both button paths
 * and the close click end in the close-dialog use case. Both IDs must be set before attach.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers.CrmDiscountDialogMapper
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.communication.crm.CrmDiscountCloseDialogUseCase
import com.zendemex.domain.discount.communication.crm.CrmDiscountObserveDataUseCase
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.domain.subscription.GetBulkUnpauseDeliveryDatesUseCase
import com.zendemex.domain.subscription.IsBulkUnpauseEnabledUseCase
import com.zendemex.domain.subscription.ResumeDeliveriesUseCase
import com.zendemex.domain.subscription.ResumeDeliveryUseCase
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class CrmDiscountCommunicationDialogPresenter(
    private val crmDiscountObserveDataUseCase: CrmDiscountObserveDataUseCase,
    private val closeDialogUseCase: CrmDiscountCloseDialogUseCase,
    private val resumeDeliveryUseCase: ResumeDeliveryUseCase,
    private val resumeDeliveriesUseCase: ResumeDeliveriesUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getBulkUnpauseDeliveryDatesUseCase: GetBulkUnpauseDeliveryDatesUseCase,
    private val isBulkUnpauseEnabledUseCase: IsBulkUnpauseEnabledUseCase,
    private val crmDiscountDialogMapper: CrmDiscountDialogMapper,
    private val crmDiscountCommunicationTrackingHelper: CrmDiscountCommunicationTrackingHelper
) : BasePresenter<CrmDiscountCommunicationDialogContract.View>() {

    /**
     * Both IDs are read during attach in initialiseView, so reading them before their setters run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionId: String
    private lateinit var deliveryDateId: String

    /**
     * Stays null until the first emission arrives; until then every tracking call is skipped.
     */
    private var discountCampaignType: DiscountCampaignType? = null
    /**
     * Reflects the latest emitted campaign and is read only when the button is clicked.
     */
    private var isPaused = false

    internal fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    internal fun setDeliveryDateId(deliveryDateId: String) {
        this.deliveryDateId = deliveryDateId
    }

    override fun onPostAttach() {
        super.onPostAttach()
        initialiseView()
    }

    fun onCloseDialogClick() {
        // The tracking event is sent only if a campaign is already known; the close request goes
        // out either way.
        discountCampaignType?.let { crmDiscountCommunicationTrackingHelper.sendCloseButtonEvent(it) }
        closeTheDialog()
    }

    fun onButtonClick() {
        // The paused check happens inside flatMap after the bulk flag arrives, so it uses whatever
        // the latest campaign emission set.
        isBulkUnpauseEnabledUseCase.build(discountCampaignType).toObservable()
            .flatMap { isBulkUnpauseEnabled ->
                if (isPaused) {
                    unPauseWeeksEvent(isBulkUnpauseEnabled)
                } else {
                    // The "got it" tracking runs when this action executes. Emitting a single Unit
                    // gives the success callback a value, so the dialog closes just as on the
                    // resume path.
                    Completable.fromAction { gotItEvent() }.andThen(Observable.just(Unit))
                }
            }
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                { closeTheDialog() },
                { view?.showError(it.message) }
            )
    }

    private fun initialiseView() {
        crmDiscountObserveDataUseCase.build(
            CrmDiscountObserveDataUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )
            .withDefaultSchedulers()
            .doOnNext {
                // Cached for later tracking calls and for the bulk-unpause check on click.
                discountCampaignType = it
                when (it) {
                    is DiscountCampaignType.OneTime -> {
                        isPaused = it.isPaused
                        sendDisplayDialogEvent()
                    }
                    is DiscountCampaignType.MWD -> {
                        isPaused = it.isPaused
                        sendDisplayDialogEvent()
                    }
                    // Here None closes the view directly, but the emission still flows to the
                    // mapper and renderModel below.
                    DiscountCampaignType.None -> view?.closeDialog()
                }
            }
            .map { crmDiscountDialogMapper.apply(it) }
            .subscribeToDisposeLater(
                { view?.renderModel(it) },
                { view?.showError(it.message) }
            )
    }

    private fun unPauseWeeksEvent(isBulkUnpauseEnabled: Boolean): Observable<List<DeliveryDate>> {
        // The tracking event is sent before the resume request is subscribed, so it goes out even
        // if resuming fails.
        discountCampaignType?.let { crmDiscountCommunicationTrackingHelper.sendUnSkipButtonClickedEvent(it) }
        return if (isBulkUnpauseEnabled) bulkUnpauseDelivery() else singleUnpauseDelivery()
    }

    private fun gotItEvent(): Completable {
        discountCampaignType?.let { crmDiscountCommunicationTrackingHelper.sendGotItButtonClickedEvent(it) }
        return Completable.complete()
    }

    /**
     * Fetches the list of dates to resume, then resumes them all for this subscription in one
     * request.
     */
    private fun bulkUnpauseDelivery(): Observable<List<DeliveryDate>> =
        getBulkUnpauseDeliveryDatesUseCase.build(Unit)
            .flatMap {
                resumeDeliveriesUseCase
                    .build(
                        ResumeDeliveriesUseCase.Params(
                            subscriptionId = subscriptionId,
                            deliveryDateList = it
                        )
                    )
                    .toObservable()
            }

    /**
     * Fetches the stored delivery date for this dialog, then resumes it at its default delivery
     * date.
     */
    private fun singleUnpauseDelivery(): Observable<List<DeliveryDate>> = getDeliveryDateUseCase
        .build(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))
        .flatMap { unSkipDelivery(deliveryDateId, it) }

    private fun unSkipDelivery(deliveryDateId: String, deliveryDate: DeliveryDate): Observable<List<DeliveryDate>> =
        resumeDeliveryUseCase.build(
            params = ResumeDeliveryUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
                deliveryDate = deliveryDate.defaultDeliveryDate
            )
        )
            .map { listOf(it) }
            .toObservable()

    private fun closeTheDialog() {
        // Success is ignored here; only errors reach the view.
        closeDialogUseCase
            .build(CrmDiscountCloseDialogUseCase.Params(deliveryDateId))
            .subscribeToDisposeLater(
                {},
                { view?.showError(it.message) }
            )
    }

    private fun sendDisplayDialogEvent() {
        discountCampaignType?.let { crmDiscountCommunicationTrackingHelper.sendDialogDisplayedEvent(it) }
    }
}
