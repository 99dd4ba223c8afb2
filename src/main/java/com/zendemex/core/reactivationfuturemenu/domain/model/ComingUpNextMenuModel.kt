/*
 * Pairs the mapped home menu with cutoff and delivery date strings.
 */
package com.zendemex.core.reactivationfuturemenu.domain.model

data class ComingUpNextMenuModel(
    val menu: HomeMenu,
    val cutoffDate: String,
    val deliveryDate: String
)
