/*
 * Declares the storefront data source, whose one call loads a week's browse widgets as a single
 * emission.
 */
package com.zendemex.features.food.storefront.domain.repository

import com.zendemex.features.food.storefront.domain.model.WidgetInfo
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single

internal interface StorefrontRepository {
    fun loadBrowseWidgets(weekId: WeekId): Single<List<WidgetInfo>>
}
