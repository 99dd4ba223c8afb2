/*
 * Loads the current customer and, when loading fails because the customer has no locale, patches
 * the locale from the configured country and tries again. retryWhen passes each failure to the
 * handler. For the locale error the handler returns the patch, and its emission resubscribes to
 * getCustomer. Any other error is replaced by an IllegalStateException, which ends the chain.
 */
package com.zendemex.androidapp.ui.flows.login

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.repository.customer.model.CustomerPatch
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

class FetchCustomerUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository
) {

    fun build(params: Unit): Single<Customer> =
        customerRepository.getCustomer()
            .firstOrError()
            .retryWhen(retryWhenLocaleIsMissing(times = RETRY_TIMES))

    private fun retryWhenLocaleIsMissing(times: Int): (Flowable<Throwable>) -> Flowable<Customer> =
        { errors ->
            val counter = AtomicInteger()
            errors.takeWhile { counter.getAndIncrement() < times }
                .flatMap { error ->
                    if (error.message.orEmpty() == "customer.locale must not be null")
                        updateLocale()
                    else
                        Flowable.error(IllegalStateException())
                }
        }

    /**
     * Legacy Users:
     * Locale can be `null`, so the customer is patched with the current country's locale.
     */
    fun updateLocale(): Flowable<Customer> =
        customerRepository
            .patchCustomer(CustomerPatch.UpdateLocale(configurationRepository.country.locale))
            .toFlowable()

    companion object {
        private const val RETRY_TIMES = 2
    }
}
