/*
 * Contract for fetching a week's raw storefront widgets as one asynchronous Single result.
 */
package com.zendemex.features.food.storefront.data.repository

import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single

interface StorefrontRemoteDataSource {

    fun fetchWidgets(weekId: WeekId): Single<List<WidgetRaw>>
}
