/*
 * Assembles the benefits shown on the standalone wallet screen for one subscription. It first
 * reads the subscription. It then fetches the free add-on-for-life item and the parsed standalone
 * wallet together through Single.zip, and merges them so the add-on is inserted unless it is the
 * empty item. Each wallet promise becomes one benefit entry, built from its first unused unit.
 * Errors are logged and replaced by WalletInfo.EMPTY at two levels, so a failed wallet fetch still
 * lets the add-on item through.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.core.customerwallet.api.domain.AmazonPrimeFreeShippingFeatureFlagState
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customerwallet.CustomerWalletHelper
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.StandaloneWallet
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.WalletInfo
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * To get the Benefits of the standalone wallet
 */
class GetStandaloneWalletBenefitsUseCase(
    private val customerWalletRepository: CustomerWalletRepository,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val customerWalletHelper: CustomerWalletHelper,
    private val getFreeAddonForLifeBenefitInfoUseCase: GetFreeAddonForLifeBenefitInfoUseCase,
    private val amazonPrimeFreeShippingFeatureFlagState: AmazonPrimeFreeShippingFeatureFlagState
) : UseCase<GetStandaloneWalletBenefitsUseCase.Params, WalletInfo> {

    data class Params(
        val subscriptionId: String,
        private val weekId: String
    )

    private companion object {}

    /**
     * Errors from the subscription lookup, the add-on lookup or the merge end here. They are
     * logged, and the caller receives WalletInfo.EMPTY instead of an error.
     */
    override fun get(params: Params): Single<WalletInfo> = getSubscription(params.subscriptionId)
        .flatMap { subscription: Subscription ->
            Single.zip(
                getFreeForLifeAddonBenefitInfoItem(subscription.id),
                getStandaloneWalletInfo(subscription),
            ) { freeForLifeAddonItem: WalletBenefitInfo, standaloneWalletInfo: WalletInfo ->

                getAllBenefits(standaloneWalletInfo, freeForLifeAddonItem)
            }
        }
        .onErrorReturn {
            Timber.e(it)
            WalletInfo.EMPTY
        }

    /**
     * Only the first emission is used. An empty stream fails with NoSuchElementException, which
     * the handler in get turns into WalletInfo.EMPTY.
     */
    private fun getFreeForLifeAddonBenefitInfoItem(subscriptionId: String) =
        getFreeAddonForLifeBenefitInfoUseCase.observe(
            GetFreeAddonForLifeBenefitInfoUseCase.Params(
                subscriptionId = subscriptionId,
                isActiveWeek = true,
                isStandaloneScreen = true
            )
        ).firstOrError()

    private fun getSubscription(subscriptionId: String) = getSubscriptionUseCase
        .observe(GetSubscriptionUseCase.Params(subscriptionId))
        .firstOrError()

    /**
     * Errors here, including those thrown while parsing promises, become WalletInfo.EMPTY. This
     * lets the zip in get still complete, so the add-on item can be merged into an empty benefit
     * list.
     */
    private fun getStandaloneWalletInfo(
        subscription: Subscription
    ): Single<WalletInfo> = getStandaloneWallet(subscription).flatMap { standaloneWallet: StandaloneWallet ->
        Single.just(
            parsePromises(standaloneWallet)
        )
    }.onErrorReturn {
        Timber.e(it)
        WalletInfo.EMPTY
    }

    /**
     * The feature flag is read on every call, so a change to it applies to the next wallet
     * request.
     */
    private fun getStandaloneWallet(subscription: Subscription): Single<StandaloneWallet> = customerWalletRepository
        .getStandaloneWallet(
            customerPlanId = subscription.customerPlanId,
            subscriptionId = subscription.id,
            defaultProductSku = subscription.product.sku,
            legacyVoucherCode = subscription.couponCode,
            legacyVoucherShippedDiscountedBoxes = subscription.voucherInfo.shippedDiscountedBoxes,
            amazonPrimeEnabled = amazonPrimeFreeShippingFeatureFlagState.isEnabled(),
            include = customerWalletHelper.include
        )

    private fun parsePromises(wallet: StandaloneWallet): WalletInfo {
        return wallet.promises.map {
            // If every unit of a promise is used, first throws. The whole wallet then falls back
            // to WalletInfo.EMPTY through the handler in getStandaloneWalletInfo.
            val applicableUnit = it.units.first { !it.used }

            // Only this first benefit supplies the discount type, the budget value and the benefit
            // type. All of the unit's benefits go to getDiscountTarget.
            val benefit = applicableUnit.benefits.first()

            val boxRules = customerWalletHelper.getBoxRules(it.units)

            // A promise with more than 9 box rules is not treated as new
            val isNewPlan = boxRules.size <= 9

            // The box index defaults to 1 when the unit has no box. The delivery date defaults to
            // an empty string when the unit has no delivery. With 9 box rules
            // shouldShowOfferDetails is true; with 10 it is false.
            WalletBenefitInfo(
                voucherDiscountType = DiscountType.from(benefit.budget.type),
                boxRule = BoxRule(
                    boxIndex = applicableUnit.box ?: 1,
                    applicableTo = customerWalletHelper.getDiscountTarget(applicableUnit.benefits),
                    discountValues = listOf(DiscountValue.Default(benefit.budget.value))
                ),
                voucherValidTo = it.expirationDate,
                shouldApplyBenefits = applicableUnit.applicable,
                country = configurationRepository.country,
                benefitType = customerWalletHelper.getBenefitType(benefit.applicableTo, it.permanent),
                shouldShowOfferDetails = isNewPlan,
                boxRules = boxRules,
                discountValues = customerWalletHelper.getDiscountValues(boxRules),
                promiseId = it.id,
                isPermanentVoucher = it.permanent,
                deliveryDate = applicableUnit.delivery?.deliveryDate ?: "",
                benefitSource = it.source
            )
        }.let {
            WalletInfo(it, customerWalletHelper.getShippedBoxesCount(it), true)
        }
    }

    /*
     * If the user is AFL, add it to the List of Benefits
     * If the user is not AFL, do nothing and return the given WalletInfo
     */
    internal fun getAllBenefits(walletInfo: WalletInfo, freeForLifeItem: WalletBenefitInfo) = walletInfo.copy(
        benefits = when (freeForLifeItem) {
            // The when branch compares with equals, so any item equal to WalletInfo.EMPTY leaves
            // the benefits unchanged. copy keeps every other WalletInfo field as it was.
            WalletBenefitInfo.EMPTY -> walletInfo.benefits
            else -> customerWalletHelper.insertFreeAddonAndReturnAllBenefits(
                walletInfo = walletInfo,
                benefitItem = freeForLifeItem
            )
        }
    )
}
