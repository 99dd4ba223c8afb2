/*
 * Turns a week into a stream of cart billing transparency models. As a fun interface, it can be
 * built from a lambda.
 */
package com.zendemex.core.billingtransparency.ui

import com.zendemex.core.billingtransparency.domain.model.BillingTransparency
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable

fun interface BillingTransparencyInterfaceBinder {
    fun bind(weekId: WeekId): Observable<BillingTransparency>
}
