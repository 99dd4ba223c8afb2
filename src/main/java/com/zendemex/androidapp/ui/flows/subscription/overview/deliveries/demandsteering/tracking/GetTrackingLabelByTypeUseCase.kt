/*
 * Builds the pipe-separated label string for rescheduling tracking events. build fetches the
 * customer, the subscription and the delivery date together, then picks a product code. It loads
 * that week's delivery date options and finds the valid option that matches the delivery's current
 * option handle. The base label is then extended with extra fields chosen by the LabelType in
 * Params. An error anywhere in the chain, including a missing option, produces an empty string
 * rather than a failed Single.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.options.GetDeliveryDateOptionsByWeekUseCase
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

class GetTrackingLabelByTypeUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val customerRepository: CustomerRepository,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateOptionsByWeekUseCase: GetDeliveryDateOptionsByWeekUseCase,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * Each source contributes only its first emission. With firstOrError, a source that completes
     * empty becomes an error, and onErrorReturn then turns that error into "".
     */
    fun build(params: Params): Single<String> {
        return Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId)).firstOrError(),
            getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
                .firstOrError(),
            { customer, subscription, deliveryDate -> Triple(customer, subscription, deliveryDate) }
        )
            .flatMap { (customer, subscription, deliveryDate) ->
                val postcode = subscription.shippingAddress.postcode
                // A non-empty product handle on the delivery date is used; if it is empty, the
                // subscription's product SKU is used instead.
                val productCode =
                    if (deliveryDate.productHandle.isNotEmpty()) {
                        deliveryDate.productHandle
                    } else {
                        subscription.product.sku
                    }
                getDeliveryDateOptionsByWeekUseCase.build(
                    GetDeliveryDateOptionsByWeekUseCase.Params(productCode, postcode, params.deliveryDateId)
                )
                    .firstOrError()
                    .map { deliveryDateOptions ->
                        val currentDeliveryOption = getDeliveryOption(
                            deliveryDate.deliveryOption.handle,
                            deliveryDateOptions
                        )
                        // If no valid option has the current handle, the !! throws inside map, and
                        // the whole label becomes "" through onErrorReturn.
                        val currentDeliveryDay = currentDeliveryOption!!.deliveryDay.getWeekDay()
                        // Takes the year-week current when build runs, not the delivery's week;
                        // the delivery date id is added as a separate field.
                        val currentHfWeek = HFCalendar.YearWeek.now().toString()
                        // The base label has six fields, for example
                        // "<customerId>|<subscriptionId>|<boxesReceived>|<current
                        // week>|<deliveryDateId>|tuesday". The branches below append further
                        // pipe-separated fields.
                        var eventLabelWithThankU =
                            "${customer.id}|${params.subscriptionId}|${customer.boxesReceived}" +
                                "|$currentHfWeek|${params.deliveryDateId}|$currentDeliveryDay"
                        // Each branch appends to the label in place. For example, StickTheSameDay
                        // with priceInCents 899 appends "|8.99", and Base appends nothing.
                        when (params.labelType) {
                            is LabelType.Base -> Unit

                            is LabelType.StickTheSameDay -> {
                                val stickToSameDayPrice =
                                    currentDeliveryOption.priceInCents.getFormattedPrice()
                                eventLabelWithThankU += "|$stickToSameDayPrice"
                            }

                            is LabelType.GreatThanks -> {
                                val thankUDeliveryOptionFrom = toTimeIntervalString(
                                    currentDeliveryOption.deliveryFrom,
                                    currentDeliveryOption.deliveryTo
                                )
                                val thankUPrice =
                                    currentDeliveryOption.priceInCents.getFormattedPrice()
                                eventLabelWithThankU += "|$thankUDeliveryOptionFrom|$thankUPrice"
                            }

                            is LabelType.CancelButton -> {
                                val currentTimeInterval = toTimeIntervalString(
                                    currentDeliveryOption.deliveryFrom,
                                    currentDeliveryOption.deliveryTo
                                )
                                val currentPrice =
                                    currentDeliveryOption.priceInCents.getFormattedPrice()

                                // Appends the current time interval, the current price and the
                                // caller's option count, for example "|<from>-<to>|8.99|3".
                                eventLabelWithThankU +=
                                    "|$currentTimeInterval|$currentPrice" +
                                    "|${params.labelType.numberAvailableOptions}"
                            }

                            is LabelType.NextButtonClicked -> {
                                // The new option is looked up among the same week's options. A
                                // handle that is not among the valid ones makes the !! below
                                // throw, and the label becomes "".
                                val newDeliveryOption = getDeliveryOption(
                                    params.labelType.newDeliveryOptionHandle,
                                    deliveryDateOptions
                                )

                                val currentTimeInterval = toTimeIntervalString(
                                    currentDeliveryOption.deliveryFrom,
                                    currentDeliveryOption.deliveryTo
                                )

                                val newDeliveryDay =
                                    newDeliveryOption!!.deliveryDay.getWeekDay()

                                val newPrice =
                                    newDeliveryOption.priceInCents.getFormattedPrice()

                                // Field order after the base: current interval, current price,
                                // option count, new day, new price.
                                eventLabelWithThankU += "|" +
                                    "$currentTimeInterval|" +
                                    "${currentDeliveryOption.priceInCents.getFormattedPrice()}" +
                                    "|${params.labelType.numberAvailableOptions}" +
                                    "|$newDeliveryDay|$newPrice"
                            }

                            is LabelType.PermanentSwitchLabel -> {
                                val newDeliveryOption = getDeliveryOption(
                                    params.labelType.newDeliveryOptionHandle,
                                    deliveryDateOptions
                                )

                                val currentTimeInterval = toTimeIntervalString(
                                    currentDeliveryOption.deliveryFrom,
                                    currentDeliveryOption.deliveryTo
                                )

                                val newTimeInterval = toTimeIntervalString(
                                    newDeliveryOption!!.deliveryFrom,
                                    newDeliveryOption.deliveryTo
                                )

                                val newDeliveryDay =
                                    newDeliveryOption.deliveryDay.getWeekDay()

                                val newPrice =
                                    newDeliveryOption.priceInCents.getFormattedPrice()

                                // Carries no option count. The order is current interval, current
                                // price, new day, new interval, new price.
                                eventLabelWithThankU += "|" +
                                    "$currentTimeInterval|" +
                                    "${currentDeliveryOption.priceInCents.getFormattedPrice()}" +
                                    "|$newDeliveryDay|" +
                                    "$newTimeInterval|$newPrice"
                            }
                        }
                        eventLabelWithThankU
                    }
            }
            .onErrorReturn { "" }
    }

    /**
     * Formats both ends with ManageWeekTimeFormatter.formatTime, using one Country built with the
     * code "NOT_EN_COUNTRY" and an empty second value, and joins them with a hyphen.
     */
    private fun toTimeIntervalString(from: String, to: String): String {
        val fakeCountry =
            Country("NOT_EN_COUNTRY", "")
        return with(ManageWeekTimeFormatter) {
            "${formatTime(from, fakeCountry, dateTimeUtils)}-${formatTime(to, fakeCountry, dateTimeUtils)}"
        }
    }

    /**
     * Expects ISO day numbers 1 to 7, where 1 is Monday; for example 3 gives "wednesday".
     * DayOfWeek.of throws for values outside that range, which ends as "". The English locale
     * keeps the day names independent of the device locale.
     */
    private fun Int.getWeekDay(): String {
        return DayOfWeek.of(this)
            .getDisplayName(TextStyle.FULL, Locale(Locale.ENGLISH.language))
            .lowercase()
    }

    /**
     * Searches the valid options of every date group and returns the first one whose handle
     * matches, or null. Options that are not Valid are never matched.
     */
    private fun getDeliveryOption(
        handle: String,
        deliveryDateOptions: List<DeliveryDateOptionsInfo>
    ): DeliveryOptionInfo.Valid? {
        return deliveryDateOptions.getValidOptions().find { it.handle == handle }
    }

    /**
     * Flattens the options of each date group in list order, keeping only the Valid subtype.
     */
    private fun List<DeliveryDateOptionsInfo>.getValidOptions(): List<DeliveryOptionInfo.Valid> {
        return flatMap { deliveryDateInfo -> deliveryDateInfo.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>() }
    }

    /**
     * Converts cents to a float amount, so 1250 gives "12.5" and 899 gives "8.99". Zero gives the
     * literal text "null".
     */
    private fun Int.getFormattedPrice(): String {
        return if (this != 0) {
            (this / 100f).toString()
        } else {
            "null"
        }
    }

    /**
     * Chooses which extra fields build appends. The objects carry no data, while the classes carry
     * caller values such as the option count (as a string) and the new option handle.
     */
    sealed class LabelType {

        object Base : LabelType()

        object StickTheSameDay : LabelType()

        object GreatThanks : LabelType()

        class CancelButton(val numberAvailableOptions: String) : LabelType()

        class NextButtonClicked(
            val numberAvailableOptions: String,
            val newDeliveryOptionHandle: String
        ) : LabelType()

        class PermanentSwitchLabel(
            val newDeliveryOptionHandle: String
        ) : LabelType()
    }

    /**
     * deliveryDateId is used to fetch the delivery date and that week's options, and it also
     * appears as a field in the label.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val labelType: LabelType
    )
}
