package com.zendemex.domain.customerwallet

import com.zendemex.calendar.HFCalendar.YearWeek
import org.junit.Assert.assertEquals
import org.junit.Test

/** The wallet's week index: how many weeks lie between the first editable week and a week the wallet shows. */
class WalletWeekIndexHelperTest {

    private val helper = WalletWeekIndexHelper()

    private fun index(first: String, second: String) = helper.getWeekIndex(YearWeek.of(first), YearWeek.of(second))

    @Test
    fun `weeks in different years count every week between them, 53-week years and years in between included`() {
        assertEquals(3, index("2023-W51", "2024-W02"))
        assertEquals(2, index("2020-W52", "2021-W01"))
        assertEquals(56, index("2022-W50", "2024-W02"))
    }
}
