/*
 * Declares the data source for free-food counts, credit balances and item lists, pairing reactive
 * fetches with synchronous reads and inheriting asynchronous logout behaviour.
 */
package com.zendemex.domain.freefood

import com.zendemex.usecase.repository.LogoutBehaviour
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface FreeFoodRepository : LogoutBehaviour.Async {

    fun getFreebieCount(forceFetch: Boolean): Observable<Int>
    fun getHelloCredits(): Observable<Float>
    fun readHelloshareCreditBalance(): Float
    fun fetchHelloshares(): Single<List<FreeFoodItem>>
    fun readHelloshares(): List<FreeFoodItem>
}
