/*
 * Assembles everything the edit-delivery screen needs for one subscription week into a single
 * EditDeliveryInfo. get starts separate Singles for the subscription, delivery date, feature info,
 * tracking, country, reorder variation and discount tracking info. It zips them, then zips that
 * result with box billing info and copies the billing info in. The discount category comes from a
 * side chain: the subscription and delivery date feed a voucher-expiry check, which is combined
 * with an experiment flag to decide whether to look the category up at all. An error in any zipped
 * source fails the whole result, except billing info and discount category, which fall back to
 * BoxBillingInfo.EMPTY and DiscountCategory.None.
 */
package com.zendemex.feature.editdelivery.edit.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.billingtransparency.model.BoxBillingInfo
import com.zendemex.domain.billingtransparency.usecase.GetBoxBillingInfoUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.domain.discount.GetDiscountCategoryUseCase
import com.zendemex.domain.discount.communication.GetDiscountCommunicationStatusUseCase
import com.zendemex.domain.discount.communication.GetDiscountCommunicationTrackingInfoUseCase
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.feature.GetEditDeliveryFeatureInfoUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryInfo
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetEditDeliveryInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getBoxBillingInfoUseCase: GetBoxBillingInfoUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val getDiscountCommunicationStatusUseCase: GetDiscountCommunicationStatusUseCase,
    private val getDiscountCommunicationTrackingInfoUseCase: GetDiscountCommunicationTrackingInfoUseCase,
    private val getEditDeliveryFeatureInfoUseCase: GetEditDeliveryFeatureInfoUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase,
    private val isManageWeekReorderEnabledUseCase: IsManageWeekReorderEnabledUseCase,
    private val validateVoucherExpirationForDeliveryWeekUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase
) : UseCase<GetEditDeliveryInfoUseCase.Params, EditDeliveryInfo> {

    /**
     * Emits once with the fully assembled info, or errors as soon as any source without a fallback
     * errors.
     */
    override fun get(params: Params): Single<EditDeliveryInfo> {
        // firstOrError keeps only the first emitted subscription, and an empty stream fails with
        // NoSuchElementException. This Single is consumed twice: once in the zip below and once
        // inside isVoucherValid.
        val subscriptionSingle = subscriptionRepository.getSubscription(params.subscriptionId, false).firstOrError()
        val featureInfoSingle = getEditDeliveryFeatureInfoUseCase.get(Unit)
        // Like the subscription, this Single is consumed by both the main zip and the voucher
        // check.
        val deliveryDateSingle = getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.weekId)).firstOrError()
        val trackingSingle = getEditDeliveryTrackingUseCase.get(Unit)
        val discountCommunicationTrackingInfo = getDiscountCommunicationTrackingInfo(params)
        val manageWeekReorderSingle = isManageWeekReorderEnabledUseCase.get(Unit)
        val countrySingle = configurationRepository.loadCountry()
        // onErrorReturnItem sits before firstOrError, so an error from the billing stream becomes
        // BoxBillingInfo.EMPTY instead of failing the whole result.
        val getBoxBillingInfoSingle = getBoxBillingInfoUseCase.observe(
            GetBoxBillingInfoUseCase.Params(params.weekId, params.subscriptionId)
        ).onErrorReturnItem(BoxBillingInfo.EMPTY).firstOrError()
        // Built from the same subscription and delivery-date Singles used in the zip, so a failure
        // in either appears both here and in the main zip.
        val isVoucherValidSingle = isVoucherValid(subscriptionSingle, deliveryDateSingle, params.weekId)

        // Zip emits only after all eight sources succeed, and it fails on the first error among
        // them.
        return Single.zip(
            featureInfoSingle,
            subscriptionSingle,
            deliveryDateSingle,
            getDiscountCategory(params.subscriptionId, params.weekId, isVoucherValidSingle),
            discountCommunicationTrackingInfo,
            trackingSingle,
            countrySingle,
            manageWeekReorderSingle
        ) {
            // Parameters bind by position to the eight sources above, so reordering either list
            // changes which value lands in which field.
            manageWeekFeatureData, subscription, deliveryDate, discountCategory,
            discountCommunicationTrackingData, tracking, country, manageWeekReorderResult ->
            EditDeliveryInfo(
                subscription = subscription,
                deliveryDate = deliveryDate,
                discountCategory = discountCategory,
                editDeliveryFeatureInfo = manageWeekFeatureData,
                discountCommunicationTrackingInfo = discountCommunicationTrackingData,
                manageWeekReorderVariation = manageWeekReorderResult.variation,
                tracking = tracking,
                country = country
            )
        }.zipWith(getBoxBillingInfoSingle) { editDeliveryInfo, boxBillingInfo ->
            editDeliveryInfo.copy(
                billingInfo = boxBillingInfo
            )
        }
    }

    /**
     * isFirstEditableWeek is passed through as shouldGetTrackingData, and the origin tags the
     * request as coming from edit delivery.
     */
    private fun getDiscountCommunicationTrackingInfo(
        params: Params
    ): Single<DiscountCommunicationTrackingInfo> = getDiscountCommunicationTrackingInfoUseCase.get(
        GetDiscountCommunicationTrackingInfoUseCase.Params(
            shouldGetTrackingData = params.isFirstEditableWeek,
            subscriptionId = params.subscriptionId,
            origin = GetDiscountCommunicationTrackingInfoUseCase.Origin.EDIT_DELIVERY,
            weekId = params.weekId
        )
    )

    /**
     * With the experiment on and the voucher valid, the first category from
     * getDiscountCategoryUseCase is used. With the experiment on but the voucher expired, the
     * result is None. The trailing onErrorReturnItem turns errors from the flag, the voucher check
     * or the lookup into None.
     */
    private fun getDiscountCategory(
        subscriptionId: String,
        weekId: String,
        isVoucherValidSingle: Single<Boolean>
    ): Single<DiscountCategory> = Single.zip(
        isDiscountCommunicationExperimentEnabled(),
        isVoucherValidSingle,
        pair()
    ).flatMapObservable { (isExperimentEnabled, isVoucherValid) ->
        if (isExperimentEnabled && isVoucherValid) {
            getDiscountCategoryUseCase.observe(GetDiscountCategoryUseCase.Params(subscriptionId, weekId))
        } else {
            Observable.just(DiscountCategory.None)
        }
    }.onErrorReturnItem(DiscountCategory.None)
        .firstOrError()

    /**
     * Wraps the one delivery date in a list for the validator, and weekId picks the week to check
     * the voucher against.
     */
    private fun isVoucherValid(
        subscriptionSingle: Single<Subscription>,
        deliveryDateSingle: Single<DeliveryDate>,
        weekId: String
    ): Single<Boolean> = Single.zip(
        subscriptionSingle,
        deliveryDateSingle,
        pair()
    ).flatMap { (subscription, deliveryDate) ->
        validateVoucherExpiration(subscription, listOf(deliveryDate), weekId)
    }

    /**
     * The voucher is the subscription's coupon code; the requested week picks the cutoff date.
     */
    private fun validateVoucherExpiration(
        subscription: Subscription,
        deliveryDates: List<DeliveryDate>,
        weekId: String
    ): Single<Boolean> = validateVoucherExpirationForDeliveryWeekUseCase.get(
        ValidateVoucherExpirationForDeliveryWeekUseCase.Params(
            voucherCode = subscription.couponCode,
            deliveryDateId = weekId,
            deliveryDates = deliveryDates
        )
    )

    /**
     * Reads the discount-communication status for the EDIT_DELIVERY type, and that status gates
     * the category lookup.
     */
    private fun isDiscountCommunicationExperimentEnabled(): Single<Boolean> =
        getDiscountCommunicationStatusUseCase.get(GetDiscountCommunicationStatusUseCase.Type.EDIT_DELIVERY)

    /**
     * isFirstEditableWeek only feeds the discount tracking request, while subscriptionId and
     * weekId key the subscription, delivery-date, billing, discount and voucher lookups.
     */
    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val isFirstEditableWeek: Boolean
    )
}
