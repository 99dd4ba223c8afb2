/*
 * Builds a pipe-separated tracking label from the first customer emission and the first delivery
 * date emission. The label holds the customer id, subscription id, boxes received, current date
 * id, new date id and the new date's weekday.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.Locale

class GetHmtLabelUseCase(
    private val customerRepository: CustomerRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils
) {
    /**
     * Both sources must emit. If either fails or completes empty, firstOrError signals an error
     * and the whole label becomes empty.
     */
    fun build(params: Params): Single<String> {
        return Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            ).firstOrError(),
            { customer, date ->
                val dayOfWeekFromNewDeliveryDate = getFormattedDay(date.defaultDeliveryDate)
                "${customer.id}|" +
                        "${params.subscriptionId}|" +
                        "${customer.boxesReceived}|" +
                        "${params.currentDeliveryDateId}|" +
                        "${params.deliveryDateId}|" +
                        dayOfWeekFromNewDeliveryDate
            }
        ).doOnError {
            // Errors are logged as warnings and then replaced by an empty string, so subscribers
            // never receive an error.
            Timber.w(it)
        }.onErrorReturn {
            ""
        }
    }

    /**
     * Parses a timestamp with an offset and returns the full weekday name, lowercased in the
     * default locale; for example, a Monday date gives "monday" in English.
     */
    private fun getFormattedDay(date: String) =
        dateTimeUtils.reformatDate(date, OLD_FORMAT, NEW_FORMAT).toLowerCase(Locale.getDefault())

    class Params(
        val currentDeliveryDateId: String,
        val deliveryDateId: String,
        val subscriptionId: String
    )

    companion object {
        private const val OLD_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val NEW_FORMAT = "EEEE"
    }
}
