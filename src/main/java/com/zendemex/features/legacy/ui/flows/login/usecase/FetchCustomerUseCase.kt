/*
 * Loads the current customer and retries only when the backend reports a missing locale. Before
 * each such retry it patches the customer's locale from the configured country. Each value the
 * patch emits makes retryWhen subscribe to getCustomer again, so the caller gets a freshly fetched
 * customer rather than the patch result. Any other error is rethrown as an IllegalStateException
 * with the same message.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicInteger

/**
 * Fetch customer from back end and returns it as a Single
 */
public class FetchCustomerUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository
) : UseCase<Unit, Customer> {

    @Override
    override fun get(params: Unit): Single<Customer> = customerRepository.getCustomer()
        .firstOrError()
        .retryWhen(retryWhenLocaleIsMissing(times = 2))

    /**
     * The counter is created inside the lambda, so each subscription gets its own count. With
     * times = 2, the first two errors (counter 0 and 1) are handled and the third (counter 2) ends
     * takeWhile, which stops retrying.
     */
    private fun retryWhenLocaleIsMissing(times: Int): (Flowable<Throwable>) -> Flowable<Customer> =
        { errors: Flowable<Throwable> ->
            val counter = AtomicInteger()
            errors
                .takeWhile { counter.getAndIncrement() < times }
                .flatMap { throwable ->
                    when (val message = throwable.message.orEmpty()) {
                        // The match is on exact message text, so any change in the wording falls
                        // through to the IllegalStateException branch.
                        ERROR_LOCALE_MISSING -> updateLocale()
                        else -> Flowable.error(IllegalStateException(message))
                    }
                }
        }

    private fun updateLocale(): Flowable<Customer> =
        customerRepository.patchCustomer(
            customer = CustomerPatch.UpdateLocale(
                locale = configurationRepository.country.locale
            )
        ).toFlowable()

    companion object {
        private const val ERROR_LOCALE_MISSING = "customer.locale must not be null"
    }
}
