/*
 * Maps a raw add-on list to Extras, converting each add-on in order.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.AddonRawOld
import com.zendemex.androidapp.domain.menu.bff.model.Extras

class AddonsToExtrasMapper(
  private val addonRawOldToAddonMapper: AddonRawOldToAddonMapper
) {
  /**
   * The overall limit comes from the first add-on's maxUnits alone, and an empty list gives 0.
   */
  fun apply(item: List<AddonRawOld>): Extras = Extras(
    selectionLimit = item.firstOrNull()?.maxUnits ?: 0,
    addons = item.map { addonRawOldToAddonMapper.apply(it) }
  )
}
