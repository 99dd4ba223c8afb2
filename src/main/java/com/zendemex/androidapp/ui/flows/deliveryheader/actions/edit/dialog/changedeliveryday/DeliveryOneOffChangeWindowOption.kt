/*
 * A delivery window with time bounds, an optional price and a mutable selection flag.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

data class DeliveryOneOffChangeWindowOption(
    val handle: String,
    val deliveryFrom: String,
    val deliveryTo: String,
    val price: Int?,
    var isSelected: Boolean
)
