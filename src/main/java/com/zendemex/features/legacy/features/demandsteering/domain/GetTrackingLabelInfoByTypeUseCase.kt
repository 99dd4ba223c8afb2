/*
 * Builds a pipe-separated analytics label, plus the matching structured fields, describing a
 * customer's delivery option for one delivery date. get fetches the customer, subscription and
 * delivery date in parallel, then loads the delivery options for that week and passes everything
 * to mapOptions. mapOptions resolves the currently booked option, builds the shared label prefix
 * and old-value strings, and dispatches on the LabelType to one builder per label variant. Each
 * builder appends its own fields to the prefix, so the segment order inside each builder defines
 * that label's format.
 */
package com.zendemex.features.legacy.features.demandsteering.domain

import com.zendemex.calendar.HFCalendar
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Holds no mutable state, so one instance can serve concurrent calls; each call re-reads all four
 * sources.
 */
class GetTrackingLabelInfoByTypeUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val customerRepository: CustomerRepository,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateOptionsInfoListByWeekUseCase: GetDeliveryDateOptionsInfoListByWeekUseCase
) : UseCase<GetTrackingLabelInfoByTypeUseCase.Params, TrackingLabelInfo> {

    /**
     * Each source contributes only its first emission, and firstOrError turns an empty completion
     * into an error. zip waits for all three before the options lookup starts. The options query
     * uses the delivery date's own product handle when it is non-empty and otherwise falls back to
     * the subscription's product sku, together with the shipping postcode and the requested
     * delivery date id.
     */
    override fun get(params: Params): Single<TrackingLabelInfo> = Single.zip(
        customerRepository.getCustomer().firstOrError(),
        getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.subscriptionId)).firstOrError(),
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .firstOrError(),
        { customer, subscription, deliveryDate -> Triple(customer, subscription, deliveryDate) }
    ).flatMap { (customer, subscription, deliveryDate) ->
        getDeliveryDateOptionsInfoListByWeekUseCase.observe(
            GetDeliveryDateOptionsInfoListByWeekUseCase.Params(
                if (deliveryDate.productHandle.isNotEmpty()) deliveryDate.productHandle else subscription.product.sku,
                subscription.shippingAddress.postcode,
                params.deliveryDateId
            )
        ).firstOrError()
            .map { options ->
                mapOptions(
                    deliveryDate,
                    options,
                    customer,
                    params,
                    subscription,
                    params.labelType
                )
            }
    }

    /**
     * DayOfWeek.of accepts 1 to 7 with Monday as 1, and throws for anything else; 3 gives
     * "wednesday". Using a fixed English locale keeps labels identical regardless of device
     * language.
     */
    private fun getWeekDay(deliveryDay: Int) =
        DayOfWeek.of(deliveryDay).getDisplayName(TextStyle.FULL, Locale("en"))
            .lowercase()

    /**
     * Joins the two bounds verbatim with a dash, for example "08:00" and "12:00" become
     * "08:00-12:00".
     */
    private fun toTimeIntervalString(deliveryFrom: String, deliveryTo: String) = "$deliveryFrom-$deliveryTo"

    /**
     * Returns the first valid option across all days whose handle matches, or null when none does.
     */
    private fun getDeliveryOption(handle: String, options: List<DeliveryDateOptionsInfo>): DeliveryOptionInfo.Valid? =
        getValidOptions(options).find { it.handle == handle }

    /**
     * Flattens every day's options into one list in original order and drops any option that is
     * not DeliveryOptionInfo.Valid.
     */
    private fun getValidOptions(options: List<DeliveryDateOptionsInfo>) = options
        .flatMap { it.deliveryOptions.mapNotNull { it as? DeliveryOptionInfo.Valid } }
        .toList()

    /**
     * Converts cents to a decimal string via Float.toString: 499 gives "4.99", 500 gives "5.0", 1
     * gives "0.01". Zero yields the literal text "null", so a free delivery is written that way
     * into labels.
     */
    private fun getPrice(price: Int) = if (price != 0) (price.toFloat() / 100).toString() else "null"

    companion object {}

    /**
     * subscriptionId and deliveryDateId are both forwarded to the fetches and written into the
     * label prefix.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val labelType: LabelType
    )

    /**
     * Each variant selects a label format. numberAvailableOptions is a String copied unchanged
     * into the label and into activeOptionsShown.
     */
    sealed class LabelType {
        class PermanentSwitchLabel(val newDeliveryOptionHandle: String) : LabelType()
        class NextButtonClicked(val numberAvailableOptions: String, val newDeliveryOptionHandle: String) :
            LabelType()

        class CancelButton(val numberAvailableOptions: String) : LabelType()
        object GreatThanks : LabelType()
        object StickTheSameDay : LabelType()
        object Base : LabelType()
    }

    /**
     * Wraps the builders so they all share one prefix and one set of old-value strings computed
     * from the currently booked option.
     */
    private fun mapOptions(
        deliveryDate: DeliveryDate,
        options: List<DeliveryDateOptionsInfo>,
        customer: Customer,
        params: Params,
        subscription: Subscription,
        labelType: LabelType
    ): TrackingLabelInfo {
        // The booked option's handle must be among the valid options returned for the week.
        // Otherwise !! throws, and because this runs inside map, the Single fails.
        val deliveryOption: DeliveryOptionInfo.Valid = getDeliveryOption(
            deliveryDate.deliveryOption.handle,
            options
        )!!
        // The week comes from the current clock, not from the delivery date, so the same delivery
        // tracked in different weeks gets different prefixes.
        val week: String = HFCalendar.YearWeek.now().toString()
        val oldDeliveryDay: String = getWeekDay(deliveryOption.deliveryDay)
        // Example: "c1|s9|12|<week>|d5|monday". The six segments are customer id, subscription id,
        // boxes received, current week, delivery date id and old weekday.
        val labelPrefix =
            "${customer.id}|${params.subscriptionId}|${customer.boxesReceived}|$week|${params.deliveryDateId}|$oldDeliveryDay"
        val oldDeliveryWindow: String = toTimeIntervalString(
            deliveryOption.deliveryFrom,
            deliveryOption.deliveryTo
        )
        val oldShippingFee: String = getPrice(deliveryOption.priceInCents)
        // The when is exhaustive over the sealed class. Object variants match by equality, and
        // class variants match with is so their fields can be read.
        return when (labelType) {
            LabelType.Base -> getBaseTrackingLabelInfo(
                labelPrefix,
                customer,
                subscription,
                oldDeliveryDay,
                oldDeliveryWindow,
                oldShippingFee
            )

            LabelType.StickTheSameDay -> getStickTheSameDayTrackingLabelInfo(
                labelPrefix,
                oldShippingFee,
                customer,
                subscription,
                oldDeliveryDay,
                oldDeliveryWindow
            )

            LabelType.GreatThanks -> getGreatThanksTrackingLabelInfo(
                deliveryOption,
                labelPrefix,
                customer,
                subscription
            )

            is LabelType.CancelButton -> getCancelButtonTrackingLabelInfo(
                labelPrefix,
                oldDeliveryWindow,
                oldShippingFee,
                labelType,
                customer,
                subscription,
                oldDeliveryDay
            )

            is LabelType.NextButtonClicked -> getNextButtonClickedTrackingLabelInfo(
                labelType,
                options,
                deliveryOption,
                labelPrefix,
                customer,
                subscription,
                oldDeliveryDay,
                oldDeliveryWindow,
                oldShippingFee
            )

            is LabelType.PermanentSwitchLabel -> getPermanentSwitchLabelTrackingLabelInfo(
                labelType,
                options,
                labelPrefix,
                oldDeliveryWindow,
                oldShippingFee,
                customer,
                subscription,
                oldDeliveryDay
            )
        }
    }

    /**
     * Label segments after the prefix are old window, old fee, new day, new window and new fee.
     * The new handle must be a valid option, or !! throws.
     */
    private fun getPermanentSwitchLabelTrackingLabelInfo(
        labelType: LabelType.PermanentSwitchLabel,
        options: List<DeliveryDateOptionsInfo>,
        labelPrefix: String,
        oldDeliveryWindow: String,
        oldShippingFee: String,
        customer: Customer,
        subscription: Subscription,
        oldDeliveryDay: String
    ): TrackingLabelInfo {
        val newDeliveryOption = getDeliveryOption(
            labelType.newDeliveryOptionHandle,
            options
        )!!
        val newDeliveryWindow = toTimeIntervalString(newDeliveryOption.deliveryFrom, newDeliveryOption.deliveryTo)
        val newDeliveryDay = getWeekDay(newDeliveryOption.deliveryDay)
        val newShippingFee = getPrice(newDeliveryOption.priceInCents)
        return TrackingLabelInfo(
            "$labelPrefix|$oldDeliveryWindow|$oldShippingFee|$newDeliveryDay|$newDeliveryWindow|$newShippingFee",
            customer.id,
            subscription.id,
            customer.boxesReceived,
            oldDeliveryDay,
            oldDeliveryWindow,
            oldShippingFee,
            newDeliveryDate = newDeliveryDay,
            newDeliveryWindow = newDeliveryWindow,
            newShippingFee = newShippingFee
        )
    }

    /**
     * Unlike the permanent switch, the label puts the option count before the new day and carries
     * no new window. The returned info likewise sets no newDeliveryWindow.
     */
    private fun getNextButtonClickedTrackingLabelInfo(
        labelType: LabelType.NextButtonClicked,
        options: List<DeliveryDateOptionsInfo>,
        deliveryOption: DeliveryOptionInfo.Valid,
        labelPrefix: String,
        customer: Customer,
        subscription: Subscription,
        oldDeliveryDay: String,
        oldDeliveryWindow: String,
        oldShippingFee: String
    ): TrackingLabelInfo {
        val newDeliveryOption = getDeliveryOption(
            labelType.newDeliveryOptionHandle,
            options
        )!!
        // Built from the same option as oldDeliveryWindow, so the two strings are always equal.
        val previousDeliveryWindow = toTimeIntervalString(
            deliveryOption.deliveryFrom,
            deliveryOption.deliveryTo
        )
        val newDeliveryDay: String = getWeekDay(newDeliveryOption.deliveryDay)
        val newShippingFee: String = getPrice(newDeliveryOption.priceInCents)
        // The old fee segment is recomputed from deliveryOption, giving the same text as
        // oldShippingFee.
        val nextLabelInfo =
            "$labelPrefix|$previousDeliveryWindow|${getPrice(deliveryOption.priceInCents)}|${labelType.numberAvailableOptions}|$newDeliveryDay|$newShippingFee"
        return TrackingLabelInfo(
            nextLabelInfo,
            customer.id,
            subscription.id,
            customer.boxesReceived,
            oldDeliveryDay,
            oldDeliveryWindow,
            oldShippingFee,
            newDeliveryDate = newDeliveryDay,
            newShippingFee = newShippingFee,
            activeOptionsShown = labelType.numberAvailableOptions
        )
    }

    /**
     * Appends old window, old fee and the shown option count to the prefix. No new-option fields
     * are set.
     */
    private fun getCancelButtonTrackingLabelInfo(
        labelPrefix: String,
        oldDeliveryWindow: String,
        oldShippingFee: String,
        labelType: LabelType.CancelButton,
        customer: Customer,
        subscription: Subscription,
        oldDeliveryDay: String
    ): TrackingLabelInfo {
        val cancelButtonClickedLabelInfo = "$labelPrefix|$oldDeliveryWindow|$oldShippingFee|${labelType.numberAvailableOptions}"
        return TrackingLabelInfo(
            cancelButtonClickedLabelInfo,
            customer.id,
            subscription.id,
            customer.boxesReceived,
            oldDeliveryDay,
            oldDeliveryWindow,
            oldShippingFee,
            activeOptionsShown = labelType.numberAvailableOptions
        )
    }

    /**
     * Reports the currently booked option in the new-value fields and leaves the old-value fields
     * unset. Its label appends that option's window and fee.
     */
    private fun getGreatThanksTrackingLabelInfo(
        deliveryOption: DeliveryOptionInfo.Valid,
        labelPrefix: String,
        customer: Customer,
        subscription: Subscription
    ): TrackingLabelInfo {
        val greatThanksLabelInfo: String =
            "$labelPrefix|${toTimeIntervalString(deliveryOption.deliveryFrom, deliveryOption.deliveryTo)}|${
                getPrice(deliveryOption.priceInCents)
            }"
        return TrackingLabelInfo(
            greatThanksLabelInfo,
            customer.id,
            subscription.id,
            customer.boxesReceived,
            newDeliveryDate = getWeekDay(deliveryOption.deliveryDay),
            newDeliveryWindow = toTimeIntervalString(deliveryOption.deliveryFrom, deliveryOption.deliveryTo),
            newShippingFee = getPrice(deliveryOption.priceInCents)
        )
    }

    /**
     * Only the old fee is appended to the label, although the old window is still set on the
     * returned info.
     */
    private fun getStickTheSameDayTrackingLabelInfo(
        labelPrefix: String,
        oldShippingFee: String,
        customer: Customer,
        subscription: Subscription,
        oldDeliveryDay: String,
        oldDeliveryWindow: String
    ): TrackingLabelInfo {
        val stickTheSameDayLabelInfo = "$labelPrefix|$oldShippingFee"
        return TrackingLabelInfo(
            stickTheSameDayLabelInfo,
            customer.id,
            subscription.id,
            customer.boxesReceived,
            oldDeliveryDay,
            oldDeliveryWindow,
            oldShippingFee
        )
    }

    /**
     * The label is exactly the shared prefix, with the old day, window and fee supplied as
     * structured fields only.
     */
    private fun getBaseTrackingLabelInfo(
        labelPrefix: String,
        customer: Customer,
        subscription: Subscription,
        oldDeliveryDay: String,
        oldDeliveryWindow: String,
        oldShippingFee: String
    ): TrackingLabelInfo = TrackingLabelInfo(
        labelPrefix,
        customer.id,
        subscription.id,
        customer.boxesReceived,
        oldDeliveryDay,
        oldDeliveryWindow,
        oldShippingFee
    )
}
