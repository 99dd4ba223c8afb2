/*
 * Plain holder of the button's visibility, pulse flag and accessibility text.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary

class OrderSummaryButtonUiModel(
    val show: Boolean,
    val animate: Boolean,
    val accessibility: String
)
