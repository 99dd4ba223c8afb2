/*
 * Stores a checkout-redirect flag as one shared-preferences boolean, which can be read, set to
 * true or removed through RxJava types.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.data

import com.zendemex.features.legacy.ui.flows.main.shop.landing.domain.OnboardingRedirectionRepository
import com.zendemex.storage.SharedPrefsHelper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultOnboardingRedirectionRepository(
    private val sharedPrefsHelper: SharedPrefsHelper
) : OnboardingRedirectionRepository {
    companion object {
        private const val REDIRECTION_FROM_CHECKOUT = "REDIRECTION_FROM_CHECKOUT"
    }

    /**
     * The preference is read when this method is called, not when the Single is subscribed; a
     * missing key yields false.
     */
    override fun getOnCheckoutValue(): Single<Boolean> =
        Single.just(sharedPrefsHelper.getBoolean(REDIRECTION_FROM_CHECKOUT, false))

    /**
     * Writes happen only on subscription, as in clear; only true is ever stored.
     */
    override fun setOnCheckoutValue(): Completable =
        Completable.fromAction { sharedPrefsHelper.putBoolean(REDIRECTION_FROM_CHECKOUT, true) }

    override fun clear(): Completable =
        Completable.fromAction { sharedPrefsHelper.remove(REDIRECTION_FROM_CHECKOUT) }
}
