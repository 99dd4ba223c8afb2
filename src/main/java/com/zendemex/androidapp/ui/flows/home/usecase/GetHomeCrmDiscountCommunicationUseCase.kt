/*
 * Produces the stream of home-screen banner models for a CRM discount campaign. With the feature
 * toggle off it emits one empty banner and completes. Otherwise it pairs the first editable
 * delivery date with the id of the date whose discount dialog was closed. For each pair it either
 * emits an empty banner or follows the campaign stream for that subscription and date, mapping
 * each campaign type to a one-time or multi-week banner. Errors inside the campaign stream turn
 * into an empty banner, so they never reach the caller.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.androidapp.R
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.CrmDiscountCommunicationTrackingHelper
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers.CrmDiscountDialogMapper
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel.MultiWeek
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel.None
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel.OneTime
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.HomeBannerApiModel
import com.zendemex.domain.discount.communication.crm.CrmDiscountObserveDataUseCase
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.GetFirstEditableDeliveryDateUseCase
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Observable

class GetHomeCrmDiscountCommunicationUseCase(
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val crmDiscountObserveDataUseCase: CrmDiscountObserveDataUseCase,
    private val messageRepository: MessageRepository,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val crmDiscountDialogMapper: CrmDiscountDialogMapper,
    private val crmDiscountCommunicationTrackingHelper: CrmDiscountCommunicationTrackingHelper,

) : ObservableUseCase<HomeBannerApiModel, Unit> {
    override fun build(params: Unit): Observable<HomeBannerApiModel> {
        // The toggle is read once, when the stream is built. Changing it later does not affect a
        // stream that is already running, so callers must rebuild to pick up the new value.
        val isCrmDiscountCommunicationFeatureEnabled =
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.crmDiscountCommunication)
        if (isCrmDiscountCommunicationFeatureEnabled.not()) {
            return Observable.just(HomeBannerApiModel.EMPTY)
        }
        // combineLatest emits nothing until both sources have emitted once. After that it re-emits
        // on every change of either source, so closing the dialog or moving to a new date re-runs
        // the decision below.
        return Observable.combineLatest(
            getFirstEditableDeliveryDateUseCase.build(Unit),
            messageRepository.wasCrmDiscountDialogClosed(),
            pair()
        ).switchMap { (deliveryDate, deliveryDateIdOfClosedDialog) ->
            if (deliveryDate.id == deliveryDateIdOfClosedDialog) { // User closed dialog for this delivery date
                // For example, if the date id is "W1" and the closed id is "W1", the banner stays
                // empty. When the date becomes "W2", the ids differ and the campaign is observed
                // again.
                Observable.just(HomeBannerApiModel.EMPTY)
            } else if (deliveryDate.subscriptionId.isNotEmpty()) { // A subscription id is needed to observe the campaign
                // switchMap cancels the previous inner stream, so an older campaign stream stops
                // when the date changes.
                crmDiscountObserveDataUseCase.build(
                    CrmDiscountObserveDataUseCase.Params(
                        subscriptionId = deliveryDate.subscriptionId,
                        deliveryDateId = deliveryDate.id
                    )
                ).doOnNext { dialogType ->
                    crmDiscountCommunicationTrackingHelper.sendShowBannerEvent(dialogType)
                }.map { dialogType ->
                    crmDiscountDialogMapper.apply(dialogType)
                }.map { dialogData ->
                    when (dialogData) {
                        is None -> HomeBannerApiModel.EMPTY
                        is OneTime -> getOneTimeDiscountBannerModel(
                            dialogData,
                            deliveryDate.id
                        )

                        is MultiWeek -> getMultiWeekDiscountBannerModel(
                            dialogData,
                            deliveryDate.id
                        )
                    }
                }
                    .onErrorReturn {
                        // Only the inner campaign stream is covered here. It emits one empty
                        // banner and completes, while the outer stream keeps running and
                        // resubscribes on the next pair. Errors from the two combined sources are
                        // not caught.
                        HomeBannerApiModel.EMPTY
                    }
            } else {
                // Without a subscription id no campaign can be observed, so the banner is hidden.
                Observable.just(HomeBannerApiModel.EMPTY)
            }

        }
    }

    /**
     * The delivery date id is carried into the banner, which ties the banner to the date it was
     * built for.
     */
    private fun getOneTimeDiscountBannerModel(
        dialogData: OneTime,
        deliveryDateId: String,
    ) = HomeBannerApiModel.getCrmDiscount(
        title = dialogData.homeBannerTitle,
        description = dialogData.homeBannerDescription,
        deliveryDateId = deliveryDateId,
        image = R.drawable.img_info_circle
    )

    /**
     * This builds the same banner shape and icon as the one-time case; only the dialog type it
     * reads from differs.
     */
    private fun getMultiWeekDiscountBannerModel(
        dialogData: MultiWeek,
        deliveryDateId: String,
    ) = HomeBannerApiModel.getCrmDiscount(
        title = dialogData.homeBannerTitle,
        description = dialogData.homeBannerDescription,
        deliveryDateId = deliveryDateId,
        image = R.drawable.img_info_circle
    )
}
