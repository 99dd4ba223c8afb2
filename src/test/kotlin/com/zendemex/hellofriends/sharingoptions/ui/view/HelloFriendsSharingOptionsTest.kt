/*
 * Maps two sharing option types to UI models with the real mapper and renders the sharing-options
 * row from them. The test then collects the text from the unmerged semantics tree. Titles come
 * from a string-provider fake backed by a map. The expected texts therefore prove two things: the
 * mapper looked up each option's key, and the row lists the options in input order.
 */
package com.zendemex.hellofriends.sharingoptions.ui.view

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.mapper.HelloFriendsSharingOptionsMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The row of sharing options of the referral screens: each option's button shows what it shares to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelloFriendsSharingOptionsTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The keys the mapper is expected to ask for. If a key rather than its text showed in the
     * output, that lookup missed.
     */
    private val strings = mapOf(
        "hellofriends.home.sharingOption.whatsapp" to "WhatsApp",
        "hellofriends.home.sharingOption.copy" to "Copy link",
    )
    /**
     * Every StringProvider call answers with the mapped text for its first argument, or echoes
     * that argument when the map has no entry.
     */
    private val mapper = HelloFriendsSharingOptionsMapper(fake<StringProvider> { _, args -> strings[args[0]] ?: args[0] })

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun `each sharing option shows its title`() {
        // The options are passed in this order, and the assertion expects the titles in the same
        // order.
        val model = mapper.apply(listOf(SharingOptionType.WHATSAPP, SharingOptionType.COPY), null)
        // The trailing lambda does nothing; no tap is made in this test.
        val view = ComposeView(activity).apply { setContent { HelloFriendsSharingOptions(model, Color.White) {} } }
        activity.setContentView(view)
        // Drains the paused main looper so composition has run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Text properties hold lists of AnnotatedString, hence the flatten. Any extra text node in
        // the row fails the equality.
        val texts = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
        assertEquals(listOf("WhatsApp", "Copy link"), texts)
    }
}
