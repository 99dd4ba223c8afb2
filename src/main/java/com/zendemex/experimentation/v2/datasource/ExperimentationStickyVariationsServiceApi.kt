/*
 * Retrofit endpoints of the sticky variations service: one fetches all of a user's sticky
 * variations as a single JSON object, and the other saves one experiment's variation.
 */
package com.zendemex.experimentation.v2.datasource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ExperimentationStickyVariationsServiceApi {

  @GET("/v1/experimentation-sticky-variations-service/sticky-variations/{experimentationUserId}")
  fun getStickyVariations(@Path("experimentationUserId") experimentationUserId: String): Single<JsonObject>

  /**
   * The variation is sent as a raw string body, so callers must serialize it first.
   */
  @POST("/v1/experimentation-sticky-variations-service/sticky-variations/{experimentationUserId}/experiments/{experimentKey}")
  fun saveStickyVariation(
    @Path("experimentationUserId") experimentationUserId: String,
    @Path("experimentKey") experimentKey: String,
    @Body variationData: String,
  ): Completable
}
