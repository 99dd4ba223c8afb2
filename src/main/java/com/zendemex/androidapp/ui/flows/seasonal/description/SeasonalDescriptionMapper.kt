/*
 * Turns a seasonal product, the user's earlier subscriptions, the app configuration and the
 * country into the SeasonalDescriptionUiModel the screen renders. The family's status is looked up
 * once in the configuration, and that status decides whether the CTA, the sold-out text and the
 * size line are shown. Texts come from StringProvider keys, some of them built from the family
 * handle. Subscriptions that are neither canceled nor already delivered become delivery note
 * entries with formatted dates, and missing configuration data makes the mapper throw instead of
 * falling back.
 */
package com.zendemex.androidapp.ui.flows.seasonal.description

import com.zendemex.androidapp.ui.flows.seasonal.SeasonalDeliveryDateTimeFormatter
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import java.math.RoundingMode

class SeasonalDescriptionMapper(
    private val stringProvider: StringProvider,
    private val deliveryDateTimeFormatter: SeasonalDeliveryDateTimeFormatter,
    private val dateTimeUtils: DateTimeUtils
) {

    fun toDescriptionUiModel(
        seasonalProduct: SeasonalProduct,
        previousSubscriptions: List<Subscription>,
        configurations: Configurations,
        country: Country
    ): SeasonalDescriptionUiModel {
        // The status lookup runs before anything is built, so a configuration failure aborts the
        // whole mapping with an IllegalStateException.
        val familyStatusFromConfig = getFamilyStatusFromConfig(
            productFamilyHandle = seasonalProduct.familyHandle,
            configurations = configurations
        )

        return SeasonalDescriptionUiModel(
            screenTitle = getName(seasonalProduct.familyHandle),
            imageUrl = seasonalProduct.contents.image,
            description = getDescription(seasonalProduct.familyHandle),
            productFamilyHandle = seasonalProduct.familyHandle,
            cta = createCTA(familyStatusFromConfig),
            availableSizes = createAvailableSizes(seasonalProduct, country, familyStatusFromConfig),
            deliveryNote = createDelivery(previousSubscriptions),
            soldOut = createSoldOut(familyStatusFromConfig),
            faq = createFAQ()
        )
    }

    /**
     * Throws IllegalStateException when the seasonal box feature or its family list is null, when
     * no family has this handle, or when that family's status is null. If several families share
     * the handle, the first match is used.
     */
    private fun getFamilyStatusFromConfig(
        productFamilyHandle: String,
        configurations: Configurations
    ): ProductFamily.Status {
        // Find productFamily with provided handle in
        // configuration.feature.seasonalBox.productFamilies
        val productFamily = configurations.features.seasonalBox?.productFamilies
            ?: error("SeasonalDescMapper: productFamilies in configuration is null")

        val family = productFamily.find { family -> family.handle == productFamilyHandle }
            ?: error("SeasonalDescMapper: Can't find family handle in configuration productFamilies")

        return checkNotNull(family.status) { "SeasonalDescMapper: product family status in configuration is null" }
    }

    private fun getName(productFamilyHandle: String): String {
        // The key is built from the handle; for example, handle "winter" reads
        // "seasonal.benefits.name.winter", and the description key below follows the same pattern.
        return stringProvider.getString("seasonal.benefits.name.$productFamilyHandle")
    }

    private fun getDescription(productFamilyHandle: String): String {
        return stringProvider.getString("seasonal.description.prefix.$productFamilyHandle")
    }

    private fun createAvailableSizes(
        product: SeasonalProduct,
        country: Country,
        status: ProductFamily.Status
    ): SeasonalDescriptionUiModel.AvailableSizes {
        // The size line is shown only for an ACTIVE family whose template has more than one size;
        // any other family gets empty, hidden text. Its format arguments are the size count and
        // the per-unit price of the largest size.
        return if (product.template.size.count() > 1 && status == ProductFamily.Status.ACTIVE) {
            SeasonalDescriptionUiModel.AvailableSizes(
                text = String.format(
                    stringProvider.getString("seasonal.description.availableSizes"),
                    product.template.size.count(),
                    getFormattedPriceForHighestChildSize(product, country)
                ),
                visible = true
            )
        } else {
            SeasonalDescriptionUiModel.AvailableSizes(
                text = "",
                visible = false
            )
        }
    }

    private fun getFormattedPriceForHighestChildSize(product: SeasonalProduct, country: Country): String {
        // Picks the first child whose specs size equals the largest template size. first() throws
        // NoSuchElementException if no child has that size. Callers reach this only with at least
        // two template sizes, so maxOrNull is not null here.
        val highestChildSize = product.children.first { it.specs.size == product.template.size.maxOrNull() }
        // This is the price per unit of the largest size: a price of 59 with a specs size of 4
        // gives 14.75, which formatMoney then renders with a sign and RoundingMode.DOWN.
        val price = highestChildSize.price.toFloat() / highestChildSize.specs.size
        return country.formatMoney(price, withSign = true, roundingMode = RoundingMode.DOWN)
    }

    /**
     * For any status, at most one of the sold-out text and the CTA is shown; a status that is
     * neither ACTIVE nor SOLD_OUT shows neither.
     */
    private fun createSoldOut(status: ProductFamily.Status) =
        SeasonalDescriptionUiModel.SoldOut(
            text = stringProvider.getString("seasonal.description.soldOut"),
            shouldShow = status == ProductFamily.Status.SOLD_OUT
        )

    private fun createCTA(status: ProductFamily.Status) =
        SeasonalDescriptionUiModel.Cta(
            text = stringProvider.getString("seasonal.description.button"),
            shouldShow = status == ProductFamily.Status.ACTIVE
        )

    private fun createDelivery(subscriptions: List<Subscription>) =
        SeasonalDescriptionUiModel.DeliveryNote(
            shouldShow = shouldShowDeliveryNoteView(subscriptions),
            entries = createDeliveryNoteEntries(subscriptions),
            cutOff = stringProvider.getString("seasonal.description.cutoff")
        )

    /**
     * The result is true exactly when createDeliveryNoteEntries returns at least one entry,
     * because both use the same filter; an empty list gives false.
     */
    private fun shouldShowDeliveryNoteView(subscriptions: List<Subscription>) = when {
        subscriptions.isEmpty() -> false
        else -> subscriptions.any { subscription -> subscriptionNotCancelledAndNotDelivered(subscription) }
    }

    /**
     * Each kept subscription becomes one formatted line with the product name, the specs size and
     * the formatted delivery date and window, in the order of the input list.
     */
    private fun createDeliveryNoteEntries(subscriptions: List<Subscription>): List<String> {
        return subscriptions
            .filter { subscription -> subscriptionNotCancelledAndNotDelivered(subscription) }
            .map { subscription ->
                String.format(
                    stringProvider.getString("seasonal.description.deliveryNote"),
                    subscription.productType.productName,
                    subscription.productType.specs.size,
                    deliveryDateTimeFormatter.formatDate(
                        subscription.deliveryStart,
                        subscription.nextDeliveryOption.deliveryFrom,
                        subscription.nextDeliveryOption.deliveryTo
                    )
                )
            }
    }

    /**
     * The FAQ message and command texts are fixed keys that do not depend on the product or its
     * status.
     */
    private fun createFAQ(): SeasonalDescriptionUiModel.Faq {
        return SeasonalDescriptionUiModel.Faq(
            message = stringProvider.getString("seasonal.description.faq.button.message"),
            command = stringProvider.getString("seasonal.description.faq.button.command")
        )
    }

    private fun subscriptionNotCancelledAndNotDelivered(subscription: Subscription) =
        !subscription.isCanceled && subscription.hasNotBeenDelivered()

    /**
     * A subscription counts as not delivered while dateTimeUtils does not report its deliveryStart
     * as past, so a later start date keeps it in the delivery note.
     */
    private fun Subscription.hasNotBeenDelivered() = !dateTimeUtils.isDateInThePast(deliveryStart)
}
