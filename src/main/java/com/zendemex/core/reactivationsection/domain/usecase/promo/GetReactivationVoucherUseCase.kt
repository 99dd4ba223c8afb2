/*
 * Produces the voucher for a customer's reactivation offer, paired with the product sku of their
 * subscription. The subscription is fetched once, and its cancellation date and sku are captured
 * for every later emission. Each stored-voucher emission is then mapped. A voucher from a deeplink
 * is used as it is. Otherwise an experiment flag decides whether the on-site promo is observed for
 * a coupon or an empty voucher is emitted.
 */
package com.zendemex.core.reactivationsection.domain.usecase.promo

import com.zendemex.core.reactivationsection.domain.usecase.experiments.IsReactivationPersonalisedOnSiteOfferEnabledUseCase
import com.zendemex.core.reactivationsection.domain.usecase.model.ReactivationVoucherModel
import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetReactivationVoucherUseCase(
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
    private val getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase,
    private val getOnSiteReactivationPromoUseCase: GetOnSiteReactivationPromoUseCase,
    private val isReactivationPersonalisedOnSiteOfferEnabledUseCase: IsReactivationPersonalisedOnSiteOfferEnabledUseCase
) : ObservableUseCase<Unit, ReactivationVoucherModel> {

    override fun observe(params: Unit): Observable<ReactivationVoucherModel> {
        // The single subscription lookup becomes the root of a longer-lived Observable, so a
        // failed lookup ends the whole stream before any stored voucher is read.
        return getReactivationSubscriptionUseCase.get(GetReactivationSubscriptionUseCase.Params()).flatMapObservable { subscription ->
            val cancellationDate = subscription.customer.cancellationDate
            val sku = subscription.product.sku
            // switchMap drops the previous branch whenever a new stored voucher arrives, so an
            // ongoing on-site promo observation is cancelled rather than merged with the new
            // result.
            getStoredReactivationVoucherUseCase.observe(Unit).switchMap { storedVoucherPair ->
                if (storedVoucherPair.isFromDeeplink) {
                    // A deeplink voucher takes priority and skips both the experiment check and
                    // the promo request.
                    Observable.just(ReactivationVoucherModel(sku, storedVoucherPair.voucherCode))
                } else {
                    // checking if personalized has been enabled from experiments. When disabled, promo sites has to be stopped from calling
                    isReactivationPersonalisedOnSiteOfferEnabledUseCase.get(Unit)
                        .toObservable().flatMap { isReactivationPersonalisedOnSiteOfferEnabled ->
                            if (isReactivationPersonalisedOnSiteOfferEnabled) {
                                // A promo whose coupon is null becomes an empty voucher, the same
                                // value the disabled branch emits.
                                getOnSiteReactivationPromoUseCase.observe(
                                    GetOnSiteReactivationPromoUseCase.Params(
                                        canceledAtDateTime = cancellationDate
                                    )
                                ).map { promoData ->
                                    ReactivationVoucherModel(
                                        sku = sku,
                                        voucher = promoData.coupon.orEmpty()
                                    )
                                }
                            } else {
                                // With the experiment off, no promo request is made and a single
                                // empty voucher is emitted.
                                Observable.just(
                                    ReactivationVoucherModel(
                                        sku = sku,
                                        voucher = ""
                                    )
                                )
                            }
                        }
                }
            }
        }
    }
}
