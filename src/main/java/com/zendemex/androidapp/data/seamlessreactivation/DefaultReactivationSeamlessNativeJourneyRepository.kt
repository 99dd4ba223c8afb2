/*
 * Builds the data for the native seamless reactivation screen and performs the reactivation
 * request. getReactivationData pairs the subscription with the stored voucher. For each pair it
 * fetches payment details and a price calculation that applies the voucher, then passes all three
 * to the mapper. reactivate sends the raw subscription and coupon to the remote data source, and
 * getMessage reads the server's error text. Both methods report failure as emitted values, not as
 * error signals.
 */
package com.zendemex.androidapp.data.seamlessreactivation

import com.google.gson.Gson
import com.zendemex.androidapp.data.reactivationsubscription.ReactivationSubscriptionMapper
import com.zendemex.androidapp.data.seamlessreactivation.datasourse.RemoteReactivationSeamlessJourneyDataSource
import com.zendemex.androidapp.data.seamlessreactivation.mapper.ReactivationSeamlessJourneyDataMapper
import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivationSeamlessJourneyData
import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivationServerError
import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.reactivation.GetPriceCalculationWithVoucherUseCase
import com.zendemex.domain.reactivation.GetReactivationSubscriptionUseCase
import com.zendemex.domain.reactivation.Subscription
import com.zendemex.domain.reactivationseamlessjourney.model.ReactivationSeamlessResult
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class DefaultReactivationSeamlessNativeJourneyRepository(
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
    private val remoteReactivationSeamlessJourneyDataSource: RemoteReactivationSeamlessJourneyDataSource,
    private val getPriceCalculationWithVoucherUseCase: GetPriceCalculationWithVoucherUseCase,
    private val getPaymentDetailsUseCase: GetPaymentDetailUseCase,
    private val getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase,
    val mapper: ReactivationSeamlessJourneyDataMapper,
    private val reactivationSubscriptionMapper: ReactivationSubscriptionMapper,
    private val gson: Gson
) : ReactivationSeamlessNativeJourneyRepository {

    /**
     * Any error becomes a single Error item with reason Other. The stream then completes, so later
     * voucher changes are no longer observed.
     */
    override fun getReactivationData(): Observable<ReactivationSeamlessJourneyData> {
        // combineLatest emits its first pair only after both the subscription and a stored voucher
        // have arrived, then emits again for each new voucher. The subscription request adds the
        // payment-verification module to the default set.
        return Observable.combineLatest(
            getReactivationSubscriptionUseCase.get(
                GetReactivationSubscriptionUseCase.Params(
                    modules = GetReactivationSubscriptionUseCase.DEFAULT_MODULES + "payment-verification"
                )
            ).toObservable(),
            getStoredReactivationVoucherUseCase.observe(Unit),
            BiFunction { subscription: Subscription, voucher: ReactivationVoucher -> subscription to voucher }
        )
            .switchMap { (subscription, voucher) ->
                val id = subscription.id
                val voucherCode = voucher.voucherCode
                // Runs once per pair. switchMap disposes the previous zip, so if the voucher
                // changes while a calculation is running, only the newer voucher's result reaches
                // the mapper.
                Single.zip(
                    getPaymentDetailsUseCase.get(
                        GetPaymentDetailUseCase.Params(
                            subscriptionId = id,
                            skipDecrypt = false
                        )
                    ),
                    getPriceCalculationWithVoucherUseCase.get(
                        GetPriceCalculationWithVoucherUseCase.Param(
                            subscriptionId = id,
                            voucherCode = voucherCode
                        )
                    )
                ) { subscriptionType, calculation -> subscriptionType to calculation }
                    .map { mapper.apply(it.first, subscription, it.second) }
                    .toObservable()
            }
            .onErrorReturn { error ->
                ReactivationSeamlessJourneyData.Error(
                    reason = ReactivationSeamlessJourneyData.Reason.Other(error.message ?: "")
                )
            }
    }

    override fun reactivate(
        subscription: Subscription,
        coupon: String
    ): Single<ReactivationSeamlessResult> {

        return remoteReactivationSeamlessJourneyDataSource.reactivate(
            subscription = reactivationSubscriptionMapper.toRaw(subscription),
            coupon = coupon
        ).map {
            // A response that is not successful still maps to a value. The message is the error
            // body text when one is present, otherwise null.
            ReactivationSeamlessResult(
                isSuccessful = it.isSuccessful,
                message = it.errorBody()?.string()
            )
        }.onErrorReturn {
            // Errors thrown by the call become an unsuccessful result, so callers always receive a
            // value.
            ReactivationSeamlessResult(
                isSuccessful = false,
                message = getMessage(it)
            )
        }
    }


    /**
     * Returns the message from a ServerException's JSON body. It returns null for any other
     * throwable, for a body with no error message, or when parsing throws, since that exception is
     * swallowed.
     */
    private fun getMessage(e: Throwable): String? {
        var message: String? = null
        if (e is ServerException) {
            try {
                val body = gson.fromJson(
                    e.errorBody,
                    ReactivationServerError::class.java
                )
                message = body.error?.message
            } catch (ignored: Exception) {
            }
        }
        return message
    }
}
