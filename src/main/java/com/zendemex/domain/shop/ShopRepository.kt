/*
 * Declares the source of shop content, emitted once as a list.
 */
package com.zendemex.domain.shop

import com.zendemex.domain.shop.model.Shop
import io.reactivex.rxjava3.core.Single

interface ShopRepository {
    fun getShops(): Single<List<Shop>>
}
