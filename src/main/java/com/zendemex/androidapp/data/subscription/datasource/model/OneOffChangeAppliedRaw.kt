/*
 * Holds a one-off change record with every field, price and dates included, kept as a non-null
 * String.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class OneOffChangeAppliedRaw (
    val id: String,
    val status: String,
    val date: String,
    val sku: String,
    val deliveryInterval: String,
    val deliveryWeekday: String,
    val deliveryTime: String,
    val unitPrice: String,
    val link: String,
    val createdAt: String
)
