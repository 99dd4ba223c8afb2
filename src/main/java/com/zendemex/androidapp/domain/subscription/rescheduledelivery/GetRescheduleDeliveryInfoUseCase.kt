/*
 * Builds the data for rescheduling one subscription delivery by loading the customer, the
 * subscription and the chosen delivery date together, then fetching that week's delivery date
 * options for the product and postcode. From those options it picks one valid delivery option,
 * preferring the handle already set on the delivery, and turns its price and weekday into display
 * strings. Every step runs inside one Single, so a failed load, an empty stream or a missing valid
 * option all end as an error that is logged and passed on to the subscriber.
 */
package com.zendemex.androidapp.domain.subscription.rescheduledelivery

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.deliverydateoptions.GetDeliveryDateOptionsByWeekUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.RescheduleDeliveryDayInfo
import com.zendemex.androidapp.util.productHandle
import com.zendemex.data.configuration.ConfigurationRepository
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
    private val getDeliveryDateOptionsByWeekUseCase: GetDeliveryDateOptionsByWeekUseCase,
) {
    /**
     * Single.zip waits for all three sources and fails as soon as any one of them fails; each
     * firstOrError takes only the first emission and fails if its stream completes without
     * emitting.
     */
    fun build(params: Params): Single<RescheduleDeliveryDayInfo> {
        return Single.zip(
            customerRepository.fetchCustomer(),
            subscriptionRepository.getSubscription(params.subscriptionId).firstOrError(),
            deliveryDateRepository.getDeliveryDate(false, params.subscriptionId, params.deliveryDateId).firstOrError(),
            { customer, subscription, deliveryDate -> Triple(customer, subscription, deliveryDate) }
        )
            .flatMap { (customer, subscription, deliveryDate) ->
                val postalCode = subscription.shippingAddress.postcode
                // The delivery's own product handle wins; the subscription's product sku is used
                // only when that handle is null.
                val sku = deliveryDate.productHandle ?: subscription.product.sku
                getDeliveryDateOptionsByWeekUseCase.build(GetDeliveryDateOptionsByWeekUseCase.Params(sku, postalCode, params.deliveryDateId)).firstOrError()
                    .map {
                        // Throwing inside map turns this into an error of the returned Single
                        // rather than a crash.
                        val deliveryOption = getDeliveryOption(deliveryDate, subscription, it) as? DeliveryOptionInfo.Valid
                            ?: throw java.lang.IllegalArgumentException("No selected delivery option")
                        val price = getPrice(deliveryOption.priceInCents)
                        val weekDay = getWeekDay(deliveryOption.deliveryDay)
                        val productId = subscription.productType.family.handle
                        val skuId = subscription.id
                        val customerId = customer.id
                        val currentDelivery = params.currentDeliveryDateId
                        val skipsLeft = customer.boxesReceived.toString()

                        RescheduleDeliveryDayInfo(
                            deliveryDate,
                            productId,
                            it,
                            deliveryOption,
                            skuId,
                            customerId,
                            currentDelivery,
                            skipsLeft,
                            weekDay,
                            price,
                            postalCode,
                        )
                    }
            }
            .doOnError {
                // Only logs the failure; the error still reaches the subscriber.
                Timber.tag("RescheduleDeliveryData").w(it)
            }
    }

    private fun getPrice(priceInCents: Int): String {
        // Zero becomes the literal text "null"; otherwise cents become units, e.g. 1299 gives
        // "12.99".
        return if (priceInCents == 0) "null" else (priceInCents / 100f).toString()
    }

    /**
     * dayIndex follows DayOfWeek numbering, 1 for Monday to 7 for Sunday, and throws outside that
     * range; for example, 3 gives "Wednesday" when the language is English.
     */
    private fun getWeekDay(dayIndex: Int): String {
        return DayOfWeek.of(dayIndex).getDisplayName(
            TextStyle.FULL,
            Locale(configurationRepository.country.language)
        )
    }

    private fun getDeliveryOption(deliveryDateRaw: DeliveryDateRaw, subscription: Subscription, deliveryDateOptionsInfoList: List<DeliveryDateOptionsInfo>): DeliveryOptionInfo {
        // The delivery's own option handle takes priority over the subscription's default delivery
        // time.
        val deliveryOption = deliveryDateRaw.deliveryOption?.handle ?: subscription.deliveryTime
        val deliveryOptionsForWeek = getFilteredByWeekOptions(deliveryDateOptionsInfoList)
        return when {
            // With valid handles A and B, a wanted handle B picks B, while an unmatched handle C
            // falls back to A, the first one.
            deliveryOptionsForWeek.isEmpty() -> getFirstValidOption(deliveryDateOptionsInfoList)
            else -> deliveryOptionsForWeek.find { it.handle == deliveryOption } ?: deliveryOptionsForWeek.first()
        }
    }

    /**
     * Only reached when no Valid option exists anywhere, so it yields EMPTY, which build then
     * rejects.
     */
    private fun getFirstValidOption(deliveryDateOptionsInfoList: List<DeliveryDateOptionsInfo>): DeliveryOptionInfo =
        deliveryDateOptionsInfoList.firstOrNull { it.deliveryOptions.isNotEmpty() }?.deliveryOptions
            ?.filterIsInstance<DeliveryOptionInfo.Valid>()?.firstOrNull() ?: DeliveryOptionInfo.EMPTY

    /**
     * Flattens every entry's options into one list and keeps only Valid ones, in their original
     * order.
     */
    private fun getFilteredByWeekOptions(deliveryDateOptionsInfoList: List<DeliveryDateOptionsInfo>): List<DeliveryOptionInfo.Valid> {
        return deliveryDateOptionsInfoList.flatMap { it.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>() }
    }

    /**
     * Holds the ids passed to build: deliveryDateId and subscriptionId drive the lookups, while
     * currentDeliveryDateId is only copied into the result.
     */
    class Params(
        internal val currentDeliveryDateId: String,
        internal val deliveryDateId: String,
        internal val subscriptionId: String
    )
}
