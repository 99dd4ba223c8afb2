/*
 * Builds the data for a subscription's settings screen by combining the subscription, its preset,
 * the cancel-button experiment variation, the customer's product options and the delivery option
 * details into one SettingsInfo. build zips the subscription-with-preset lookup with the
 * experiment stream, then calls getSettingsInfo for each pair. getSettingsInfo formats the next
 * delivery date, zips the product options and delivery option requests, and keeps only the product
 * options group that holds the subscription's product handle. The class keeps no state of its own
 * beyond its injected collaborators.
 */
package com.zendemex.androidapp.domain.settings

import com.zendemex.androidapp.data.preset.datasource.model.Preset
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.experiment.cancelbutton.GetCancelButtonExperimentVariationUseCase
import com.zendemex.androidapp.domain.repository.SettingsRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.androidapp.experiment.optimizely.OptimizelyCancelButtonExperiment
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.platform.model.CollectionOfItems
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.manageplan.SettingsInfo
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetSubscriptionSettingsInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getCancelButtonExperimentVariation: GetCancelButtonExperimentVariationUseCase,
    private val settingsRepository: SettingsRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val deliveryWindowMapper: DeliveryWindowMapper
) {

    /**
     * Zip emits only after both sources have emitted, pairing their items in order. The lookup
     * side is a Single turned into an Observable, so at most one SettingsInfo is produced even if
     * the variation source emits more than once.
     */
    fun build(params: Params): Observable<SettingsInfo> {
        return Observable.zip(
            getSubscriptionByIdWithPresetUseCase.build(
                GetSubscriptionByIdWithPresetUseCase.Params(
                    params.subscriptionId,
                    params.forceFetch
                )
            ).toObservable(),
            getCancelButtonExperimentVariation.build(GetCancelButtonExperimentVariationUseCase.Params()),
            pair()
        ).flatMap { (subscriptionWithPreset, variation) ->
            val (subscription, preset) = subscriptionWithPreset
            // An error from either lookup ends the stream with onError instead of emitting. So
            // does an exception thrown while the inner Single is being built, for example during
            // date formatting.
            getSettingsInfo(subscription, preset, variation).toObservable()
        }
    }

    /**
     * Get settings info.
     * Fetches product options and delivery option details, and picks the product options
     * that contain the subscription's product handle.
     *
     * @param subscription Subscription info.
     * @param preset Subscription preset info.
     * @param variation Cancel button experiment variation.
     * @return single of SettingsInfo.
     */
    private fun getSettingsInfo(
        subscription: Subscription,
        preset: Preset,
        variation: OptimizelyCancelButtonExperiment.Variation
    ): Single<SettingsInfo> {
        val productOptions = getProductOptions(subscription.id)
        val deliveryOptionSingle = getDeliveryOptionSingle(subscription.deliveryTime)
        val country = configurationRepository.configuration.locale.country
        // The date is formatted right away, before either request is subscribed, using the country
        // read from the configuration at the moment of the call.
        val nextDeliveryFormatted = getNextDeliveryFormatted(
            subscription.nextModifiableDeliveryDate,
            country
        )
        // Both requests must succeed or the returned Single fails. productOptions in the result is
        // null when no group matches the subscription's product handle.
        return Single.zip(
            productOptions,
            deliveryOptionSingle,
            pair()
        ).map { (customerProductOptions, deliveryOptionInfo) ->
            SettingsInfo(
                subscription = subscription,
                cancelExperiment = variation,
                productOptions = getProductOptionsByHandle(
                    customerProductOptions,
                    subscription.productType.handle
                ),
                preset = preset,
                nextDeliveryFormatted = nextDeliveryFormatted,
                deliveryOption = deliveryOptionInfo
            )
        }
    }

    /**
     * Returns an empty string for a null or empty date. Otherwise it parses the value with a fixed
     * pattern that expects a zone offset after the seconds, then formats it with the country's
     * day-name, short-month and day-number format. Its first character is uppercased, so an output
     * starting with "monday" would read "Monday".
     */
    private fun getNextDeliveryFormatted(
        deliveryDate: String?,
        country: String
    ): String {
        if (deliveryDate.isNullOrEmpty()) return ""
        return dateTimeUtils.dateToString(
            dateTimeUtils.fromString(
                deliveryDate,
                "yyyy-MM-dd'T'HH:mm:ssZ"
            ),
            dateFormat = dateTimeUtils.getDateTimeFormat(
                country = country,
                type = DateTimeUtils.DateTimeType.DAY_NAME_MONTH_SHORT_DAY_NUMBER
            )
        ).capitalize()
    }

    /**
     * The subscription's deliveryTime is the key for the delivery option lookup, and the mapper
     * turns the repository result into the domain DeliveryOptionInfo.
     */
    private fun getDeliveryOptionSingle(deliveryOption: String): Single<DeliveryOptionInfo> {
        return settingsRepository.getDeliveryOptionDetails(deliveryOption)
            .map(deliveryWindowMapper::mapToDomainModel)
    }

    private fun getProductOptions(subscriptionId: String): Single<CollectionOfItems<ProductOptions>> {
        return subscriptionRepository.getProductOptions(subscriptionId, null)
    }

    /**
     * Returns the first group, in list order, that has any product whose handle equals the given
     * one. Later matching groups are ignored, and null comes back when nothing matches or the list
     * is empty.
     */
    private fun getProductOptionsByHandle(
        productOptions: CollectionOfItems<ProductOptions>,
        handle: String
    ): ProductOptions? {
        return productOptions.items.find { productOption ->
            productOption.products.any { product ->
                product.handle == handle
            }
        }
    }

    /**
     * forceFetch defaults to false and only reaches the subscription-with-preset lookup; the
     * product options and delivery option requests do not use it.
     */
    class Params(
        internal val subscriptionId: String,
        internal val forceFetch: Boolean = false
    )
}
