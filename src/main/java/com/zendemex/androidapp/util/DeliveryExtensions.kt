/*
 * Kotlin extensions that read delivery fields from raw API models and domain info and supply
 * defaults when values are null.
 */
package com.zendemex.androidapp.util

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryOptionRaw
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo

/**
 * Exact string match, so only the full-day window "00:00" to "23:59" counts.
 */
fun DeliveryOptionRaw.isNoPreference() = deliveryFrom == "00:00" && deliveryTo == "23:59"

fun DeliveryOptionInfo.Valid.isNoPreference() = deliveryFrom == "00:00" && deliveryTo == "23:59"

fun DeliveryDateRaw.getProductFamilyHandle(): String? = this.product?.family?.handle

fun DeliveryDateRaw.getProductHandle(): String? = this.product?.handle

fun DeliveryDateRaw.getDeliveryOptionHandle(): String? = this.deliveryOption?.handle

fun DeliveryDateRaw.getDeliveryOptionHandle(subscription: Subscription): String =
    getDeliveryOptionHandle() ?: subscription.getDeliveryOptionHandle()

/**
 * A non-null holidayDelivery takes precedence over deliveryDate.
 */
fun DeliveryDateRaw.getActualDeliveryDate(): String = holidayDelivery ?: deliveryDate
