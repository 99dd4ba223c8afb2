/*
 * Gathers the subscription, its meal plans, its delivery windows and the voucher code, and zips
 * them into ReactivationInfo. The delivery windows come from the subscription's product handle and
 * shipping postcode, reduced to one option per handle. A blank voucher code is passed on as an
 * empty string.
 */
package com.zendemex.androidapp.domain.settings.reactivation

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetValidDeliveryOptionsUseCase
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.domain.ReactivationInfo
import io.reactivex.rxjava3.core.Observable

class GetReactivationInfoUseCase(
    private val voucherRepository: VoucherRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val getValidDeliveryOptionsUseCase: GetValidDeliveryOptionsUseCase
) {
    /**
     * params is the subscription id, used by all three subscription-based sources.
     */
    fun build(params: String): Observable<ReactivationInfo> {
        // zip pairs emissions by index. A new ReactivationInfo appears only when every source has
        // emitted again. The meal-plan and voucher sources are converted from one-shot sources, so
        // they may limit the number of results. An error in any source ends the stream.
        return Observable.zip(
            getSubscription(params),
            getMealPlans(params),
            getDeliveryWindows(params),
            getVoucherCode()
        ) { subscription, mealPlans, deliveryWindows, voucherCode ->
            ReactivationInfo(subscription, mealPlans, deliveryWindows, voucherCode)
        }
    }

    private fun getSubscription(subscriptionId: String): Observable<Subscription> {
        return subscriptionRepository.getSubscription(subscriptionId, false)
    }

    private fun getMealPlans(subscriptionId: String): Observable<List<ProductOptions>> {
        return subscriptionRepository.getProductOptions(subscriptionId, null)
            .map { it.items }
            .toObservable()
    }

    private fun getDeliveryWindows(subscriptionId: String): Observable<List<DeliveryOptionInfo.Valid>> {
        // The subscription is requested again here, separately from getSubscription. Each
        // subscription it emits triggers a fresh delivery-options fetch using that subscription's
        // product handle and postcode.
        return subscriptionRepository.getSubscription(subscriptionId, false)
            .flatMap { subscription ->
                getValidDeliveryOptionsUseCase.build(
                    GetValidDeliveryOptionsUseCase.Params(subscription.productType.handle, subscription.shippingAddress.postcode)
                )
                    .toObservable()
                    // One option per handle; a later option replaces an earlier one with the same handle
                    .map { options -> options.associateBy(DeliveryOptionInfo.Valid::handle).values.toList() }
            }
    }

    private fun getVoucherCode(): Observable<String> {
        // A whitespace-only voucher such as "  " becomes "". Any other value passes through
        // unchanged as a single emission.
        return voucherRepository.getVoucherCode().flatMapObservable { voucher ->
            if (voucher.isBlank()) Observable.just("") else Observable.just(voucher)
        }
    }
}
