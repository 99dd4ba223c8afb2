/*
 * Produces the home-screen CRM discount banner as a stream. When the feature toggle is on, it
 * combines the first editable delivery date with the id of the week whose CRM dialog was closed.
 * It then looks up the campaign type for that subscription and week and maps it to a banner model.
 * Each suppressing case or error becomes HomeBannerRaw.EMPTY instead of an error signal.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.discount.communication.crm.CrmDiscountDialogClosedFlag
import com.zendemex.domain.discount.communication.crm.GetCrmDiscountCampaignTypeUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.CrmDiscountCommunicationTrackingHelper
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.mappers.CrmDiscountDialogMapper
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetHomeCrmDiscountCommunicationUseCase(
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getCrmDiscountCampaignTypeUseCase: GetCrmDiscountCampaignTypeUseCase,
    private val crmDiscountDialogClosedFlag: CrmDiscountDialogClosedFlag,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val crmDiscountDialogMapper: CrmDiscountDialogMapper,
    private val crmDiscountCommunicationTrackingHelper: CrmDiscountCommunicationTrackingHelper,
    private val buildConfigProvider: BuildConfigProvider
) : ObservableUseCase<Unit, HomeBannerRaw> {

    /**
     * The toggle is read once, when observe is called, and not on each emission, so a later toggle
     * change needs a new call.
     */
    override fun observe(params: Unit): Observable<HomeBannerRaw> {
        val crmDiscountCommunication = configurationRepository.configuration.features.crmDiscountCommunication
        val isFeatureEnabled = universalToggle.isFeatureEnabled(crmDiscountCommunication)
        if (!isFeatureEnabled) {
            return Observable.just(HomeBannerRaw.EMPTY)
        }
        // combineLatest waits until both sources have emitted once, then re-emits whenever the
        // editable date or the closed-week flag changes. An error from either source is replaced
        // by a single EMPTY, after which the stream completes.
        return Observable.combineLatest(
            getFirstEditableDeliveryDateUseCase.observe(Unit),
            crmDiscountDialogClosedFlag.observe(),
            pair()
        ).switchMap {
            val firstEditableDeliveryDate = it.first
            val dialogClosedWeekId = it.second
            val weekId = firstEditableDeliveryDate.id
            // For example, if the flag holds "W10" and the first editable week is "W10", no banner
            // is shown. Once the first editable week becomes "W11", a new combined value arrives
            // and the lookup runs.
            if (weekId == dialogClosedWeekId) {
                // If the crm popup modal was closed we don't want to show it again for that week, so we do not show a banner
                Observable.just(HomeBannerRaw.EMPTY)
            } else {
                // An empty subscription id skips the campaign lookup and emits an empty banner.
                if (firstEditableDeliveryDate.subscriptionId.isNotEmpty()) {
                    // switchMap disposes the earlier inner stream, so a new date or closed-week
                    // value replaces the previous one.
                    getCrmDiscountCampaignTypeUseCase.observe(
                        GetCrmDiscountCampaignTypeUseCase.Params(firstEditableDeliveryDate.subscriptionId, weekId)
                    ).doOnNext {
                        // The show event is sent for every campaign type emitted, before the
                        // mapper decides whether it is None. It therefore fires even when the
                        // result is an empty banner.
                        crmDiscountCommunicationTrackingHelper.sendShowBannerEvent(it)
                    }.map {
                        // Both the OneTime and MultiWeek branches below pass the current week's
                        // id, not the stored closed-week id, as dialogClosedWeekId.
                        crmDiscountDialogMapper.apply(it)
                    }.map { discountCampaignTypeModel ->
                        when (discountCampaignTypeModel) {
                            is DiscountCampaignDialogModel.None -> HomeBannerRaw.EMPTY
                            is DiscountCampaignDialogModel.OneTime -> getOneTimeDiscountBannerModel(
                                discountCampaignTypeModel = discountCampaignTypeModel,
                                dialogClosedWeekId = weekId
                            )
                            is DiscountCampaignDialogModel.MultiWeek -> getMultiWeekDiscountBannerModel(
                                discountCampaignTypeModel = discountCampaignTypeModel,
                                dialogClosedWeekId = weekId
                            )
                        }
                    }.onErrorReturn {
                        // A failed lookup ends only this inner stream with an empty banner. The
                        // outer combineLatest keeps running, so a later date or flag change starts
                        // a fresh lookup.
                        HomeBannerRaw.EMPTY
                    }
                } else {
                    Observable.just(HomeBannerRaw.EMPTY)
                }
            }
        }.onErrorReturn { HomeBannerRaw.EMPTY }
    }

    /**
     * Builds the banner from the OneTime model's home title and description, the app brand and the
     * CRM banner background.
     */
    private fun getOneTimeDiscountBannerModel(
        discountCampaignTypeModel: DiscountCampaignDialogModel.OneTime,
        dialogClosedWeekId: String
    ): HomeBannerRaw {
        return HomeBannerRaw.getCrmDiscount(
            text = discountCampaignTypeModel.homeBannerTitle,
            description = discountCampaignTypeModel.homeBannerDescription,
            dialogClosedWeekId = dialogClosedWeekId,
            brand = buildConfigProvider.brand,
            backgroundDrawable = R.drawable.ic_crm_discount_banner_box
        )
    }

    /**
     * Fills the same fields as the one-time builder, taken from the MultiWeek model.
     */
    private fun getMultiWeekDiscountBannerModel(
        discountCampaignTypeModel: DiscountCampaignDialogModel.MultiWeek,
        dialogClosedWeekId: String
    ): HomeBannerRaw {
        return HomeBannerRaw.getCrmDiscount(
            text = discountCampaignTypeModel.homeBannerTitle,
            description = discountCampaignTypeModel.homeBannerDescription,
            dialogClosedWeekId = dialogClosedWeekId,
            brand = buildConfigProvider.brand,
            backgroundDrawable = R.drawable.ic_crm_discount_banner_box
        )
    }
}
