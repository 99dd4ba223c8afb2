/*
 * Builds the Adyen Drop-in configuration for one checkout. Each call computes a single environment
 * and shopper locale and passes them to every component builder (3DS2, card, iDEAL, SEPA,
 * Bancontact), so all components use the same pair. The entry point given to the constructor
 * travels in the additional-data bundle to AdyenDropInService, which reads it back under the same
 * key. The staging choice is read once, when the provider is constructed.
 */
package com.zendemex.features.paymentmethods.adyen

import android.content.Context
import androidx.core.os.bundleOf
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.adyen3ds2.setThreeDSRequestorAppURL
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropInConfiguration
import com.adyen.checkout.ideal.IdealConfiguration
import com.adyen.checkout.sepa.SepaConfiguration
import com.zendemex.auth.endpoint.EndpointSelectionHelper
import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.route.PaymentMethodsRoute
import java.util.Locale

class AdyenDropInConfigurationProvider(
    private val buildConfigProvider: BuildConfigProvider,
    private val configurationRepository: ConfigurationRepository,
    private val entryPoint: PaymentMethodsRoute.EntryPoint,
    endpointSelectionHelper: EndpointSelectionHelper,
) {

    /**
     * Read only at construction, so changing the selected endpoint later does not affect
     * configurations built by this instance; a new provider is needed to pick up the change.
     */
    private val isStagingEnvironment = endpointSelectionHelper.isStagingEndpointSelected()

    /**
     * Environment and locale are computed once here and passed to every component, so the
     * components cannot end up in different environments or languages.
     */
    fun getDropInConfiguration(context: Context, clientKey: String): DropInConfiguration {
        val dropInEnvironment = getDropInEnvironment()
        val shopperLocale = getShopperLocale()
        // The key must match the one AdyenDropInService.getEntryPoint reads, and the service casts
        // the value back to PaymentMethodsRoute.EntryPoint. bundleOf only accepts value types that
        // a Bundle can hold.
        val additionalData = bundleOf(
            "PAYMENT_METHOD_ENTRY_POINT_KEY" to entryPoint,
        )

        // Passing the service class tells Drop-in which service receives the payments and details
        // calls that this configuration triggers.
        return DropInConfiguration.Builder(context, AdyenDropInService::class.java, clientKey)
            .setEnvironment(dropInEnvironment)
            .add3ds2ActionConfiguration(get3DS2Configurations(context, clientKey, dropInEnvironment, shopperLocale))
            .addCardConfiguration(getCardConfiguration(context, clientKey, dropInEnvironment, shopperLocale))
            .addIdealConfiguration(getIdealConfiguration(context, clientKey, dropInEnvironment, shopperLocale))
            .addSepaConfiguration(getSepaConfiguration(context, clientKey, dropInEnvironment, shopperLocale))
            .addBcmcConfiguration(getBcmcConfiguration(context, clientKey, dropInEnvironment, shopperLocale))
            .setSkipListWhenSinglePaymentMethod(true)
            .setAdditionalDataForDropInService(additionalData)
            .build()
    }

    private fun get3DS2Configurations(
        context: Context,
        clientKey: String,
        environment: Environment,
        locale: Locale,
    ): Adyen3DS2Configuration {
        return Adyen3DS2Configuration
            .Builder(context, clientKey)
            .setEnvironment(environment)
            .setThreeDSRequestorAppURL(
                "https://${buildConfigProvider.applicationId}/adyen3ds2",
            )
            .setShopperLocale(locale)
            .build()
    }

    private fun getCardConfiguration(
        context: Context,
        clientKey: String,
        environment: Environment,
        locale: Locale,
    ): CardConfiguration {
        return CardConfiguration.Builder(context, clientKey)
            .setShowStorePaymentField(false)
            .setShopperLocale(locale)
            .setEnvironment(environment)
            .build()
    }

    private fun getIdealConfiguration(
        context: Context,
        clientKey: String,
        environment: Environment,
        locale: Locale,
    ): IdealConfiguration {
        return IdealConfiguration.Builder(context, clientKey)
            .setEnvironment(environment)
            .setShopperLocale(locale)
            .build()
    }

    private fun getSepaConfiguration(
        context: Context,
        clientKey: String,
        environment: Environment,
        locale: Locale,
    ): SepaConfiguration {
        return SepaConfiguration.Builder(context, clientKey)
            .setEnvironment(environment)
            .setShopperLocale(locale)
            .build()
    }

    private fun getBcmcConfiguration(
        context: Context,
        clientKey: String,
        environment: Environment,
        locale: Locale,
    ): BcmcConfiguration {
        return BcmcConfiguration.Builder(context, clientKey)
            .setEnvironment(environment)
            .setShopperLocale(locale)
            .build()
    }

    /**
     * Non-staging builds use Adyen's live EUROPE environment and staging uses TEST, so the client
     * key passed in must belong to the matching environment.
     */
    private fun getDropInEnvironment(): Environment {
        return if (!isStagingEnvironment) {
            Environment.EUROPE
        } else {
            Environment.TEST
        }
    }

    /**
     * The country's locale string is parsed as a BCP 47 tag. For example, "nl-NL" gives language
     * nl and region NL.
     */
    private fun getShopperLocale(): Locale {
        return Locale.forLanguageTag(configurationRepository.country.locale)
    }
}
