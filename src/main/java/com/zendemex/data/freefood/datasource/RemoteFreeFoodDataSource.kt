/*
 * Passes calls straight to FreeFoodApi with no caching, mapping or error handling; each Single
 * sends its request when subscribed.
 */
package com.zendemex.data.freefood.datasource

import com.zendemex.data.freefood.datasource.model.FreebieCountRaw
import com.zendemex.data.freefood.datasource.model.HelloshareInfoRaw
import io.reactivex.rxjava3.core.Single

/**
 * The Remote Data Source for Free Food Items.
 */
class RemoteFreeFoodDataSource(
    private val api: FreeFoodApi,
) {
    fun fetchHelloshares(): Single<HelloshareInfoRaw> = api.fetchHelloshares()

    fun getFreebieCount(): Single<FreebieCountRaw> = api.getFreebieCount()
}
