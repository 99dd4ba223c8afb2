/*
 * Decides whether the wallet shows the permanent free add-on benefit, and emits the matching
 * WalletBenefitInfo. When the subscription qualifies, it emits a permanent percent voucher whose
 * single product box rule carries the full add-on discount. Otherwise, or when the check fails, it
 * emits the empty info instead. The week and screen flags in Params decide only whether the
 * benefit applies and whether offer details are shown.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.core.organicaddonsforlife.domain.wallet.usecase.ShouldShowFreeAddOnForLifeInWalletUseCase
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class GetFreeAddonForLifeBenefitInfoUseCase(
    private val shouldShowFreeAddOnForLifeUseCase: ShouldShowFreeAddOnForLifeInWalletUseCase,
) : ObservableUseCase<GetFreeAddonForLifeBenefitInfoUseCase.Params, WalletBenefitInfo> {

    /**
     * The check returns a single value, which is turned into an Observable that emits exactly one
     * WalletBenefitInfo.
     */
    override fun observe(params: Params): Observable<WalletBenefitInfo> =
            shouldShowFreeAddOnForLifeUseCase.get(ShouldShowFreeAddOnForLifeInWalletUseCase.Params(subscriptionId = params.subscriptionId))
                .flatMapObservable { shouldShowFreeAddOnForLife ->
                    if (shouldShowFreeAddOnForLife) {
                        // The same rule is set as boxRule and as the only entry of boxRules, so
                        // both fields describe the same discount.
                        val boxRule = BoxRule(
                            1,
                            DiscountTarget.PRODUCT,
                            listOf(
                                DiscountValue.Default(
                                    add_on_for_life_value
                                )
                            )
                        )
                        // The result is copied from EMPTY, so every field not named here keeps its
                        // empty value.
                        Observable.just(
                            WalletBenefitInfo.EMPTY.copy(
                                voucherDiscountType = DiscountType.PERCENT,
                                boxRule = boxRule,
                                benefitType = BenefitType.PERMANENT_FREE_ADDON,
                                shouldApplyBenefits = params.isActiveWeek,
                                boxRules = listOf(boxRule),
                                shouldShowOfferDetails = params.isStandaloneScreen,
                                isPermanentVoucher = true
                            )
                        )
                    } else {
                        // A hidden benefit yields the same EMPTY value as a failure, so callers
                        // cannot tell the two cases apart.
                        Observable.just(WalletBenefitInfo.EMPTY)
                    }
                }.onErrorReturn {
                    Timber.e(it)
                    WalletBenefitInfo.EMPTY
                }

    data class Params(
        val subscriptionId: String,
        val isActiveWeek: Boolean,
        val isStandaloneScreen: Boolean
    )

    private companion object {
        const val add_on_for_life_value = 10_000f // 100% discount
    }
}
