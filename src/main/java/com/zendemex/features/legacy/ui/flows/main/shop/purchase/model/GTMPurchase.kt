/*
 * Read-only purchase item fields, all strings; price stays private.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.model

class GTMPurchase(
    val name: String,
    val sku: String,
    private val price: String,
    val quantity: String,
    val category: String
)
