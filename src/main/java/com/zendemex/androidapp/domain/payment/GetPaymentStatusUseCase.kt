/*
 * Polls the current country's payment status until it is OK, giving up after a fixed number of
 * retries. A non-OK status becomes the PaymentStatusPending error. retryWhen turns that error into
 * delayed resubscriptions of the whole chain, including the country lookup.
 */
package com.zendemex.androidapp.domain.payment

import com.zendemex.androidapp.data.payment.datasource.model.PaymentStatus
import com.zendemex.androidapp.domain.repository.PaymentRepository
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class GetPaymentStatusUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val paymentRepository: PaymentRepository
) {

    fun build(params: String): Single<Boolean> {
        // Every error is retried, not only a pending status. Attempts 1 to 5 wait DELAY^attempt
        // seconds: 2, 4, 8, 16 and 32, so 62 seconds in all. When the range runs out, the chain
        // completes empty and first(false) emits false.
        return configurationRepository.loadCountry()
            .flatMap { paymentRepository.getPaymentStatus(it.code!!.lowercase(), params) }
            .flatMapObservable { paymentStatus ->
                if (paymentStatus.currentStatus == PaymentStatus.Status.OK)
                    Observable.just<Boolean>(true)
                else Observable.error(PaymentStatusPending)
            }
            // Retry with exponential backoff while the payment is still pending
            .retryWhen { exception ->
                exception
                    .zipWith(
                        Observable.range(1, NUMBER_OF_RETRIES),
                        { _: Throwable, attempt: Int -> attempt.toDouble() })
                    .flatMap { attempt -> Observable.timer(DELAY.pow(attempt).toLong(), TimeUnit.SECONDS) }
            }
            .first(false)
    }

    object PaymentStatusPending : Exception(PaymentStatus.Status.PENDING.name)

    companion object {
        internal val DELAY = 2.0
        internal val NUMBER_OF_RETRIES = 5
    }
}
