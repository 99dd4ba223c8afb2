/*
 * Extension helpers that copy subscription settings, turn the delivery interval into a text key or
 * label, and find subscriptions in a list by id or menu preference. They also classify a
 * subscription through tag checks on its product family. The "is" checks build on each other:
 * isRegular needs isAccessible and isMain, and isMain needs all four of the fruit box, wine club,
 * seasonal and addon tag checks to be false.
 */
@file:JvmName("SubscriptionExtensions")

package com.zendemex.androidapp.util

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.extension.toDate
import org.threeten.bp.ZoneId

/**
 * Only these ten delivery and product settings are assigned; every other field of dest keeps its
 * value.
 */
fun Subscription.copyTo(dest: Subscription) {
    dest.deliveryTime = deliveryTime
    dest.deliveryInterval = deliveryInterval
    dest.deliveryWeekday = deliveryWeekday
    dest.deliveryStart = deliveryStart
    dest.productType = productType
    dest.product = product
    dest.shippingAddress = shippingAddress
    dest.preset = preset
    dest.couponCode = couponCode
    dest.deliveryOption = deliveryOption
}

/**
 * Only intervals of 1, 2 and 4 weeks have a key; any other value returns null.
 */
fun Subscription.deliveryFrequencyDescriptionKey(): String? {
    return when (deliveryInterval) {
        1 -> "subscriptionSettings.deliveryFrequency.everyWeek"
        2 -> "subscriptionSettings.deliveryFrequency.everyTwoWeeks"
        4 -> "subscriptionSettings.deliveryFrequency.everyFourWeeks"
        else -> null
    }
}

/**
 * Any interval other than 2 or 4, including 1, 3 or 0, falls back to "weekly".
 */
fun Subscription.deliveryFrequencyStringFromInterval(): String {
    return when (deliveryInterval) {
        2 -> "biweekly"
        4 -> "monthly"
        else -> "weekly"
    }
}

/**
 * Returns the first match in list order, or null if none has a menu preference.
 */
fun List<Subscription>.findSubscriptionWithMenuPreference(): Subscription? {
    return find(Subscription::hasMenuPreference)
}

fun List<Subscription>.findSubscriptionById(id: String): Subscription? {
    return find { it.id == id }
}

/**
 * Only the first subscription with this id is checked; if it lacks a menu preference, the result
 * is null even when a later entry has the same id.
 */
fun List<Subscription>.findSubscriptionByIdWithMenuPreference(id: String): Subscription? {
    val subscription = findSubscriptionById(id)
    return if (subscription?.hasMenuPreference() == true) {
        subscription
    } else {
        null
    }
}

/**
 * Uses firstDeliveryDate, then createdAt, then the current week. A timestamp is placed in the
 * system zone before its Saturday-start week is found.
 */
fun Subscription.getFirstDeliveryAsWeek(dateTimeUtils: DateTimeUtils): HFCalendar.YearWeek {
    val firstDelivery = this.firstDeliveryDate ?: this.createdAt
    return if (firstDelivery != null) {
        val firstDeliveryCalendar = dateTimeUtils.fromString(firstDelivery, "yyyy-MM-dd'T'HH:mm:ssZ")
        val localDate = org.threeten.bp.DateTimeUtils.toInstant(firstDeliveryCalendar.toDate())
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        HFCalendar.YearWeek.of(localDate)
    } else {
        HFCalendar.YearWeek.now()
    }
}

fun Subscription.getDeliveryOptionHandle(): String? = deliveryOption?.handle

/**
 * Accessible means a next delivery is set and the subscription is not blocked.
 */
fun Subscription.isAccessible() = nextDelivery != null && !isBlocked

// Returns true if this is the user's main active subscription.
//
// Returns false if the subscription is a fruit box, a wineclub, a seasonal subscription,
// an addon or if this is not an active subscription at all.
fun Subscription.isRegular() = isAccessible() && isMain()

/**
 * Trial and Thermomix tags are not checked here, so those boxes can still count as main.
 */
fun Subscription.isMain() = !isFruitBox() && !isWineClub() && !isSeasonal() && !isAddon()

fun Subscription.isTrialBox() = this.productType.family.hasTag("is_trial")

fun Subscription.isShowMobile() = this.productType.family.showMobile

fun Subscription.isWineClub() = this.productType.family.hasTag("is_wineclub_product")

fun Subscription.isSeasonal() = this.productType.family.hasTag("is_seasonal")

fun Subscription.isAddon() = this.productType.family.hasTag("is_addon")

fun Subscription.isFruitBox() = this.productType.family.hasTag("is_fruitbox")

fun Subscription.isThermomixBox() = this.productType.family.hasTag("is_thermomix")

fun Subscription.isCanceled() = this.canceledAt != null

/**
 * A canceled subscription never has a menu preference, even when its preset is enabled.
 */
fun Subscription.hasMenuPreference() = presetIsEnabled && !isCanceled()
