package com.zendemex.features.pastdeliveries.data.graphql.mapper

import com.zendemex.features.pastdeliveries.domain.model.PastDeliveriesPage
import com.zendemex.features.pastdeliveries.domain.model.PastDeliveryGraphQl
import com.zendemex.graphql.network.GetPastDeliveriesQuery
import com.zendemex.usecase.Mapper

class PastDeliveriesPageMapper : Mapper<GetPastDeliveriesQuery.Data, PastDeliveriesPage?> {
    /**
     * Returns null when the response has no pastDeliveries connection, so callers get no page
     * rather than an empty one.
     */
    override fun apply(input: GetPastDeliveriesQuery.Data): PastDeliveriesPage? =
        input.pastDeliveries?.run {
            PastDeliveriesPage(
                deliveries = edges.mapNotNull { edge -> edge.node?.toDomain() },
                nextWeekId = pageInfo?.endCursor.takeIf { pageInfo?.hasNextPage == true },
            )
        }

    private fun GetPastDeliveriesQuery.Node.toDomain() =
        PastDeliveryGraphQl(
            delivery = delivery!!.toDomain(),
            recipes = selectedProducts
                .mapNotNull { it.toDomain() },
        )

    private fun GetPastDeliveriesQuery.Delivery.toDomain() =
        PastDeliveryGraphQl.Delivery(
            deliveryDate = deliveryDate,
        )

    /**
     * Yields null for products that getType cannot classify, so the mapNotNull above drops them; a
     * missing favourite counts as false, while a missing rating stays null.
     */
    private fun GetPastDeliveriesQuery.SelectedProduct.toDomain() =
        getType(this)?.let { type ->
            PastDeliveryGraphQl.Recipe(
                id = id,
                name = name,
                headline = headline,
                image = image,
                label = label.toDomain(),
                isFavorite = userFavorite?.isFavorite ?: false,
                rate = userFeedback?.rating,
                type = type,
            )
        }

    /**
     * A null label maps to null, and a label without a style gets a null labelStyle.
     */
    private fun GetPastDeliveriesQuery.Label?.toDomain() =
        this?.run {
            PastDeliveryGraphQl.Recipe.Label(
                handle = handle,
                text = text,
                labelStyle = style?.run {
                    PastDeliveryGraphQl.Recipe.LabelStyle(
                        foregroundColor = foregroundColor,
                        backgroundColor = backgroundColor,
                    )
                }
            )
        }

    private fun getType(product: GetPastDeliveriesQuery.SelectedProduct) =
        when {
            // onAddon is checked first, so a product carrying both fragments is typed ADDON.
            product.onAddon != null -> PastDeliveryGraphQl.Recipe.Type.ADDON
            product.onMealKit != null -> PastDeliveryGraphQl.Recipe.Type.MEAL_KIT
            else -> null
        }
}
