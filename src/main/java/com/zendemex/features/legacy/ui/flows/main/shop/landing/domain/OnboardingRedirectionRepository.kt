/*
 * Contract for storing, reading and clearing the checkout-redirect flag, each exposed as an RxJava
 * Single or Completable.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.domain

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface OnboardingRedirectionRepository {
    fun getOnCheckoutValue(): Single<Boolean>

    fun setOnCheckoutValue(): Completable

    fun clear(): Completable
}
