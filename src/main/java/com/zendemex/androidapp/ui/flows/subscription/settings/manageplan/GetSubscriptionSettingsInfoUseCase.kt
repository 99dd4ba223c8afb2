/*
 * Builds the subscription settings screen data for one subscription. build pairs the subscription
 * and its preset with the cancel button experiment variant, then for each pair getSettingsInfo
 * loads product options and delivery option details together and combines everything into
 * SettingsInfo. The next delivery date is reformatted for the configured locale country, and the
 * product options group is picked by the subscription's product type handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.manageplan

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancelButtonExperiment
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.domain.settings.SettingsRepository
import com.zendemex.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetSubscriptionSettingsInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getCancelButtonExperimentVariation: GetCancelButtonExperimentVariationUseCase,
    private val settingsRepository: SettingsRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase
) {

    /**
     * Observable.zip pairs emissions by index, so a SettingsInfo comes only after both sources
     * emit, and any source error ends the stream.
     */
    fun build(params: Params): Observable<SettingsInfo> = Observable.zip(
        getSubscriptionByIdWithPresetUseCase.build(
            GetSubscriptionByIdWithPresetUseCase.Params(
                subscriptionId = params.subscriptionId,
                forceFetch = params.forceFetch
            )
        )
            .toObservable(),
        getCancelButtonExperimentVariation.build(GetCancelButtonExperimentVariationUseCase.Params()),
        pair()
    ).flatMap { data ->

        val (subscription, preset) = data.first
        // flatMap subscribes each inner Single without cancelling earlier ones, so several pairs
        // can yield several results.
        getSettingsInfo(subscription, preset, data.second).toObservable()
    }

    private fun getSettingsInfo(
        subscription: Subscription,
        preset: Preset,
        cancelButtonExperimentVariation: CancelButtonExperiment.Variation
    ): Single<SettingsInfo> {

        // These two Singles are combined below, so the result waits for both and fails if either
        // fails.
        val productOptions = getProductOptions(subscription.id)
        val deliveryOptionDetails = getDeliveryOptionSingle(subscription.deliveryTime)
        val country = configurationRepository.configuration.locale.country
        // Computed synchronously when getSettingsInfo runs, not when the Single is subscribed.
        val deliveryDateFormatted = getNextDeliveryFormatted(subscription.nextModifiableDeliveryDate, country)

        return Single.zip(productOptions, deliveryOptionDetails, pair())
            .map { pair ->

                SettingsInfo(
                    subscription = subscription,
                    cancelExperiment = cancelButtonExperimentVariation,
                    productOptions = getProductOptionsByHandle(pair.first, subscription.productType.handle),
                    preset = preset,
                    nextDeliveryFormatted = deliveryDateFormatted,
                    deliveryOption = pair.second
                )
            }
    }

    private fun getNextDeliveryFormatted(nextDelivery: String?, country: String?): String {
        // Null or empty dates give an empty string, so SettingsInfo never holds null here.
        if (nextDelivery.isNullOrEmpty()) {
            return ""
        }
        val deliveryDateFormat = dateTimeUtils.getDateTimeFormat(
            country,
            DateTimeUtils.DateTimeType.DAY_NAME_MONTH_SHORT_DAY_NUMBER
        )
        // Parses a timestamp with seconds and a numeric zone offset such as +0100.
        val deliveryDate = dateTimeUtils.fromString(nextDelivery, "yyyy-MM-dd'T'HH:mm:ssZ")
        // capitalize uppercases only the first character, so a lowercase localized day name starts
        // with a capital.
        return dateTimeUtils.dateToString(deliveryDate, deliveryDateFormat).capitalize()
    }

    private fun getDeliveryOptionSingle(deliveryOptionHandle: String): Single<DeliveryOptionInfo> =
        settingsRepository.getDeliveryOptionDetails(deliveryOptionHandle)

    private fun getProductOptions(subscriptionId: String): Single<List<ProductOptions>> =
        subscriptionRepository.getProductOptions(subscriptionId, null)

    private fun getProductOptionsByHandle(
        productOptions: List<ProductOptions>,
        handle: String
    ): ProductOptions? {
        // Returns the first options group containing any product with the given handle, or null
        // when none does, including an empty list.
        return productOptions.firstOrNull { option ->
            option.products.any { it.handle == handle }
        }
    }

    class Params(
        internal val subscriptionId: String,
        // Accepted but not read by this class.
        unused: Int,
        internal val forceFetch: Boolean
    )
}
