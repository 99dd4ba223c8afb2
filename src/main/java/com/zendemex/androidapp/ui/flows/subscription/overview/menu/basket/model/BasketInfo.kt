/*
 * Pairs a delivery cost with the tax disclaimer flag as BasketMapper's input.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model

import com.zendemex.domain.delivery.model.DeliveryCost

data class BasketInfo(val deliveryCost: DeliveryCost, val showTaxDisclaimer: Boolean)
