/*
 * Checks that attaching the blocked-delivery presenter renders exactly one model built from the
 * four emergency strings. It also checks that the learn-more click passes the URL and the label on
 * to the view's web-view call, in that order.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.mapper.BlockedDeliveryMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.model.BlockedDeliveryUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A week blocked by an emergency: the blocked-delivery page's presenter with its mapper as the Hilt component
 * builds them; the translations and the view are faked.
 */
class BlockedDeliveryTest {

    /**
     * Every string the mapper asks for must be a key here, because getValue throws for any other
     * key and fails the test.
     */
    private val copy = mapOf(
        "nodelivery.emergency.title" to "No delivery this week",
        "nodelivery.emergency.description" to "A storm closed our depot.",
        "nodelivery.emergency.button" to "Learn more",
        "nodelivery.emergency.link" to "https://help.zendemex.test/emergency",
    )
    private val seen = mutableListOf<Any>()

    @Test
    fun `the page shows the emergency notice and its button opens the help page titled with the button's label`() {
        // The provider fake ignores the method name and looks up its first argument in copy.
        val presenter = BlockedDeliveryPresenter(BlockedDeliveryMapper(fake<StringProvider> { _, args -> copy.getValue(args[0] as String) }))
        presenter.attachView(fake<BlockedDeliveryContract.View> { name, args ->
            when (name) {
                "renderModel" -> seen += args[0]!!
                "openWebView" -> seen += "web ${args[0]} ${args[1]}"
            }
            null
        })
        // single() fails if attaching rendered nothing or rendered more than once.
        val shown = seen.single() as BlockedDeliveryUiModel
        assertEquals(
            BlockedDeliveryUiModel("No delivery this week", "A storm closed our depot.", "Learn more", "https://help.zendemex.test/emergency"),
            shown,
        )

        // openWebView's first argument is written before its second. The expected text therefore
        // proves the URL is passed first and the label second.
        presenter.onLearnMoreClick(shown.url, shown.ctaText)
        assertEquals("web https://help.zendemex.test/emergency Learn more", seen.last())
    }
}
