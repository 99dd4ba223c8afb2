package com.zendemex.features.loyaltychallenge.ui.hubrewarddetails

import com.zendemex.features.loyaltychallenge.ui.achievements.model.RewardActivatedConfirmationScreen
import com.zendemex.features.loyaltychallenge.ui.hubrewardactivationerror.mapper.HubRewardActivationErrorUiModelMapper
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsCommand
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsEvent
import com.zendemex.features.loyaltychallenge.ui.hubrewarddetails.model.HubRewardDetailsState
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorUiModel
import com.zendemex.localisation.StringProvider
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Activating a reward from its details screen: the screen's reducer with the activation-error mapper its CTA
 * middleware uses. (The Hilt component does not inject HubRewardDetailsActivity, and its details use case returns a
 * fixed placeholder, so the store's middlewares are not driven here.)
 */
class HubRewardDetailsTest {

    private val reducer = HubRewardDetailsReducer()
    private val errors = HubRewardActivationErrorUiModelMapper(object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    })

    @Test
    fun `tapping the CTA activates the reward and logs the click, and a success shows the confirmation once`() {
        val clicked = reducer.reduce(HubRewardDetailsEvent.Ui.OnCtaClick(rewardId = 42), HubRewardDetailsState.EMPTY)
        assertEquals(listOf(HubRewardDetailsCommand.HandleCtaClick(42), HubRewardDetailsCommand.Analytics.LogCtaClick(42)), clicked.commands)

        val activated = reducer.reduce(HubRewardDetailsEvent.Internal.RewardActivated(42), clicked.state).state
        assertEquals(RewardActivatedConfirmationScreen.Show(42), activated.rewardActivatedConfirmationScreen)
        val shown = reducer.reduce(HubRewardDetailsEvent.Ui.OnRewardActivatedConfirmationScreenShow, activated).state
        assertEquals(RewardActivatedConfirmationScreen.DoNothing, shown.rewardActivatedConfirmationScreen)
    }

    @Test
    fun `a failed activation shows the generic error once and logs it`() {
        val error = errors.apply(IOException("offline"))
        assertTrue(error is HubRewardActivationErrorUiModel.Present.Generic)

        val failed = reducer.reduce(HubRewardDetailsEvent.Internal.RewardActivationFailed(rewardId = 42, uiErrorModel = error), HubRewardDetailsState.EMPTY)
        assertEquals(error, failed.state.rewardActivationError)
        assertEquals(listOf(HubRewardDetailsCommand.Analytics.LogRewardActivationGenericError(42)), failed.commands)

        val dismissed = reducer.reduce(HubRewardDetailsEvent.Ui.OnRewardActivationErrorShow, failed.state).state
        assertEquals(HubRewardActivationErrorUiModel.NotPresent, dismissed.rewardActivationError)
    }
}
