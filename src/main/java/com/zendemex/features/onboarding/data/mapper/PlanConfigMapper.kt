package com.zendemex.features.onboarding.data.mapper

import com.zendemex.features.onboarding.data.model.PlanConfigRaw
import com.zendemex.features.onboarding.domain.model.Config
import com.zendemex.features.onboarding.domain.model.PlanConfig
import com.zendemex.features.onboarding.domain.model.Preference
import com.zendemex.features.onboarding.domain.model.Product

class PlanConfigMapper {

  fun toDomain(planConfigRaw: PlanConfigRaw): PlanConfig {
    val product = getPreferenceProduct(planConfigRaw)

    // Copies each raw preference field for field, keeping the server order; an empty list gives a
    // Config with no preferences.
    val preferences = planConfigRaw.control.config.preferences.map {
      Preference(
        preferenceName = it.preferenceName,
        preferenceTitle = it.preferenceTitle,
        description = it.description,
        preferenceIcon = it.preferenceIcon
      )
    }

    return PlanConfig(
      config = Config(preferences),
      product = product
    )
  }

  /**
   * Throws NoSuchElementException if no plan group has a child whose handle matches
   * sku, or if control.plans is empty.
   */
  private fun getPreferenceProduct(raw: PlanConfigRaw): Product {
    val preference = raw.control.config

    // Every plan group is searched, and the product from the first group holding the sku is returned.
    return raw.control.plans.mapNotNull { plans ->
      val plan = plans.children.firstOrNull { it.handle == preference.sku } ?: return@mapNotNull null
      with(plan) {
        Product(
          sku = preference.sku,
          productFamily = preference.familyName,
          price = price,
          name = name
        )
      }
    }.first()
  }
}
