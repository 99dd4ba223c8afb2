/*
 * Contract for fetching a page of a customer's past menus.
 */
package com.zendemex.domain.deprecated

import io.reactivex.rxjava3.core.Single

interface PastMenuRepository {

    fun getPastMenus(customerId: String, weekId: String, pageSize: Int): Single<List<PastMenu>>
}
