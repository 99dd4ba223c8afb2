/*
 * Groups the selected courses, selected addons and product type used for delivery cost.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase

data class DeliveryCostInfo(
    val deliveryCostCourses: List<DeliveryCostCourse>,
    val deliveryCostAddons: List<DeliveryCostAddon>,
    val deliveryCostProductType: DeliveryCostProductType
)
