/*
 * Forwards sticky variation reads and writes to the Retrofit API without caching, so nothing runs
 * until the returned Rx source is subscribed.
 */
package com.zendemex.experimentation.v2.datasource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonObject

class RemoteStickyVariationsDataSource(
  private val api: ExperimentationStickyVariationsServiceApi
) {
  fun getStickyVariations(experimentationUserId: String): Single<JsonObject> =
    api.getStickyVariations(experimentationUserId)

  fun saveStickyVariation(
    experimentationUserId: String,
    experimentKey: String,
    variationData: String
  ): Completable = api.saveStickyVariation(experimentationUserId, experimentKey, variationData)
}
