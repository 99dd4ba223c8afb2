/*
 * Turns a seasonal product, the user's earlier subscriptions, the configuration and the country
 * into one SeasonalDescriptionUiModel. The family's status is looked up in the configuration
 * first, and it decides whether the CTA, the sizes line and the sold-out text show. Most text
 * comes from localised string keys, and the name and description keys are built from the family
 * handle. The delivery note lists each subscription that is not cancelled and whose delivery start
 * is not in the past. Missing configuration data throws instead of falling back to a default.
 */
package com.zendemex.features.food.seasonal.legacy.description

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.data.configuration.model.feature.seasonal.ProductFamily
import com.zendemex.domain.seasonal.model.SeasonalProduct
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.food.seasonal.legacy.SeasonalDeliveryDateTimeFormatter
import com.zendemex.localisation.StringProvider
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

        // The status is looked up once and shared by createCTA, createAvailableSizes and
        // createSoldOut.
        val familyStatus = getFamilyStatusFromConfig(seasonalProduct.familyHandle, configurations)

        return SeasonalDescriptionUiModel(
            screenTitle = getName(seasonalProduct.familyHandle),
            imageUrl = seasonalProduct.contents.image,
            description = getDescription(seasonalProduct.familyHandle),
            productFamilyHandle = seasonalProduct.familyHandle,
            cta = createCTA(familyStatus),
            availableSizes = createAvailableSizes(
                seasonalProduct = seasonalProduct,
                country = country,
                productFamilyStatus = familyStatus
            ),
            deliveryNote = createDelivery(previousSubscriptions),
            soldOut = createSoldOut(familyStatus),
            faq = createFAQ()
        )
    }

    /**
     * Each missing step throws IllegalStateException through error(): no seasonalBox or
     * productFamilies, no family with this handle, or a null status. If several families share a
     * handle, the first match is used.
     */
    private fun getFamilyStatusFromConfig(familyHandle: String, configurations: Configurations): ProductFamily.Status {
        val productFamilies = configurations.features.seasonalBox?.productFamilies
            ?: error("SeasonalDescMapper: productFamilies in configuration is null")

        val productFamily = productFamilies.find { it.handle == familyHandle }
            ?: error("SeasonalDescMapper: Can't find family handle in configuration productFamilies")
        return productFamily.status
            ?: error("SeasonalDescMapper: product family status in configuration is null")
    }

    /**
     * The key is the handle appended to a fixed prefix, so the handle "winter" gives
     * "seasonal.benefits.name.winter".
     */
    private fun getName(familyHandle: String): String =
        stringProvider.getString("seasonal.benefits.name.$familyHandle")

    private fun getDescription(familyHandle: String): String =
        stringProvider.getString("seasonal.description.prefix.$familyHandle")

    private fun createAvailableSizes(
        seasonalProduct: SeasonalProduct,
        country: Country,
        productFamilyStatus: ProductFamily.Status
    ): SeasonalDescriptionUiModel.AvailableSizes {

        // The line shows only when the template offers more than one size and the family is
        // ACTIVE. One size, or any other status, gives empty hidden text. The format string gets
        // the number of sizes and the per-meal price of the largest size.
        return if (seasonalProduct.template.size.size > 1 && productFamilyStatus == ProductFamily.Status.ACTIVE) {
            val availableSizesText = String.format(
                stringProvider.getString("seasonal.description.availableSizes"),
                seasonalProduct.template.size.size,
                seasonalProduct.getFormattedPriceForHighestChildSize(country)
            )
            SeasonalDescriptionUiModel.AvailableSizes(
                text = availableSizesText,
                visible = true
            )
        } else {
            SeasonalDescriptionUiModel.AvailableSizes("", false)
        }
    }

    private fun SeasonalProduct.getFormattedPriceForHighestChildSize(country: Country): String {

        // first throws NoSuchElementException if no child's size equals the template's largest
        // size. The caller only reaches this with at least two template sizes, so maxOrNull is not
        // null here.
        val childWithHighestSize = children.first {
            it.specs.size == template.size.maxOrNull()
        }

        // Uses float division, so a price of 50 over a size of 4 gives 12.5, which is then
        // formatted with RoundingMode.DOWN.
        val pricePerMealExclVat = childWithHighestSize.price.toFloat() / childWithHighestSize.specs.size
        return country.formatMoney(pricePerMealExclVat, true, RoundingMode.DOWN)
    }

    /**
     * The sold-out text shows only for SOLD_OUT and the CTA only for ACTIVE, so any other status
     * shows neither.
     */
    private fun createSoldOut(productFamilyStatus: ProductFamily.Status): SeasonalDescriptionUiModel.SoldOut =
        SeasonalDescriptionUiModel.SoldOut(
            shouldShow = productFamilyStatus == ProductFamily.Status.SOLD_OUT,
            text = stringProvider.getString("seasonal.description.soldOut")
        )

    private fun createCTA(productFamilyStatus: ProductFamily.Status): SeasonalDescriptionUiModel.Cta =
        SeasonalDescriptionUiModel.Cta(
            shouldShow = productFamilyStatus == ProductFamily.Status.ACTIVE,
            text = stringProvider.getString("seasonal.description.button")
        )

    /**
     * shouldShow and entries use the same filter, so the note is shown exactly when it has at
     * least one entry.
     */
    private fun createDelivery(previousSubscriptions: List<Subscription>): SeasonalDescriptionUiModel.DeliveryNote =
        SeasonalDescriptionUiModel.DeliveryNote(
            shouldShow = shouldShowDeliveryNoteView(previousSubscriptions),
            entries = createDeliveryNoteEntries(previousSubscriptions),
            cutOff = stringProvider.getString("seasonal.description.cutoff")
        )

    private fun shouldShowDeliveryNoteView(previousSubscriptions: List<Subscription>): Boolean =
        previousSubscriptions.any { it.subscriptionNotCancelledAndNotDelivered() }

    /**
     * Each entry fills the format string with the product name, the meal size and the delivery
     * date. The date is formatted from deliveryStart and the next delivery option's from and to
     * times.
     */
    private fun createDeliveryNoteEntries(previousSubscriptions: List<Subscription>): List<String> {

        return previousSubscriptions
            .filter { it.subscriptionNotCancelledAndNotDelivered() }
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

    private fun createFAQ(): SeasonalDescriptionUiModel.Faq =
        SeasonalDescriptionUiModel.Faq(
            message = stringProvider.getString("seasonal.description.faq.button.message"),
            command = stringProvider.getString("seasonal.description.faq.button.command")
        )

    private fun Subscription.subscriptionNotCancelledAndNotDelivered(): Boolean =
        !isCanceled && hasNotBeenDelivered()

    /**
     * A subscription counts as not delivered while dateTimeUtils does not report its deliveryStart
     * as in the past.
     */
    private fun Subscription.hasNotBeenDelivered(): Boolean =
        !dateTimeUtils.isDateInThePast(deliveryStart)
}
