/*
 * Builds the data for the screen that reschedules one subscription delivery. The customer,
 * subscription and delivery date are fetched together and zipped. The subscription's postcode and
 * a product handle then drive a lookup of delivery options through
 * GetDeliveryDateOptionsByWeekUseCase. One Valid option is picked, and everything is packed with
 * formatted strings into RescheduleDeliveryDayInfo. Any error is logged with Timber and still
 * reaches the subscriber.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.GetDeliveryDateOptionsByWeekUseCase
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import timber.log.Timber
import java.util.Locale

class GetRescheduleDeliveryInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getDeliveryDateOptionsByWeekUseCase: GetDeliveryDateOptionsByWeekUseCase
) {

    /**
     * firstOrError takes only the first emission of each stream, so an empty stream fails the
     * whole zip with NoSuchElementException.
     */
    fun build(params: Params): Single<RescheduleDeliveryDayInfo> = Single.zip(
        customerRepository.getCustomer().firstOrError(),
        subscriptionRepository.getSubscription(params.subscriptionId).firstOrError(),
        deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.deliveryDateId).firstOrError()
    ) { customer: Customer, subscription: Subscription, deliveryDate: DeliveryDate ->
        Triple(customer, subscription, deliveryDate)
    }.flatMap { (customer, subscription, deliveryDate) ->
        val postCode: String = subscription.shippingAddress.postcode
        // The delivery date's own product handle wins; an empty handle falls back to the
        // subscription's product SKU for the options lookup.
        val productHandle = if (deliveryDate.productHandle.isNotEmpty()) {
            deliveryDate.productHandle
        } else {
            subscription.product.sku
        }

        getDeliveryDateOptionsByWeekUseCase.build(
            GetDeliveryDateOptionsByWeekUseCase.Params(
                productHandle,
                postCode,
                params.deliveryDateId
            )
        )
            .firstOrError()
            .map { deliveryDateOptions: List<DeliveryDateOptionsInfo> ->
                val selectedOption: DeliveryOptionInfo = getDeliveryOption(
                    deliveryDate,
                    subscription,
                    deliveryDateOptions
                )
                if (selectedOption is DeliveryOptionInfo.Valid) {
                    // The stored productHandle is the product family handle, not the handle used
                    // for the options lookup above.
                    RescheduleDeliveryDayInfo(
                        deliveryDate = deliveryDate,
                        productHandle = subscription.productType.family.handle,
                        availableOneOffOptions = deliveryDateOptions,
                        selectedDeliveryOption = selectedOption,
                        subscriptionId = subscription.id,
                        customerId = customer.id,
                        currentDeliveryDateId = params.currentDeliveryDateId,
                        loyalty = customer.boxesReceived.toString(),
                        weekDay = getWeekDay(selectedOption.deliveryDay),
                        shippingFee = getPrice(selectedOption.priceInCents),
                        postCode = postCode
                    )
                } else {
                    // Throwing inside map turns the Single into an error, which the doOnError
                    // below logs.
                    throw IllegalArgumentException("No selected delivery option")
                }
            }
    }.doOnError { error ->
        Timber.w(error)
    }

    /**
     * Zero cents gives the literal string "null"; otherwise the value is divided as a Float, e.g.
     * 499 gives "4.99" and 500 gives "5.0".
     */
    private fun getPrice(priceInCents: Int): String =
        if (priceInCents == 0) {
            "null"
        } else {
            (priceInCents.toFloat() / 100).toString()
        }

    /**
     * DayOfWeek.of accepts 1 (Monday) to 7 (Sunday) and throws DateTimeException for anything
     * else. The name is localized using only the configured country's language, e.g. 3 gives
     * "Wednesday" in English.
     */
    private fun getWeekDay(deliveryDay: Int): String = DayOfWeek.of(deliveryDay)
        .getDisplayName(TextStyle.FULL, Locale(configurationRepository.country.language))

    private fun getDeliveryOption(
        deliveryDate: DeliveryDate,
        subscription: Subscription,
        deliveryDateOptions: List<DeliveryDateOptionsInfo>
    ): DeliveryOptionInfo {
        // The option already set on this delivery date is preferred; without one, the
        // subscription's default delivery time handle is used.
        val deliveryOptionHandle = deliveryDate.deliveryOption?.handle ?: subscription.deliveryTime
        val filteredByWeekOptions = getFilteredByWeekOptions(deliveryDateOptions)
        if (filteredByWeekOptions.isEmpty()) {
            return getFirstValidOption(deliveryDateOptions)
        }
        // Returns the matching Valid option, or else the first Valid one. E.g. options [A, B] with
        // handle B give B, and with handle C give A.
        return filteredByWeekOptions.firstOrNull { it.handle == deliveryOptionHandle }
            ?: filteredByWeekOptions.first()
    }

    private fun getFirstValidOption(deliveryDateOptions: List<DeliveryDateOptionsInfo>): DeliveryOptionInfo =
        deliveryDateOptions.firstOrNull { it.deliveryOptions.isNotEmpty() }
            ?.deliveryOptions
            ?.filterIsInstance<DeliveryOptionInfo.Valid>()
            ?.firstOrNull()
            ?: DeliveryOptionInfo.EMPTY

    /**
     * Flattens every entry's delivery options in list order and keeps only the Valid ones.
     */
    private fun getFilteredByWeekOptions(deliveryDateOptions: List<DeliveryDateOptionsInfo>) =
        deliveryDateOptions.flatMap {
            it.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
        }

    /**
     * currentDeliveryDateId is only copied into the result, while deliveryDateId and
     * subscriptionId drive every lookup.
     */
    class Params(
        internal val currentDeliveryDateId: String,
        internal val deliveryDateId: String,
        internal val subscriptionId: String
    )
}
