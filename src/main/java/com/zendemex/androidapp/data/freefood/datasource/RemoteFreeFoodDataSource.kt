/*
 * Passes calls straight through to FreeFoodApi and returns each Retrofit Single unchanged, so a
 * request runs only when its Single is subscribed.
 */
package com.zendemex.androidapp.data.freefood.datasource

import com.zendemex.androidapp.data.freefood.datasource.model.FreebieCountRaw
import com.zendemex.androidapp.data.freefood.datasource.model.HelloshareInfoRaw
import io.reactivex.rxjava3.core.Single

class RemoteFreeFoodDataSource(
    private val api: FreeFoodApi
) {

    fun fetchHelloshares(): Single<HelloshareInfoRaw> = api.fetchHelloshares()

    fun getFreebieCount(): Single<FreebieCountRaw> = api.getFreebieCount()
}
