/*
 * Checks which delivery window the one-off day mapper marks as selected. The options are two days
 * in one week: Monday with a morning and an afternoon window, and Wednesday with a morning window.
 * The booked handle is passed in and the selected handles are read back across all days. The date
 * utilities run in the London zone through a faked configuration.
 */
package com.zendemex.domain.delivery.options.reschedule.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.test.fake
import com.zendemex.test.json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The day and window choices that rescheduling, demand steering and the ultimate unpause show: the booked window is
 * the one selected, and a booked window the week no longer offers falls back to the first one.
 */
class EnabledOneOffDeliveryDaysMapperTest {

    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB") else json<Configurations>("""{"locale":{"timezone":"Europe/London"}}""")
    }
    private val mapper = EnabledOneOffDeliveryDaysMapper(CalendarModule().provideDateTimeUtils(configuration))
    private val options = listOf(
        day("2026-12-21T00:00:00+0000", window("mon-am", 1), window("mon-pm", 1)),
        day("2026-12-23T00:00:00+0000", window("wed-am", 3)),
    )

    /**
     * take(10) keeps the date part, for example "2026-12-21" from "2026-12-21T00:00:00+0000".
     */
    private fun day(date: String, vararg windows: DeliveryOptionInfo) =
        DeliveryDateOptionsInfo(DeliveryDateOptionInfo.Regular(date.take(10), date), windows.toList())

    /**
     * Only the handle and the day number differ between windows; the times, flags and utilisation
     * are the same for all.
     */
    private fun window(handle: String, day: Int) =
        DeliveryOptionInfo.Valid(handle, "08:00", "12:00", "", 0, day, true, UtilizationFactor.LOW, "2026-12-15")

    /**
     * With Filter.ALL, every day's windows are flattened and only the selected handles are kept.
     */
    private fun selected(bookedHandle: String) =
        mapper.toList(DeliveryOneOffOptionsMapper.Filter.ALL, bookedHandle, Country("GB", "en", "en-GB"), options)
            .flatMap { it.windows }.filter { it.selected }.map { it.handle }

    @Test
    fun `only the booked window is selected, and the first window stands in for one that is no longer offered`() {
        // A booked window that is still offered is the only one selected.
        assertEquals(listOf("wed-am"), selected("wed-am"))
        // "tue-am" is not in the options, so only the first window of the first day, "mon-am", is
        // selected.
        assertEquals(listOf("mon-am"), selected("tue-am"))
    }
}
