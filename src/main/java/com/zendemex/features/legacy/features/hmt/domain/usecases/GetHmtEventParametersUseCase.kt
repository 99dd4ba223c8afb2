/*
 * Builds a map of analytics parameters from the current customer, a subscription's delivery date
 * and week ids passed in by the caller. The get method takes the first value from each of two
 * streams and combines them once. It turns the default delivery date into a lowercase weekday
 * name. If either stream or the combining step fails, it logs a warning and emits an empty map.
 */
package com.zendemex.features.legacy.features.hmt.domain.usecases

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.Locale

class GetHmtEventParametersUseCase(
    private val customerRepository: CustomerRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val dateTimeUtils: DateTimeUtils
) :
    UseCase<GetHmtEventParametersUseCase.Params, Map<String, String>> {

    override fun get(params: Params): Single<Map<String, String>> {
        return Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.deliveryDateId
                )
            ).firstOrError()
        ) { customer, deliveryDate ->
            val deliveryDateDay: String = getFormattedDay(deliveryDate.defaultDeliveryDate)
            // The label joins customer id, subscription id, boxes received, both week ids and the
            // weekday with pipes, e.g. "c1|s1|3|W1|W2|monday", with "|friday" appended only for a
            // non-blank newDeliveryDay.
            val eventLabel = "${customer.id}|" +
                "${params.subscriptionId}|" +
                "${customer.boxesReceived}|" +
                "${params.currentDeliveryDateId}|" +
                "${params.deliveryDateId}|" +
                deliveryDateDay +
                getNewDeliveryDayToBeAppended(params.newDeliveryDay)
            buildMap<String, String> {
                put("customer_id", customer.id)
                put("subscription_id", params.subscriptionId)
                put("loyalty", customer.boxesReceived.toString())
                put("current_hf_week", params.currentDeliveryDateId)
                put("hf_week", params.deliveryDateId)
                put("original_delivery_date", deliveryDateDay)
                put("event_label", eventLabel)
                // A blank but non-null newDeliveryDay is still put here, though the label leaves
                // it out.
                params.newDeliveryDay?.let { put("new_delivery_date", it) }
            }
        }.doOnError { Timber.w(it) }.onErrorReturn { emptyMap() }
    }

    /**
     * Turns a timestamp in the given offset pattern into the full weekday name ("EEEE"),
     * lowercased using the default locale.
     */
    private fun getFormattedDay(deliveryDate: String) = dateTimeUtils
        .reformatDate(deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEEE").lowercase(Locale.getDefault())

    data class Params(
        val currentDeliveryDateId: String,
        val deliveryDateId: String,
        val subscriptionId: String,
        val newDeliveryDay: String? = null
    )

    /**
     * Null, empty or whitespace-only input gives "".
     */
    private fun getNewDeliveryDayToBeAppended(newDeliveryDay: String?): String =
        if (newDeliveryDay.isNullOrBlank()) "" else "|$newDeliveryDay"

    companion object
}
