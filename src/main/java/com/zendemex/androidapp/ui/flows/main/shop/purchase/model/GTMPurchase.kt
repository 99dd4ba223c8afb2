/*
 * Holds one purchased item's name, SKU, quantity and category as text for revenue tracking.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase.model

class GTMPurchase(
    val name: String,
    val sku: String,
    price: String,
    val quantity: String,
    val category: String
)
