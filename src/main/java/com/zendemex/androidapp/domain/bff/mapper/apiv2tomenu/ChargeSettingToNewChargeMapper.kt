/*
 * Turns a charge setting and surcharge pair into a course charge.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu

import com.zendemex.androidapp.data.menu.datasource.model.ChargeSetting
import com.zendemex.androidapp.data.menu.datasource.model.Surcharge
import com.zendemex.androidapp.domain.menu.bff.model.NewCourseCharge

class ChargeSettingToNewChargeMapper {
  fun apply(item: Pair<ChargeSetting?, Surcharge?>): NewCourseCharge =
    when {
      // A Charge needs both halves. If either one is null the result is NoCharge, which is why the
      // !! below cannot throw.
      item.first == null || item.second == null -> NewCourseCharge.NoCharge
      else -> {
        // A null additionalCost still yields a Charge, with an empty label and zero amounts. A
        // null servings value stays null.
        val unit = item.second!!.additionalCost
        NewCourseCharge.Charge(
          label = unit?.label.orEmpty(),
          unitAmount = unit?.unitAmount ?: 0,
          totalAmount = unit?.totalAmount ?: 0,
          reason = item.first!!.reason,
          servings = item.first!!.servings?.toInt()
        )
      }
    }
}
