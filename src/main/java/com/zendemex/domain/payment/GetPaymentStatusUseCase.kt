/*
 * Checks whether a payment has completed. It loads the country and queries the status with the
 * lowercased country code and the given string. Any status other than PaymentStatus.OK becomes
 * PaymentStatusPendingException, so retryWithExponentialDelay repeats the whole chain. When the
 * retries run out, or on any other error, the result is false.
 */
package com.zendemex.domain.payment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentStatus
import com.zendemex.rx.extensions.retryWithExponentialDelay
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetPaymentStatusUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val paymentRepository: PaymentRepository
) : UseCase<String, Boolean> {

    /**
     * A single shared error raised for every non-OK status to trigger a retry.
     */
    object PaymentStatusPendingException : Exception("PENDING")

    companion object {
        /**
         * These are passed as numberOfRetries and initialDelayInSeconds.
         */
        private const val NUMBER_OF_RETRIES = 5
        private const val DELAY = 2
    }

    override fun get(params: String): Single<Boolean> =
        configurationRepository.loadCountry()
            .flatMap { paymentRepository.getPaymentStatus(it.code.lowercase(), params) }
            .flatMapObservable {
                // first(false) yields false if the stream completes without an item.
                if (PaymentStatus.OK == it) Observable.just(true) else Observable.error(
                    PaymentStatusPendingException
                )
            }.retryWithExponentialDelay(
                numberOfRetries = NUMBER_OF_RETRIES,
                initialDelayInSeconds = DELAY
            ).onErrorReturnItem(false).first(false)
}
