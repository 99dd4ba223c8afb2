/*
 * Gathers the data for one subscription week into a single ManageWeekInfo value. build prepares
 * five Singles from the injected use cases and the subscription repository, then zips them. The
 * result emits only after every source has emitted and fails as soon as any one of them fails. The
 * discount category depends on a prior status check and falls back to DiscountCategory.None when
 * that check is false. One feature toggle is read synchronously from configuration inside the zip
 * function, not as a zipped source.
 */
package com.zendemex.androidapp.domain.menu.manageweek

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCategory
import com.zendemex.androidapp.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.androidapp.domain.delivery.discountcommunication.GetDiscountCategoryUseCase
import com.zendemex.androidapp.domain.delivery.discountcommunication.GetDiscountCommunicationStatusUseCase
import com.zendemex.androidapp.domain.delivery.discountcommunication.GetDiscountCommunicationTrackingInfoUseCase
import com.zendemex.androidapp.domain.experiment.manageweek.GetManageWeekToggleInfoUseCase
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekToggleInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetManageWeekInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val getDiscountCommunicationStatusUseCase: GetDiscountCommunicationStatusUseCase,
    private val getDiscountCommunicationTrackingInfoUseCase: GetDiscountCommunicationTrackingInfoUseCase,
    private val getManageWeekToggleInfoUseCase: GetManageWeekToggleInfoUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val universalToggle: UniversalToggle
) {

    /**
     * Nothing is fetched until the returned Single is subscribed, since each source is only
     * assembled here and subscribed by zip.
     */
    fun build(params: Params): Single<ManageWeekInfo> {
        // firstOrError keeps only the first emission and turns an empty completion into an error,
        // which would fail the whole zip; fetchRemote is passed as false.
        val subscriptionSingle = subscriptionRepository.getSubscription(params.subscriptionId, fetchRemote = false).firstOrError()
        val manageWeekToggleInfoSingle = getManageWeekToggleInfoUseCase.build(GetManageWeekToggleInfoUseCase.Params())
        val deliveryDateSingle = getDeliveryDateUseCase
            .build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.weekId))
            .firstOrError()
        // The tracking Single joins the zip whatever isFirstEditableWeek is, because that flag is
        // only forwarded as shouldGetTrackingData; the origin is fixed to MANAGE_WEEK.
        val getDiscountCommunicationTrackingInfoOriginSingle = getDiscountCommunicationTrackingInfoUseCase.build(
            GetDiscountCommunicationTrackingInfoUseCase.Params(
                shouldGetTrackingData = params.isFirstEditableWeek,
                subscriptionId = params.subscriptionId,
                userId = params.customerId,
                productHandle = params.productHandle,
                origin = GetDiscountCommunicationTrackingInfoUseCase.Origin.MANAGE_WEEK,
                weekId = params.weekId
            )
        )

        // The source order must match the lambda parameter order. The toggle flag is evaluated
        // when all five sources have emitted, so it reflects configuration at combine time rather
        // than at build time.
        return Single.zip(
            manageWeekToggleInfoSingle,
            subscriptionSingle,
            deliveryDateSingle,
            getDiscountCategory(params.subscriptionId, params.productHandle),
            getDiscountCommunicationTrackingInfoOriginSingle,
            { manageWeekToggleInfo, subscription, deliveryDate, discountCategory, discountCommunicationTrackingInfoOrigin ->
                ManageWeekInfo(
                    subscription = subscription,
                    manageWeekToggleInfo = manageWeekToggleInfo,
                    deliveryDate = deliveryDate,
                    discountCategory = discountCategory,
                    discountCommunicationTrackingInfo = discountCommunicationTrackingInfoOrigin,
                    isDiscountAwarenessForActiveWeeksEnabled = isDiscountAwarenessForActiveWeeksEnabled()
                )
            }
        )
    }

    /**
     * Chains the status check into the category lookup, so the category use case is never built
     * before the status is known.
     */
    private fun getDiscountCategory(subscriptionId: String, productHandle: String): Single<DiscountCategory> {
        return isDiscountCommunicationExperimentEnabled()
            .flatMap { isExperimentEnabled -> when {
                // Only on true is GetDiscountCategoryUseCase built and subscribed, with
                // productHandle passed as deliveryDateProductTypeHandle. On false it is never
                // invoked and the source emits DiscountCategory.None.
                isExperimentEnabled -> {
                    val discountCategoryParams =
                        GetDiscountCategoryUseCase.Params(
                            subscriptionId = subscriptionId,
                            deliveryDateProductTypeHandle = productHandle
                        )
                    getDiscountCategoryUseCase.build(discountCategoryParams)
                }
                else -> Single.just(DiscountCategory.None)
            }}
    }

    /**
     * Asks for the status with the MANAGE_WEEK param, the same origin used for tracking.
     */
    private fun isDiscountCommunicationExperimentEnabled(): Single<Boolean> =
        getDiscountCommunicationStatusUseCase.build(GetDiscountCommunicationStatusUseCase.Param.MANAGE_WEEK)

    /**
     * Reads the configuration again on each call, with no caching here.
     */
    private fun isDiscountAwarenessForActiveWeeksEnabled(): Boolean {
        return universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.discountAwarenessForActiveWeeks
        )
    }

    /**
     * Combined result of build; each field comes from exactly one zipped source except the final
     * flag.
     */
    data class ManageWeekInfo(
        val subscription: Subscription,
        val manageWeekToggleInfo: ManageWeekToggleInfo,
        val deliveryDate: DeliveryDateRaw,
        val discountCategory: DiscountCategory,
        val discountCommunicationTrackingInfo: DiscountCommunicationTrackingInfo,
        val isDiscountAwarenessForActiveWeeksEnabled: Boolean
    )

    /**
     * customerId is forwarded as the tracking userId, and productHandle feeds both tracking and
     * the category lookup.
     */
    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val isFirstEditableWeek: Boolean,
        val customerId: String,
        val productHandle: String
    )

}
