/*
 * Contract for two wallet-reached flags that callers set, observe as Boolean streams and clear
 * together.
 */
package com.zendemex.data.customerwallet.datasource

import io.reactivex.rxjava3.core.Observable

interface DiskCustomerWalletDataSource {
    fun clear()
    fun writeWalletReached()
    fun readWalletReached(): Observable<Boolean>
    fun writeWalletReachedAppNavigation()
    fun readWalletReachedAppNavigation(): Observable<Boolean>
}
