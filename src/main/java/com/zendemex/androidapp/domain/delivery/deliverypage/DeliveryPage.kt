package com.zendemex.androidapp.domain.delivery.deliverypage

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw

/**
 * Model associating DeliveryDate (week) and the type of the page to show
 */
data class DeliveryPage(
    val deliveryDate: DeliveryDateRaw,
    val pageType: DeliveryPageType,
)
