/*
 * Maps a raw meal charge into a domain CourseCharge.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.ChargeRaw
import com.zendemex.domain.menu.model.CourseCharge

class ChargeMapper() {
    fun apply(charge: ChargeRaw?): CourseCharge {
        // A missing charge becomes NoCharge, so callers always get a value.
        if (charge == null) {
            return CourseCharge.NoCharge
        }
        return CourseCharge.Charge(
            label = charge.label,
            unitAmount = charge.unitAmount,
            totalAmount = charge.totalAmount,
            baseUnitAmount = charge.baseUnitAmount,
            baseTotalAmount = charge.baseTotalAmount,
            reason = charge.reason.value,
            servings = charge.servings
        )
    }
}
