/*
 * Fetches the raw plan configuration and maps it to the domain PlanConfig.
 */
package com.zendemex.features.onboarding.data.repository

import com.zendemex.features.onboarding.data.datasource.PlanConfigDataSource
import com.zendemex.features.onboarding.data.mapper.PlanConfigMapper
import com.zendemex.features.onboarding.domain.PlanConfigRepository
import com.zendemex.features.onboarding.domain.model.PlanConfig
import io.reactivex.rxjava3.core.Single

internal class DefaultPlanConfigRepository(
  private val planConfigDataSource: PlanConfigDataSource,
  private val mapper: PlanConfigMapper
) : PlanConfigRepository {

  /**
   * Mapping runs on emission, so a mapper exception, such as no plan matching the sku, reaches
   * subscribers as an error.
   */
  override fun getPlansConfig(): Single<PlanConfig> = planConfigDataSource.getPlansConfig()
    .map(mapper::toDomain)
}
