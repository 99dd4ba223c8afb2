/*
 * Gathers everything the manage-week dialog needs into one ManageWeekInfo by starting several
 * independent sources and zipping their first results. These are the subscription, feature info,
 * delivery date, discount category, discount tracking info and customer tracking. The discount
 * category is fetched only after a status check, and a configuration toggle is read synchronously
 * when the zip fires. Any failing source fails the whole result.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.usecases

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase.GetDiscountCommunicationTrackingInfoUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.discount.GetDiscountCategoryUseCase
import com.zendemex.domain.discount.communication.GetDiscountCommunicationStatusUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.feature.GetManageWeekFeatureInfoUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetManageWeekInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val getDiscountCommunicationStatusUseCase: GetDiscountCommunicationStatusUseCase,
    private val getDiscountCommunicationTrackingInfoUseCase: GetDiscountCommunicationTrackingInfoUseCase,
    private val getManageWeekFeatureInfoUseCase: GetManageWeekFeatureInfoUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val universalToggle: UniversalToggle,
    private val getManageWeekTrackingUseCase: GetManageWeekTrackingUseCase
) {
    /**
     * Nothing runs until the returned Single is subscribed, because each source is only assembled
     * here.
     */
    fun build(params: Params): Single<ManageWeekInfo> {
        // firstOrError takes the first emitted subscription and errors if the stream completes
        // empty; the delivery date source follows the same rule.
        val subscriptionSingle = subscriptionRepository.getSubscription(params.subscriptionId, false).firstOrError()
        val featureInfoSingle = getManageWeekFeatureInfoUseCase.build(Unit)
        val deliveryDateSingle = getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.weekId)).firstOrError()
        val trackingSingle = getManageWeekTrackingUseCase.build(Unit)
        val discountTrackingInfoSingle = getDiscountCommunicationTrackingInfo(params)

        // Single.zip subscribes to all six sources and emits once each has produced a value, and
        // it errors as soon as any one of them errors.
        return Single.zip(
            featureInfoSingle,
            subscriptionSingle,
            deliveryDateSingle,
            getDiscountCategory(params.subscriptionId, params.weekId),
            discountTrackingInfoSingle,
            trackingSingle
        ) {
                // The lambda's parameters follow the zip sources' order, with featureInfo first,
                // while ManageWeekInfo takes subscription first, so they are placed by name here
                // and not by position.
                featureInfo, subscription, deliveryDate, discountCategory, discountTrackingInfo, tracking ->
            ManageWeekInfo(
                subscription,
                featureInfo,
                deliveryDate,
                discountCategory,
                discountTrackingInfo,
                isDiscountAwarenessForActiveWeeksEnabled(),
                tracking
            )
        }
    }

    private fun getDiscountCommunicationTrackingInfo(params: Params) =
        getDiscountCommunicationTrackingInfoUseCase.build(
            GetDiscountCommunicationTrackingInfoUseCase.Params(
                params.isFirstEditableWeek,
                params.subscriptionId,
                GetDiscountCommunicationTrackingInfoUseCase.Origin.MANAGE_WEEK,
                params.weekId
            )
        )

    // The discount category is only fetched while the discount communication experiment is on
    private fun getDiscountCategory(subscriptionId: String, weekId: String): Single<DiscountCategory> =
        isDiscountCommunicationExperimentEnabled().flatMap { isEnabled ->
            if (isEnabled) {
                // The category use case is subscribed only after the status Single emits true, so
                // a disabled experiment costs no category request.
                val params = GetDiscountCategoryUseCase.Params(subscriptionId, weekId)
                getDiscountCategoryUseCase.build(params)
            } else {
                // The fallback keeps the zip's element type non-null, so downstream code sees
                // DiscountCategory.None instead of a missing value.
                Single.just<DiscountCategory>(DiscountCategory.None)
            }
        }

    private fun isDiscountCommunicationExperimentEnabled(): Single<Boolean> =
        getDiscountCommunicationStatusUseCase.build(GetDiscountCommunicationStatusUseCase.Param.MANAGE_WEEK)

    /**
     * This is read each time the zipper runs, not when build is called, so it reflects the
     * configuration at emission time.
     */
    private fun isDiscountAwarenessForActiveWeeksEnabled(): Boolean = universalToggle
        .isFeatureEnabled(configurationRepository.configuration.features.discountAwarenessForActiveWeeks)

    /**
     * isFirstEditableWeek is used only for the discount tracking request.
     */
    data class Params(val subscriptionId: String, val weekId: String, val isFirstEditableWeek: Boolean)
}
