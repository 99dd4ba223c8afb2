/*
 * Builds the customer's wallet for one subscription and week as a stream of WalletInfo, merging
 * two independent sources. One path pairs the subscription with its delivery date, fetches the
 * offer distribution and turns each unit of the matching delivery into a WalletBenefitInfo. The
 * other path asks for a free-addon-for-life benefit based on whether the week is running.
 * combineLatest joins the latest value of each path, and the free addon is inserted into the
 * benefit list only when it is not the EMPTY marker. Both paths fall back to EMPTY on error, so a
 * failure on one side still lets the other side be shown.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.CustomerWalletHelper
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.OfferDistribution
import com.zendemex.domain.customerwallet.model.Unit
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.WalletInfo
import com.zendemex.domain.customerwallet.model.isAddon
import com.zendemex.domain.customerwallet.model.isPremiumMeal
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsUseCase.OfferDistributionResult
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

class GetCustomerWalletBenefitsInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCustomerWalletBenefitsUseCase: GetCustomerWalletBenefitsUseCase,
    private val getFreeAddonForLifeBenefitInfoUseCase: GetFreeAddonForLifeBenefitInfoUseCase,
    private val customerWalletHelper: CustomerWalletHelper
) : ObservableUseCase<GetCustomerWalletBenefitsInfoUseCase.Params, WalletInfo> {

    /**
     * combineLatest emits only once both sources have produced a value, then re-emits whenever
     * either one does. Because both sources recover from errors, a failure ends only that source,
     * and its last or EMPTY value keeps being combined.
     */
    override fun observe(params: Params): Observable<WalletInfo> =
        Observable.combineLatest(
            getFreeForLifeAddonBenefitInfoItem(
                params.subscriptionId,
                params.weekId,
                params.isStandaloneScreen
            ),
            getWalletInfo(params.subscriptionId, params.weekId, params.isStandaloneScreen),
            BiFunction { freeForLifeItem: WalletBenefitInfo, walletInfo: WalletInfo ->
                getAllBenefits(walletInfo, freeForLifeItem)
            }
        )

    /**
     * Observes the delivery date separately from getWalletInfo and maps it to the running flag.
     * flatMap does not cancel earlier inner streams when a new date arrives. Any error becomes
     * WalletBenefitInfo.EMPTY without being logged.
     */
    private fun getFreeForLifeAddonBenefitInfoItem(
        subscriptionId: String,
        weekId: String,
        isStandaloneScreen: Boolean
    ): Observable<WalletBenefitInfo> =
        getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(subscriptionId, weekId))
            .map(::isActiveWeek)
            .flatMap {
                getFreeAddonForLifeBenefitInfoUseCase.observe(
                    GetFreeAddonForLifeBenefitInfoUseCase.Params(
                        subscriptionId,
                        it,
                        isStandaloneScreen
                    )
                )
            }
            .onErrorReturn { WalletBenefitInfo.EMPTY }

    /**
     * Errors from any step, including the first() lookups in parseWalletInfo, are logged here and
     * replaced by WalletInfo.EMPTY.
     */
    private fun getWalletInfo(
        subscriptionId: String,
        weekId: String,
        isStandaloneScreen: Boolean
    ): Observable<WalletInfo> =
        getSubscriptionAndDeliveryDate(subscriptionId, weekId)
            .flatMap { (subscription, deliveryDate) ->
                getOfferDistribution(weekId, subscription)
                    .map { offerDistribution ->
                        parseWalletInfo(offerDistribution, deliveryDate, isStandaloneScreen)
                    }
            }
            .onErrorReturn {
                Timber.e(it)
                WalletInfo.EMPTY
            }

    private fun parseWalletInfo(
        offerDistribution: OfferDistribution,
        deliveryDate: DeliveryDate,
        isStandaloneScreen: Boolean
    ): WalletInfo {
        // Only the delivery whose id equals the observed delivery date's id is used. If there is
        // no such delivery, the benefit list is empty.
        val delivery = offerDistribution.deliveries.find {
            it.id == deliveryDate.id
        }

        // Each unit must reference an existing promise. Otherwise first throws, and the whole
        // result becomes WalletInfo.EMPTY.
        val benefits: List<WalletBenefitInfo> = delivery?.units?.map { unit ->
            val promise = offerDistribution.promises.first { promise ->
                promise.id == unit.promiseId
            }

            // On the standalone screen the first not yet used unit of the promise is shown
            val selectedUnit: Unit = if (isStandaloneScreen) {
                // This throws if every unit of the promise is used, which also ends in
                // WalletInfo.EMPTY.
                promise.units.first { !it.used }
            } else {
                unit
            }
            // The selected unit must have at least one benefit. Only the first benefit sets the
            // discount type and value.
            val selectedBenefit = selectedUnit.benefits.first()
            // The rules and discount values are built from all units of the promise, not just the
            // selected one.
            val rules = customerWalletHelper.getBoxRules(promise.units)
            val discountValues = customerWalletHelper.getDiscountValues(rules)

            val benefitType = customerWalletHelper.getBenefitType(
                applicableTo = selectedBenefit.applicableTo,
                permanentBenefit = promise.permanent
            )

            // boxIndex falls back to 1 when the unit has no box. shouldApplyBenefits always comes
            // from the delivery's own unit, even on the standalone screen. The date prefers the
            // selected unit's delivery and otherwise uses the calculated date.
            WalletBenefitInfo(
                voucherDiscountType = DiscountType.from(selectedBenefit.budget.type),
                boxRule = BoxRule(
                    boxIndex = selectedUnit.box ?: 1,
                    applicableTo = customerWalletHelper.getDiscountTarget(selectedUnit.benefits),
                    discountValues = listOf(DiscountValue.Default(selectedBenefit.budget.value))
                ),
                voucherValidTo = promise.expirationDate,
                shouldApplyBenefits = unit.applicable,
                country = configurationRepository.country,
                benefitType = benefitType,
                shouldShowOfferDetails = shouldShowOfferDetails(
                    amountOfBoxes = rules.size,
                    benefitType = benefitType,
                    isStandaloneScreen = isStandaloneScreen,
                    source = promise.source
                ),
                boxRules = rules,
                discountValues = discountValues,
                promiseId = promise.id,
                isPermanentVoucher = promise.permanent,
                deliveryDate = selectedUnit.delivery?.deliveryDate
                    ?: deliveryDate.calculatedDeliveryDate,
                benefitSource = promise.source
            )
        } ?: listOf()

        // shippedBoxes is computed from these benefits before any free addon is added, and
        // getAllBenefits does not recompute it.
        return WalletInfo(
            benefits = benefits,
            shippedBoxes = customerWalletHelper.getShippedBoxesCount(benefits),
            isActiveWeek = isActiveWeek(deliveryDate)
        )
    }

    /**
     * Called with the week id as deliveryDateId. A None result becomes an empty distribution, so
     * parseWalletInfo finds no delivery and returns an empty benefit list rather than an error.
     */
    private fun getOfferDistribution(
        deliveryDateId: String,
        subscription: Subscription
    ): Observable<OfferDistribution> =
        getCustomerWalletBenefitsUseCase.observe(GetCustomerWalletBenefitsUseCase.Params(subscription, deliveryDateId))
            .switchMap {
                when (it) {
                    OfferDistributionResult.None -> Observable.just(
                        OfferDistribution(
                            emptyList(),
                            emptyList()
                        )
                    )
                    is OfferDistributionResult.Offer -> Observable.just(it.offerDistribution)
                }
            }

    /**
     * zip pairs the n-th subscription with the n-th delivery date. It emits only when both have a
     * new item and stops once either source completes.
     */
    private fun getSubscriptionAndDeliveryDate(
        subscriptionId: String,
        weekId: String
    ): Observable<Pair<Subscription, DeliveryDate>> =
        Observable.zip(
            subscriptionRepository.getSubscription(subscriptionId),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, weekId)),
            pair()
        )

    /**
     * True only for the RUNNING state. Every other state counts as not active.
     */
    private fun isActiveWeek(deliveryDate: DeliveryDate) =
        deliveryDate.state == DeliveryDate.State.RUNNING

    /**
     * The standalone screen checks only the box count. Elsewhere, addon, premium meal and
     * non-DEFAULT sources are also hidden. For example, 3 boxes with an addon benefit gives true
     * when standalone and false otherwise, while 10 boxes always gives false.
     */
    private fun shouldShowOfferDetails(
        amountOfBoxes: Int,
        benefitType: BenefitType,
        isStandaloneScreen: Boolean,
        source: BenefitSource
    ): Boolean {
        return if (isStandaloneScreen) {
            amountOfBoxes <= DEFAULT_BOXES_PER_COUPON
        } else {
            amountOfBoxes <= DEFAULT_BOXES_PER_COUPON &&
                !benefitType.isAddon() &&
                !benefitType.isPremiumMeal() &&
                source == BenefitSource.DEFAULT
        }
    }

    private fun getAllBenefits(
        walletInfo: WalletInfo,
        freeForLifeItem: WalletBenefitInfo
    ): WalletInfo {
        // The EMPTY marker is detected by equality, and in that case the benefits are passed
        // through unchanged.
        val updatedBenefits = if (freeForLifeItem == WalletBenefitInfo.EMPTY) {
            walletInfo.benefits
        } else {
            customerWalletHelper.insertFreeAddonAndReturnAllBenefits(walletInfo, freeForLifeItem)
        }
        // copy keeps shippedBoxes and isActiveWeek from walletInfo and replaces only the list.
        return walletInfo.copy(benefits = updatedBenefits)
    }

    /**
     * isStandaloneScreen defaults to false, which uses the stricter offer-details rule and the
     * delivery's own units.
     */
    data class Params(
        val subscriptionId: String,
        val weekId: String,
        val isStandaloneScreen: Boolean = false
    )

    private companion object {
        /**
         * This is the inclusive upper bound on rule count for showing offer details: 9 rules pass,
         * 10 do not.
         */
        const val DEFAULT_BOXES_PER_COUPON = 9
    }
}
