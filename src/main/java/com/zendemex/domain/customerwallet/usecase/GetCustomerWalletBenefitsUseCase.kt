/*
 * Decides whether a subscription has a customer wallet benefit for one delivery week, emitting
 * either the offer distribution or None. observe pairs the delivery dates with the first editable
 * week and picks the requested week. It checks that week and the subscription, then requests the
 * distribution for the editable weeks. The distribution is kept only if the requested week has
 * units. Errors along the way become None instead of reaching subscribers.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.core.customerwallet.api.domain.AmazonPrimeFreeShippingFeatureFlagState
import com.zendemex.domain.customerwallet.CustomerWalletHelper
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.mapper.OfferDistributionRequestRawMapper
import com.zendemex.domain.customerwallet.model.OfferDistribution
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Get offer distribution for a given week
 */
class GetCustomerWalletBenefitsUseCase(
    private val customerWalletRepository: CustomerWalletRepository,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val customerWalletHelper: CustomerWalletHelper,
    private val offerDistributionRequestBodyMapper: OfferDistributionRequestRawMapper,
    private val amazonPrimeFreeShippingFeatureFlagState: AmazonPrimeFreeShippingFeatureFlagState
) : ObservableUseCase<GetCustomerWalletBenefitsUseCase.Params, GetCustomerWalletBenefitsUseCase.OfferDistributionResult> {

    /**
     * Each new pair of dates cancels the previous inner request because of switchMap. If weekId
     * matches no delivery date, first throws, and the outer onErrorReturn turns that into None.
     */
    override fun observe(params: Params): Observable<OfferDistributionResult> =
        getDeliveryDatesAndFirstEditableWeek(params.subscription.id)
            .switchMap { (deliveryDates, firstEditableWeek) ->
                deliveryDates.first { it.id == params.weekId }.let { deliveryDate ->
                    val isBasicInfoValid = deliveryDate.id.isNotBlank() && deliveryDate.cutoffDate.isNotBlank()
                    // The subscription must be active and accessible and have a customer plan id,
                    // since that id is sent with the repository request.
                    val isBenefitSubscriptionValid = !params.subscription.isCanceled &&
                        params.subscription.isAccessible && params.subscription.customerPlanId.isNotEmpty()

                    // Filtering is lazy, so it runs only when both checks pass and the value is
                    // handed to getValidatedBenefit.
                    val filteredDeliveryDates by lazy { deliveryDates.filterNonEditableWeeks(firstEditableWeek) }

                    // If either check fails, no network request is made.
                    if (isBasicInfoValid && isBenefitSubscriptionValid) {
                        getValidatedBenefit(filteredDeliveryDates, deliveryDate, firstEditableWeek, params)
                    } else {
                        Observable.just<OfferDistributionResult>(OfferDistributionResult.None)
                    }
                }
            }.onErrorReturn {
                OfferDistributionResult.None
            }

    /**
     * Keeps the weeks from the first editable one to the end; for dates [A, B, C, D] with C first
     * editable, the result is [C, D]. If the week is absent, indexOf gives -1 and subList throws,
     * which observe maps to None.
     */
    private fun List<DeliveryDate>.filterNonEditableWeeks(firstEditableWeek: DeliveryDate) =
        subList(indexOf(firstEditableWeek), size)

    /**
     * The requested week may fall before the first editable week. If so, the returned distribution
     * may not contain it, and isBenefitValid then throws into the onErrorReturn below.
     */
    private fun getValidatedBenefit(
        deliveryDates: List<DeliveryDate>,
        deliveryDate: DeliveryDate,
        firstEditableWeek: DeliveryDate,
        params: Params
    ): Observable<OfferDistributionResult> = getOfferDistribution(params.subscription, firstEditableWeek, deliveryDates)
        .switchMap { offerDistribution ->
            val isBenefitValid = isBenefitValid(offerDistribution, deliveryDate)
            getOfferDistributionResult(isBenefitValid, offerDistribution)
        }.onErrorReturn {
            OfferDistributionResult.None
        }

    /**
     * The result is wrapped in an Observable so it can be returned from switchMap.
     */
    private fun getOfferDistributionResult(
        isBenefitValid: Boolean,
        offerDistribution: OfferDistribution
    ): Observable<OfferDistributionResult> = if (isBenefitValid) {
        Observable.just(OfferDistributionResult.Offer(offerDistribution))
    } else {
        Observable.just(OfferDistributionResult.None)
    }

    /**
     * zip emits only after both sources have emitted, pairing their emissions in order. It
     * completes as soon as either source completes.
     */
    private fun getDeliveryDatesAndFirstEditableWeek(
        subscriptionId: String
    ): Observable<Pair<List<DeliveryDate>, DeliveryDate>> = Observable.zip(
        getDeliveryDatesUseCase.observe(
            GetDeliveryDatesUseCase.Params(
                subscriptionId = subscriptionId
            )
        ),
        getFirstEditableDeliveryDateUseCase.observe(subscriptionId),
        pair()
    )

    private fun getOfferDistribution(
        subscription: Subscription,
        firstEditableWeek: DeliveryDate,
        deliveryDates: List<DeliveryDate>
    ): Observable<OfferDistribution> {
        val requestBody = offerDistributionRequestBodyMapper.apply(
            OfferDistributionRequestRawMapper.Params(
                subscription = subscription,
                firstEditableWeek = firstEditableWeek,
                deliveryDates = deliveryDates
            )
        )
        // A repository failure becomes an empty distribution rather than an error.
        // getValidatedBenefit later resolves that to None.
        return customerWalletRepository.getOfferDistribution(
            customerPlanId = subscription.customerPlanId,
            subscriptionId = subscription.id,
            amazonPrimeEnabled = amazonPrimeFreeShippingFeatureFlagState.isEnabled(),
            include = customerWalletHelper.include,
            offerDistributionRequestRaw = requestBody
        ).onErrorReturn { OfferDistribution(emptyList(), emptyList()) }
    }

    /**
     * Returns true only when the delivery with the same id has at least one unit. When no delivery
     * matches, first throws NoSuchElementException.
     */
    private fun isBenefitValid(
        offerDistribution: OfferDistribution,
        deliveryDate: DeliveryDate
    ) = offerDistribution.deliveries
        .first { it.id == deliveryDate.id }
        .units
        .isNotEmpty()

    /**
     * Parameters for get offer distribution use case
     *
     * @property subscription the subscription to check the benefits for
     * @property weekId the id of the delivery week to check
     */
    data class Params(
        val subscription: Subscription,
        val weekId: String
    )

    /**
     * None stands for invalid input, a week without units, and any error, so callers cannot tell
     * these cases apart.
     */
    sealed class OfferDistributionResult {
        data class Offer(val offerDistribution: OfferDistribution) : OfferDistributionResult()
        object None : OfferDistributionResult()
    }
}
