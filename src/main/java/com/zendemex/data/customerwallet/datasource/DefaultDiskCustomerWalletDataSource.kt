/*
 * Keeps two wallet-reached flags in shared preferences and mirrors each one into its own
 * BehaviorSubject so readers see later writes. A write pushes true to the subject and then stores
 * true. A read loads the stored value, pushes it into the subject and returns that same subject.
 */
package com.zendemex.data.customerwallet.datasource

import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class DefaultDiskCustomerWalletDataSource(
    private val sharedPrefsHelper: SharedPrefsHelper
) : DiskCustomerWalletDataSource {

    /**
     * Both subjects start at false and are shared by every reader, so each read call re-emits the
     * stored value to all current subscribers.
     */
    private val walletReachedSubject = BehaviorSubject.createDefault(false)
    private val walletReachedAppNavigationSubject = BehaviorSubject.createDefault(false)

    /**
     * Removes both stored flags. The subjects keep their last value until the next read pushes the
     * stored default, false.
     */
    override fun clear() {
        sharedPrefsHelper.removeAll(WALLET_REACHED_KEY, WALLET_REACHED_APP_NAVIGATION_KEY)
    }

    override fun writeWalletReached() {
        writeWalletReachedWithKey(WALLET_REACHED_KEY)
    }

    override fun readWalletReached(): Observable<Boolean> {
        return readWalletReachedWithKey(WALLET_REACHED_KEY)
    }

    override fun writeWalletReachedAppNavigation() {
        writeWalletReachedWithKey(WALLET_REACHED_APP_NAVIGATION_KEY)
    }

    override fun readWalletReachedAppNavigation(): Observable<Boolean> {
        return readWalletReachedWithKey(WALLET_REACHED_APP_NAVIGATION_KEY)
    }

    private fun writeWalletReachedWithKey(key: String) {
        // Any key other than WALLET_REACHED_KEY selects the app-navigation subject.
        when (key) {
            WALLET_REACHED_KEY -> walletReachedSubject.onNext(true)
            else -> walletReachedAppNavigationSubject.onNext(true)
        }
        sharedPrefsHelper.putBoolean(key, true)
    }

    private fun readWalletReachedWithKey(key: String): Observable<Boolean> {
        val reached = sharedPrefsHelper.getBoolean(key, defValue = false)

        return when (key) {
            WALLET_REACHED_KEY -> walletReachedSubject.apply { onNext(reached) }
            else -> walletReachedAppNavigationSubject.apply { onNext(reached) }
        }
    }

    private companion object {
        const val WALLET_REACHED_KEY = "WALLET_REACHED_KEY"
        const val WALLET_REACHED_APP_NAVIGATION_KEY = "WALLET_REACHED_APP_NAVIGATION_KEY"
    }
}
