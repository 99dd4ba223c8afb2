/*
 * Pairs a menu with its delivery date and a maximum meal count.
 */
package com.zendemex.domain.menu.model

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

data class MenuCoreInfo(
    val deliveryDate: DeliveryDate,
    val menu: Menu,
    val maxMeals: Int
)
