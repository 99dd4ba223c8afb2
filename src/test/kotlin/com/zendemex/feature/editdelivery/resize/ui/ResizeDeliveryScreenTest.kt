/*
 * Renders ResizeDeliveryScreen in a real ComposeView inside a Robolectric activity and measures
 * it. This shows that a price whose text holds neither price string still composes and lays out.
 * laidOut() puts the given price into a model with fixed title and size selectors and sets the
 * view as the activity content. It then runs the main looper's queued work and measures at a fixed
 * width with unbounded height. A positive measured height is the only check, for both the normal
 * and the discounted price.
 */
package com.zendemex.feature.editdelivery.resize.ui

import android.app.Application
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryUiModel
import com.zendemex.feature.editdelivery.resize.ui.screen.ResizeDeliveryScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The resize screen lays out its price line whether or not the price text holds the prices: an untranslated key
 * (the string provider's answer when it has no translation) holds none of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResizeDeliveryScreenTest {

    /**
     * setup() takes the activity through its start-up lifecycle so setContentView can attach each
     * ComposeView.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Callbacks are all no-ops and showProgress is false, so only the model decides what is laid
     * out.
     */
    private fun laidOut(price: ResizeDeliveryUiModel.Price): Int {
        val model = ResizeDeliveryUiModel.EMPTY.copy(
            title = "mydeliveries.manageweek.changesize.title",
            price = price,
            peopleSizeSelector = ResizeDeliveryUiModel.SizeSelector("people", listOf("2", "4"), "2"),
            mealsSizeSelector = ResizeDeliveryUiModel.SizeSelector("meals", listOf("3", "5"), "3"),
        )
        val view = ComposeView(activity).apply {
            setContent { ResizeDeliveryScreen(uiModel = model, showProgress = false, onPeopleOptionSelected = {}, onMealOptionSelected = {}, onCancelClick = {}, onConfirmClick = {}) }
        }
        activity.setContentView(view)
        // Runs the tasks queued on Robolectric's main looper so the content is composed before it
        // is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // The width is exactly 1080 px and the height UNSPECIFIED, so the screen chooses its own
        // height, which is the value returned.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    @Test
    fun `a price text without the prices is shown unstyled, normal and discounted`() {
        // The dollar sign is escaped so Kotlin keeps it as text instead of starting a string
        // template.
        assertTrue(laidOut(ResizeDeliveryUiModel.Price.Normal("mydeliveries.manageweek.changesize.totalprice", "\$59.94")) > 0)
        assertTrue(
            laidOut(ResizeDeliveryUiModel.Price.Discounted("mydeliveries.manageweek.changesize.discountprice", "\$69.93", "\$59.94")) > 0
        )
    }
}
