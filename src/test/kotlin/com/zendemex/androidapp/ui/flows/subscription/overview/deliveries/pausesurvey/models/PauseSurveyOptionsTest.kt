/*
 * Reads the singleton PauseSurveyOptions list under Robolectric, whose application resources turn
 * the options' drawable ids into entry names. One test takes the first option at each Level and
 * checks its concatenated reason. The other keeps only the level-one options and checks their icon
 * resource names in list order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pause survey's option list: its reason paths and the level-one icons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PauseSurveyOptionsTest {

    private val options = PauseSurveyOptions.INSTANCE.allOptionsList

    @Test
    fun `each option names its reason path down to its own level`() {
        // The expected strings follow Level declaration order, one per level. If a level had no
        // option, first would throw instead of the assertion failing.
        assertEquals(
            listOf("recipe", "recipe - dietary", "recipe - dietary - allergic"),
            Level.values().map { level -> options.first { it.level == level }.concatenatedReason.value },
        )
    }

    @Test
    fun `level one options show the pause survey icons`() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Icons are compared by resource entry name, so renaming a drawable breaks this test even
        // if the same image would be shown.
        assertEquals(
            listOf("bowl_icon_selector", "money_icon_selector", "travel_icon_selector", "calendar_icon_selector",
                "house_with_smile_selector", "wallet_icon_selector").map { "button_pause_survey_$it" },
            options.filter { it.level == Level.LEVEL1 }.map { resources.getResourceEntryName(it.resourceId) },
        )
    }
}
