/*
 * Fetches the raw plan configuration by asking the API for its "plans" entry, delivered as a
 * Single.
 */
package com.zendemex.features.onboarding.data.datasource

import com.zendemex.features.onboarding.data.model.PlanConfigRaw
import io.reactivex.rxjava3.core.Single

class PlanConfigDataSource(private val planConfigApi: PlanConfigApi) {
  fun getPlansConfig(): Single<PlanConfigRaw> = planConfigApi.getPlansConfig("plans")
}
