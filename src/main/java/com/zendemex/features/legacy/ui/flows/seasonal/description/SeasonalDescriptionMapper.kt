/*
 * Builds the seasonal product description screen model from a product, the user's earlier
 * subscriptions, configuration and country. The entry method first resolves the product family's
 * status from configuration, and that one status drives the call-to-action, the sold-out banner
 * and the size hint. Subscriptions go through one shared filter, not cancelled and delivery start
 * not in the past, which decides both whether the delivery note shows and which entries it lists.
 * Texts come from the string provider, under fixed keys or keys built from the family handle.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.description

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
import java.text.ParseException

class SeasonalDescriptionMapper(
    private val stringProvider: StringProvider,
    private val deliveryDateTimeFormatter: SeasonalDeliveryDateTimeFormatter,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * Throws IllegalStateException from getFamilyStatusFromConfig when configuration lacks the
     * family or its status, and NoSuchElementException when no child matches the largest size;
     * ParseException is declared as checked for Java callers.
     */
    @Throws(ParseException::class)
    fun toDescriptionUiModel(
        seasonalProduct: SeasonalProduct,
        previousSubscriptions: List<Subscription>,
        configurations: Configurations,
        country: Country
    ): SeasonalDescriptionUiModel {
        // Resolved once and passed to the CTA, size and sold-out builders so all three agree on
        // the same status.
        val productFamilyStatus = getFamilyStatusFromConfig(seasonalProduct.familyHandle, configurations)
        return SeasonalDescriptionUiModel(
            screenTitle = getName(seasonalProduct.familyHandle),
            imageUrl = seasonalProduct.contents.image,
            description = getDescription(seasonalProduct.familyHandle),
            productFamilyHandle = seasonalProduct.familyHandle,
            cta = createCTA(productFamilyStatus),
            availableSizes = createAvailableSizes(seasonalProduct, country, productFamilyStatus),
            deliveryNote = createDelivery(previousSubscriptions),
            soldOut = createSoldOut(productFamilyStatus),
            faq = createFAQ()
        )
    }

    /**
     * Each missing link throws IllegalStateException with its own message: no seasonal box or
     * family list, no family with a matching handle, or a null status. If several families share a
     * handle, the first one wins.
     */
    private fun getFamilyStatusFromConfig(familyHandle: String, configurations: Configurations): ProductFamily.Status {
        val productFamilies = checkNotNull(configurations.features.seasonalBox?.productFamilies) {
            "SeasonalDescMapper: productFamilies in configuration is null"
        }
        val productFamily = checkNotNull(productFamilies.firstOrNull { it.handle == familyHandle }) {
            "SeasonalDescMapper: Can't find family handle in configuration productFamilies"
        }
        return checkNotNull(productFamily.status) {
            "SeasonalDescMapper: product family status in configuration is null"
        }
    }

    private fun getName(familyHandle: String): String =
        stringProvider.getString("seasonal.benefits.name.$familyHandle")

    private fun getDescription(familyHandle: String): String {
        return stringProvider.getString("seasonal.description.prefix.$familyHandle")
    }

    /**
     * Visible only when the template offers more than one size and the family is ACTIVE; otherwise
     * the text is empty and hidden. The format string gets the number of sizes and the per-unit
     * price of the largest size.
     */
    private fun createAvailableSizes(
        product: SeasonalProduct,
        country: Country,
        productFamilyStatus: ProductFamily.Status
    ): SeasonalDescriptionUiModel.AvailableSizes =
        if (product.template.size.size > 1 && productFamilyStatus == ProductFamily.Status.ACTIVE) {
            SeasonalDescriptionUiModel.AvailableSizes(
                text = String.format(
                    stringProvider.getString("seasonal.description.availableSizes"),
                    product.template.size.size,
                    getFormattedPriceForHighestChildSize(product, country)
                ),
                visible = true
            )
        } else
            SeasonalDescriptionUiModel.AvailableSizes(text = "", visible = false)

    /**
     * Picks the first child whose specs size equals the largest template size and divides its
     * price by that size, passing RoundingMode.DOWN to formatMoney. For sizes [2, 4] and a size-4
     * child priced 60, the amount is 15.0. Throws NoSuchElementException if no child has that
     * size.
     */
    private fun getFormattedPriceForHighestChildSize(product: SeasonalProduct, country: Country): String {
        return product.children.first { it.specs.size == product.template.size.maxOrNull() }
            .let { country.formatMoney(it.price.toFloat() / it.specs.size, true, RoundingMode.DOWN) }
    }

    /**
     * The text is always filled, and shouldShow alone decides visibility; it is true only for
     * SOLD_OUT.
     */
    private fun createSoldOut(productFamilyStatus: ProductFamily.Status) =
        SeasonalDescriptionUiModel.SoldOut(
            shouldShow = productFamilyStatus == ProductFamily.Status.SOLD_OUT,
            text = stringProvider.getString("seasonal.description.soldOut")
        )

    /**
     * Shown only for ACTIVE, the same status that makes available sizes visible.
     */
    private fun createCTA(productFamilyStatus: ProductFamily.Status) =
        SeasonalDescriptionUiModel.Cta(
            shouldShow = productFamilyStatus == ProductFamily.Status.ACTIVE,
            text = stringProvider.getString("seasonal.description.button")
        )

    @Throws(ParseException::class)
    private fun createDelivery(previousSubscriptions: List<Subscription>) =
        SeasonalDescriptionUiModel.DeliveryNote(
            shouldShow = shouldShowDeliveryNoteView(previousSubscriptions),
            entries = createDeliveryNoteEntries(previousSubscriptions),
            cutOff = stringProvider.getString("seasonal.description.cutoff")
        )

    /**
     * An empty list gives false. Otherwise the result is true when any subscription passes the
     * shared filter, so it is true exactly when createDeliveryNoteEntries returns a non-empty
     * list.
     */
    private fun shouldShowDeliveryNoteView(previousSubscriptions: List<Subscription>) =
        previousSubscriptions.run {
            if (previousSubscriptions.isEmpty())
                false
            else
                any { subscriptionNotCancelledAndNotDelivered(it) }
        }

    @Throws(ParseException::class)
    private fun createDeliveryNoteEntries(previousSubscriptions: List<Subscription>) =
        previousSubscriptions
            .filter { subscriptionNotCancelledAndNotDelivered(it) }
            .map { subscription ->
                with(subscription) {
                    // The template receives the product name, the product size and the delivery
                    // date formatted from deliveryStart and the next delivery option's from-to
                    // window.
                    String.format(
                        stringProvider.getString("seasonal.description.deliveryNote"),
                        productType.productName,
                        productType.specs.size,
                        deliveryDateTimeFormatter.formatDate(deliveryStart, nextDeliveryOption.deliveryFrom, nextDeliveryOption.deliveryTo)
                    )
                }
            }

    private fun createFAQ() = SeasonalDescriptionUiModel.Faq(
        message = stringProvider.getString("seasonal.description.faq.button.message"),
        command = stringProvider.getString("seasonal.description.faq.button.command")
    )

    /**
     * Shared filter for the delivery note: keeps a subscription only when it is not cancelled and
     * isDateInThePast returns false for its deliveryStart.
     */
    private fun subscriptionNotCancelledAndNotDelivered(subscription: Subscription) =
        !subscription.isCanceled && hasNotBeenDelivered(subscription)

    private fun hasNotBeenDelivered(subscription: Subscription) =
        !dateTimeUtils.isDateInThePast(subscription.deliveryStart)

    companion object
}
