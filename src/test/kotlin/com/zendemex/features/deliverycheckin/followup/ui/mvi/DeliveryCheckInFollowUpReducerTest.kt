/*
 * Calls the follow-up reducer directly and checks the state, commands and effects each call
 * returns.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi

import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpInfo
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class DeliveryCheckInFollowUpReducerTest {

    private val reducer = DeliveryCheckInFollowUpReducer()
    private val empty = DeliveryCheckInFollowUpState.EMPTY

    @Test
    fun `opening loads the main content, marks it seen and logs it, and the content then fills the state`() {
        // Init leaves the state unchanged and returns three commands in a fixed order: load the
        // main content, send the seen signal, then log the open.
        val opened = reducer.reduce(DeliveryCheckInFollowUpIntent.Ui.Init, empty)
        assertEquals(empty, opened.state)
        assertEquals(
            listOf(
                DeliveryCheckInFollowUpCommand.LoadContent(DeliveryCheckInFollowUpInfo.Main),
                DeliveryCheckInFollowUpCommand.SendDeliveryCheckInFollowUpSeen,
                DeliveryCheckInFollowUpCommand.Analytics.LogFollowUpOpened,
            ),
            opened.commands,
        )

        val positive = DeliveryCheckInFollowUpUiModel.Positive(1, "Great", "Enjoy", "Done")
        val loaded = reducer.reduce(DeliveryCheckInFollowUpIntent.Internal.ContentLoaded(positive), opened.state)
        // The loaded model replaces the state's content as it is, and loading raises no effects.
        assertEquals(DeliveryCheckInFollowUpState(positive), loaded.state)
        assertEquals(emptyList<DeliveryCheckInFollowUpEffect>(), loaded.effects)
    }

    @Test
    fun `support and chat results open the call or chat before the screen is dismissed`() {
        // The call effect comes before Dismiss. Dismissing first would close the screen before the
        // call opens.
        val call = reducer.reduce(DeliveryCheckInFollowUpIntent.Internal.SupportInfoLoaded("0123"), empty)
        assertEquals(
            listOf(DeliveryCheckInFollowUpEffect.CallSupport("0123"), DeliveryCheckInFollowUpEffect.Dismiss),
            call.effects,
        )

        val chat = DeliveryCheckInFollowUpUiModel.ChatWithAgent("screen", "Chat", "https://chat")
        val chatted = reducer.reduce(DeliveryCheckInFollowUpIntent.Internal.ChatUrlLoaded(chat), empty)
        assertEquals(
            listOf(DeliveryCheckInFollowUpEffect.ChatWithAgent(chat), DeliveryCheckInFollowUpEffect.Dismiss),
            chatted.effects,
        )
        // The chat result only produces effects. The state it was reduced on stays as it was.
        assertEquals(empty, chatted.state)
    }
}
