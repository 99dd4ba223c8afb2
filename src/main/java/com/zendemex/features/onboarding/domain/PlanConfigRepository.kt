/*
 * Contract for loading the domain plan configuration as a Single.
 */
package com.zendemex.features.onboarding.domain

import com.zendemex.features.onboarding.domain.model.PlanConfig
import io.reactivex.rxjava3.core.Single

interface PlanConfigRepository {
  fun getPlansConfig(): Single<PlanConfig>
}
