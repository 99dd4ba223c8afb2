/*
 * Gathers everything a screen needs to reschedule one delivery of a subscription. The get method
 * combines the customer, the subscription and the delivery date, taking the first emission of
 * each. It then asks the week-based options use case for the options that match the product handle
 * and postcode. From those options it picks one Valid option and packs it into a
 * RescheduleDeliveryDayInfo, together with a formatted weekday, a price, a holiday weekday and a
 * feature toggle. Errors are logged as warnings and still reach the subscriber.
 */
package com.zendemex.features.legacy.features.hmt.domain.usecases

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.hmt.domain.RescheduleDeliveryDayInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import timber.log.Timber
import java.util.Locale

class GetRescheduleDeliveryInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getDeliveryDateOptionsInfoListByWeekUseCase: GetDeliveryDateOptionsInfoListByWeekUseCase,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<GetRescheduleDeliveryInfoUseCase.Params, RescheduleDeliveryDayInfo> {

    /**
     * Each source uses firstOrError, so a source that completes without emitting fails the whole
     * Single with NoSuchElementException.
     */
    override fun get(params: Params): Single<RescheduleDeliveryDayInfo> =

        Single.zip(
            customerRepository.getCustomer().firstOrError(),
            subscriptionRepository.getSubscription(params.subscriptionId).firstOrError(),
            deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.deliveryDateId).firstOrError()
        ) { customer, subscription, deliveryDate -> Triple(customer, subscription, deliveryDate) }
            .flatMap { (customer, subscription, deliveryDate) ->
                val postcode = subscription.shippingAddress.postcode
                // The delivery date's own product handle wins. The subscription's product sku is
                // used only when that handle is an empty string.
                val handle = deliveryDate.productHandle.ifEmpty { subscription.product.sku }
                // The options are requested with deliveryDateId, not currentDeliveryDateId, and
                // only the first emitted list is used.
                getDeliveryDateOptionsInfoListByWeekUseCase
                    .observe(GetDeliveryDateOptionsInfoListByWeekUseCase.Params(handle, postcode, params.deliveryDateId))
                    .firstOrError()
                    .map { deliveryDateOptionsInfo ->
                        val deliveryOptionInfo = getDeliveryOption(deliveryDate, deliveryDateOptionsInfo)
                        // An exception thrown inside map becomes the Single's error, so a
                        // non-Valid option fails the result instead of building it.
                        require(deliveryOptionInfo is DeliveryOptionInfo.Valid) { "No selected delivery option" }
                        // loyalty is the count of boxes received, turned into text. shippingFee
                        // for 1250 cents is "12.5".
                        RescheduleDeliveryDayInfo(
                            deliveryDate = deliveryDate,
                            productHandle = subscription.productType.family.handle,
                            availableOneOffOptions = deliveryDateOptionsInfo,
                            selectedDeliveryOption = deliveryOptionInfo,
                            subscriptionId = subscription.id,
                            customerId = customer.id,
                            currentDeliveryDateId = params.currentDeliveryDateId,
                            loyalty = customer.boxesReceived.toString(),
                            weekDay = getWeekDay(deliveryOptionInfo.deliveryDay),
                            shippingFee = getPrice(deliveryOptionInfo.priceInCents),
                            postCode = postcode,
                            country = configurationRepository.country,
                            holidayWeekDay = getWeekDayOf(deliveryDate.holidayDelivery),
                            isHolidayShiftSeasonalExperienceEnabled = isHolidaySeasonalBannerEnabled()
                        )
                    }
            }
            .doOnError { exception -> Timber.w(exception) }

    // A zero price is reported as the literal text "null"
    private fun getPrice(priceInCents: Int) =
        if (priceInCents == 0) "null" else priceInCents.div(100f).toString()

    /**
     * value must be 1 to 7, with Monday as 1, or DayOfWeek.of throws. The day name is written in
     * the language of the configured country.
     */
    private fun getWeekDay(value: Int): String =
        DayOfWeek.of(value)
            .getDisplayName(TextStyle.FULL, Locale(configurationRepository.country.language))

    private fun getWeekDayOf(holidayDelivery: String): String {
        // A blank holiday date yields an empty string and is never parsed.
        if (holidayDelivery.isBlank()) return ""

        val date = dateTimeUtils.getDateTime(holidayDelivery)
        return getWeekDay(date.dayOfWeek.value)
    }

    private fun getDeliveryOption(
        deliveryDate: DeliveryDate,
        deliveryOptionsInfo: List<DeliveryDateOptionsInfo>
    ): DeliveryOptionInfo {
        // This is the handle of the option currently stored on the delivery date. It is used to
        // keep the customer's existing choice when possible.
        val handle = deliveryDate.deliveryOption.handle

        val validDeliveryDatesOption = getFilteredByWeekOptions(deliveryOptionsInfo)

        // No list holds a Valid option here, so this path returns EMPTY.
        if (validDeliveryDatesOption.isEmpty()) return getFirstValidOption(deliveryOptionsInfo)

        // Options are searched across all weeks in list order, and the first handle match wins.
        // Without a match, the first Valid option of the earliest week is chosen.
        return validDeliveryDatesOption.find { deliveryOption ->
            deliveryOption.handle == handle
        } ?: validDeliveryDatesOption.first()
    }

    /**
     * Only the first option list that has any entries is checked. If that list holds no Valid
     * entries, EMPTY is returned.
     */
    private fun getFirstValidOption(
        deliveryOptionsInfo: List<DeliveryDateOptionsInfo>
    ): DeliveryOptionInfo =
        deliveryOptionsInfo.find { it.deliveryOptions.isNotEmpty() }
            ?.deliveryOptions?.filterIsInstance<DeliveryOptionInfo.Valid>()?.firstOrNull()
            ?: DeliveryOptionInfo.EMPTY

    private fun getFilteredByWeekOptions(
        deliveryOptionsInfo: List<DeliveryDateOptionsInfo>
    ): List<DeliveryOptionInfo.Valid> {
        // Flattening keeps week order and drops every entry that is not Valid.
        return deliveryOptionsInfo
            .flatMap { it.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>() }
    }

    private fun isHolidaySeasonalBannerEnabled(): Boolean {
        // The feature key comes from configuration, and the toggle then decides whether it is on.
        // This is checked on each call to get.
        val holidayShiftSeasonalBanner = configurationRepository.configuration.features.holidayShiftSeasonalBanner
        return universalToggle.isFeatureEnabled(holidayShiftSeasonalBanner)
    }

    /**
     * currentDeliveryDateId is only copied into the result. deliveryDateId and subscriptionId
     * drive the lookups.
     */
    data class Params(
        internal val currentDeliveryDateId: String,
        internal val deliveryDateId: String,
        internal val subscriptionId: String
    )
}
