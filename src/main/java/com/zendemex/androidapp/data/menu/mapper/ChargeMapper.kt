/*
 * Maps an optional raw charge to NewCourseCharge. Null becomes NoCharge; otherwise the result is a
 * Charge that copies label, amounts and servings and takes only the value of the reason.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.ChargeRaw
import com.zendemex.domain.menu.model.NewCourseCharge

class ChargeMapper {

    fun apply(rawData: ChargeRaw?): NewCourseCharge =
        rawData?.let {
            NewCourseCharge.Charge(
                label = rawData.label,
                unitAmount = rawData.unitAmount,
                totalAmount = rawData.totalAmount,
                reason = rawData.reason.value,
                servings = rawData.servings
            )
        } ?: NewCourseCharge.NoCharge
}
