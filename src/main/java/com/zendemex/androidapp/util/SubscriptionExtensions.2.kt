package com.zendemex.androidapp.util

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription

/**
 * Accessible only when a next delivery exists and the subscription is not blocked; a canceled
 * subscription is not excluded here.
 */
fun Subscription.isAccessible() = nextDelivery != null && !isBlocked

// Returns true if this is the user's main active subscription.
//
// Returns false if the subscription is a fruit box, a wineclub, a seasonal subscription,
// an addon or if this is not an active subscription at all.
fun Subscription.isRegular() = isAccessible() && isMain()

/**
 * Says nothing about accessibility, so an inaccessible plain box still counts as main; use
 * isRegular to require both.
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

fun Subscription.hasMenuPreference() = presetIsEnabled && !isCanceled()
