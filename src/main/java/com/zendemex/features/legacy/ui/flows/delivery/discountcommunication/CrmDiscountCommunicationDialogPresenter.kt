/*
 * Presenter for a discount dialog tied to one subscription and delivery date. After attach it
 * observes the campaign type, stores it with its paused state, sends a display tracking event and
 * renders a mapped model, or closes the view when there is no campaign. The main button either
 * unpauses deliveries (one date or a bulk set) or just records acknowledgement, and on success
 * marks the dialog closed through a flag. Both ids must be set before attach, since loading reads
 * them immediately.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication

import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.discount.communication.crm.CrmDiscountDialogClosedFlag
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.domain.discount.communication.crm.GetCrmDiscountCampaignTypeUseCase
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.mappers.CrmDiscountDialogMapper
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.usecases.GetBulkUnpauseDeliveryDatesUseCase
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.usecases.IsBulkUnpauseEnabledUseCase
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.usecases.ResumeDeliveriesUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.rx.extensions.withDefaultSchedulers

import io.reactivex.rxjava3.core.Completable

class CrmDiscountCommunicationDialogPresenter(
    private val getCrmDiscountCampaignTypeUseCase: GetCrmDiscountCampaignTypeUseCase,
    private val unskipDeliveryAction: UnskipDeliveryAction,
    private val resumeDeliveriesUseCase: ResumeDeliveriesUseCase,
    private val getBulkUnpauseDeliveryDatesUseCase: GetBulkUnpauseDeliveryDatesUseCase,
    private val isBulkUnpauseEnabledUseCase: IsBulkUnpauseEnabledUseCase,
    private val crmDiscountDialogClosedFlag: CrmDiscountDialogClosedFlag,
    private val crmDiscountDialogMapper: CrmDiscountDialogMapper,
    private val crmDiscountCommunicationTrackingHelper: CrmDiscountCommunicationTrackingHelper
) : BasePresenter<CrmDiscountCommunicationDialogContract.View>() {

    /**
     * Must be assigned before onPostAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var subscriptionId: String
    internal lateinit var deliveryDateId: String
    /**
     * Stays null until the first emission, so tracking calls are skipped and the bulk-unpause
     * check receives null if the user acts earlier.
     */
    private var discountCampaignType: DiscountCampaignType? = null
    /**
     * Defaults to false, so a click before the first emission takes the acknowledgement path.
     */
    private var isPaused: Boolean = false

    override fun onPostAttach() {
        super.onPostAttach()
        initialiseView()
    }

    /**
     * Tracking needs a known campaign type, but the closed flag is updated either way.
     */
    fun onCloseDialogClick() {
        discountCampaignType?.let {
            crmDiscountCommunicationTrackingHelper.sendCloseButtonEvent(it)
        }
        closeTheDialog()
    }

    /**
     * isPaused is read when the enabled check emits, so it reflects the latest campaign value.
     * Success closes the dialog; an error shows its message and leaves the dialog open.
     */
    fun onButtonClick() {
        subscribeToDisposeLater(
            isBulkUnpauseEnabledUseCase.get(discountCampaignType)
                .toObservable()
                .flatMapCompletable { isBulkUnpauseEnabled ->
                    if (isPaused) {
                        unpauseWeeksEvent(isBulkUnpauseEnabled)
                    } else {
                        // The acknowledgement tracking runs when this Completable is subscribed
                        // inside the flatMap, and it then completes at once.
                        Completable.fromAction { gotItEvent() }
                    }
                }
                .withDefaultSchedulers()
                .withProgressLoad(view),
            { closeTheDialog() },
            { throwable -> view?.showError(throwable.message) }
        )
    }

    private fun initialiseView() {
        val observable = getCrmDiscountCampaignTypeUseCase.observe(
            GetCrmDiscountCampaignTypeUseCase.Params(subscriptionId, deliveryDateId)
        )
            .withDefaultSchedulers()
            .doOnNext { discountCampaignType ->
                this@CrmDiscountCommunicationDialogPresenter.discountCampaignType = discountCampaignType
                // The field is assigned before this branch so that sendDisplayDialogEvent sees the
                // new type.
                when (discountCampaignType) {
                    is DiscountCampaignType.OneTime -> {
                        isPaused = discountCampaignType.isPaused
                        sendDisplayDialogEvent()
                    }
                    is DiscountCampaignType.MWD -> {
                        isPaused = discountCampaignType.isPaused
                        sendDisplayDialogEvent()
                    }
                    // None sends no display event, yet the value still reaches the mapper and
                    // renderModel.
                    DiscountCampaignType.None -> view?.closeDialog()
                }
            }
            .map { discountCampaignType -> crmDiscountDialogMapper.apply(discountCampaignType) }

        subscribeToDisposeLater(
            observable,
            { model -> view?.renderModel(model) },
            { throwable -> view?.showError(throwable.message) }
        )
    }

    /**
     * The unskip tracking event is sent when the Completable is built, before any unpause request
     * runs.
     */
    private fun unpauseWeeksEvent(isBulkUnpauseEnabled: Boolean): Completable {
        discountCampaignType?.let {
            crmDiscountCommunicationTrackingHelper.sendUnskipButtonClickedEvent(it)
        }
        return if (isBulkUnpauseEnabled) {
            bulkUnpauseDelivery()
        } else {
            singleUnpauseDelivery()
        }
    }

    private fun gotItEvent(): Completable {
        discountCampaignType?.let {
            crmDiscountCommunicationTrackingHelper.sendGotItButtonClickedEvent(it)
        }
        return Completable.complete()
    }

    /**
     * Affects only this dialog's delivery date.
     */
    private fun singleUnpauseDelivery(): Completable = unskipDeliveryAction.unskip(deliveryDateId)

    private fun bulkUnpauseDelivery(): Completable {
        // Each emitted list of dates is resumed for the subscription; the result is discarded and
        // completion waits for the dates source to complete.
        return getBulkUnpauseDeliveryDatesUseCase.observe(Unit).flatMapCompletable { deliveries ->
            resumeDeliveriesUseCase.get(
                ResumeDeliveriesUseCase.Params(
                    subscriptionId,
                    deliveries
                )
            ).ignoreElement()
        }
    }

    /**
     * Dismissal goes through the flag keyed by deliveryDateId rather than view.closeDialog.
     */
    private fun closeTheDialog() {
        crmDiscountDialogClosedFlag.update(deliveryDateId)
    }

    private fun sendDisplayDialogEvent() {
        discountCampaignType?.let {
            crmDiscountCommunicationTrackingHelper.sendDialogDisplayedEvent(it)
        }
    }
}
