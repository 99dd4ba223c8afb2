package com.zendemex.features.food.storefront.data.repository.remote

import com.zendemex.features.food.storefront.data.model.WidgetRaw
import com.zendemex.features.food.storefront.data.repository.StorefrontRemoteDataSource
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.Json

/**
 * The tree holds no storefront widgets endpoint yet, so every fetch fails and
 * DefaultStorefrontRepository serves its bundled fallback widgets.
 */
class DefaultStorefrontRemoteDataSource(
    private val json: Json
) : StorefrontRemoteDataSource {

    override fun fetchWidgets(weekId: WeekId): Single<List<WidgetRaw>> =
        Single.error(UnsupportedOperationException("No storefront widgets endpoint for week ${weekId.id}"))
}
