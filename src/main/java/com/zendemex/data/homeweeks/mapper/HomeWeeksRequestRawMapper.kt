/*
 * Declares the conversion point from the domain HomeWeekToRequest type to the raw
 * HomeWeekRequestRaw model.
 */
package com.zendemex.data.homeweeks.mapper

import com.zendemex.data.homeweeks.datasource.model.HomeWeekRequestRaw
import com.zendemex.domain.homeweeks.model.HomeWeekToRequest

class HomeWeeksRequestRawMapper {
    fun apply(homeWeekToRequest: HomeWeekToRequest): HomeWeekRequestRaw {
        throw NullPointerException()
    }
}
