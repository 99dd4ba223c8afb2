package com.zendemex.features.onboarding.data.mapper

import com.zendemex.features.onboarding.domain.model.PreferenceEcommerceEvent
import com.zendemex.tracking.events.EcommerceEvent

/**
 * Maps PreferenceEcommerceEvent with PreferenceEcommerceProduct as items to EcommerceEvent with
 * tracking Product as products
 */
internal class PreferenceEcommerceEventMapper(private val mapper: PreferenceEcommerceProductMapper) {

  /**
   * A null items list becomes an empty products array, so the event is still sent with no
   * products.
   */
  fun apply(event: PreferenceEcommerceEvent): EcommerceEvent =
    EcommerceEvent(
      eventName = event.eventName,
      action = event.action,
      label = event.label,
      "funnel",
      items = mapper.apply(event.items ?: emptyList())
    )

}
