/*
 * Maps a top-up banner to its UI model and renders the composable in a Robolectric activity. It
 * then collects every content description in the unmerged semantics tree. The string provider
 * looks keys up in a small map and falls back to the key, so only the dismiss text becomes
 * readable words.
 */
package com.zendemex.features.paymentbanner.ui.view

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.paymentbanner.domain.model.PaymentBanner
import com.zendemex.features.paymentbanner.ui.mapper.PaymentBannerUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The payment banner of the week header: a screen reader names its end icon, the banner's close control. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentBannerTest {

    /**
     * Robolectric drives the activity to visible so a ComposeView can be attached.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * This is the only key with a readable value. Any other key is returned unchanged.
     */
    private val strings = mapOf("topUps.banner.dismiss.accessibility" to "Dismiss top-up banner")
    /**
     * A fixed UK locale and UTC zone keep the mapping independent of the machine running the test.
     */
    private val mapper = PaymentBannerUiModelMapper(
        DeliveryFormatter(DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })),
        fake<StringProvider> { _, args -> strings[args[0]] ?: args[0] },
    )

    /**
     * Lists every node depth-first, root first.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun `a screen reader reads the close control's text on the end icon`() {
        // The banner is a top-up with a maximum discount and no pending top-up.
        val model = mapper.apply(PaymentBanner.Available.TopUp(maxDiscount = "20%", pendingTopUp = false))
        val view = ComposeView(activity).apply { setContent { PaymentBanner(model, closeIconClickListener = {}) } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps each node's own description instead of folding children into
        // their parents.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Each ContentDescription is a list, so flatten joins them into one list of strings.
        val described = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten()
        // Exactly one entry means no other element in the banner carries a description.
        assertEquals(listOf("Dismiss top-up banner"), described)
    }
}
