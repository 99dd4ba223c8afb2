/*
 * Holds subscription predicates as function values, each taking a Subscription and returning
 * whether it passes one check.
 */
package com.zendemex.androidapp.data.customersubscription

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.util.isAccessible
import com.zendemex.androidapp.util.isCanceled
import com.zendemex.androidapp.util.isShowMobile
import com.zendemex.androidapp.util.isWineClub

object SubscriptionFilters {
    private val active = { it: Subscription -> !it.isCanceled }
    private val wine = { it: Subscription -> it.isWineClub }
    /**
     * Passes only when isShowMobile and isAccessible are both true; either one false excludes the
     * subscription.
     */
    val accessible = { it: Subscription -> it.isShowMobile && it.isAccessible }
    val canceled = { it: Subscription -> it.isCanceled }
}
