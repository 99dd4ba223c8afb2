/*
 * Checks the cutoff test for a delivery date whose cutoff falls today. A faked configuration puts
 * the DateTimeUtils in the system time zone, and the cutoff string is built in that same zone. The
 * clock reading and the cutoff therefore agree, whatever machine runs the test.
 */
package com.zendemex.domain.delivery.deliverydate.model

import com.zendemex.androidapp.di.modules.CalendarModule
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.data.configuration.model.Country
import com.zendemex.test.fake
import com.zendemex.test.json
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

/** A week's cutoff: on the cutoff day, changes close at the cutoff's time, not at the end of the day. */
class DeliveryDateTest {

    private val zone = ZoneId.systemDefault()
    /**
     * The fake returns a GB country for getCountry and, for any other call, configurations whose
     * timezone is the system zone.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name == "getCountry") Country("GB", "en", "en-GB") else json<Configurations>("""{"locale":{"timezone":"${zone.id}"}}""")
    }
    private val dateTimeUtils = CalendarModule().provideDateTimeUtils(configuration)

    /**
     * The cutoff is today at the given time, formatted with a numeric offset such as +0000.
     */
    private fun cutoffToday(time: LocalTime) = json<DeliveryDate>(
        """{"id":"2026-W51","cutoffDate":"${LocalDate.now(zone).atTime(time).atZone(zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))}"}"""
    )

    @Test
    fun `on the cutoff day the cutoff has passed once its time has gone by, and not before`() {
        // Midnight today has always passed by the time the test runs.
        assertEquals(true, cutoffToday(LocalTime.MIDNIGHT).didCutOffPass(dateTimeUtils))
        // One second before tomorrow has not passed, unless the test runs in the very last second
        // of the day.
        assertEquals(false, cutoffToday(LocalTime.of(23, 59, 59)).didCutOffPass(dateTimeUtils))
    }
}
