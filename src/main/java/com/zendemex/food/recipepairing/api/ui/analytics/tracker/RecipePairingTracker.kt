/*
 * Contract for reporting recipe pairing analytics events, each as an RxJava Completable.
 */
package com.zendemex.food.recipepairing.api.ui.analytics.tracker

import com.zendemex.food.recipepairing.api.ui.analytics.RecipePairingAnalytics.Event
import io.reactivex.rxjava3.core.Completable

interface RecipePairingTracker {
    fun track(event: Event): Completable
}
