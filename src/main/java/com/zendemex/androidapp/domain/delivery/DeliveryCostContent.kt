/*
 * Groups the course lines and the add-on lines of one delivery cost.
 */
package com.zendemex.androidapp.domain.delivery

data class DeliveryCostContent(
    val deliveryCostCourses: List<DeliveryCostCourse>,
    val deliveryCostAddons: List<DeliveryCostAddon>,
)
