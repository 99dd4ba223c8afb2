/*
 * Three independent checks on the referral screen. First, the reducer, composed of UI and internal
 * reducers through their factories, is fed events in sequence, each on the previous state, and its
 * state and commands are compared. Second, the remind button mapper's icon ids are loaded as
 * Compose vectors from Robolectric's resources. Third, the challenge repository runs over a real
 * disk source on shared preferences and a remote source whose faked API answers with HTTP 500.
 */
package com.zendemex.features.hellofriends.ui.mvi

import android.app.Application
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.google.gson.Gson
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.challenge.data.DefaultHelloFriendsChallengeRepository
import com.zendemex.core.challenge.data.datasource.DiskHelloFriendsChallengeDataSource
import com.zendemex.core.challenge.data.datasource.HelloFriendsChallengeApi
import com.zendemex.core.challenge.data.datasource.RemoteHelloFriendsChallengeDataSource
import com.zendemex.core.challenge.data.mapper.ChallengeDetailsMapper
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.errors.ServerException
import com.zendemex.features.hellofriends.ui.model.HelloFriendsErrorUiModel
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsInviteHistoryRemindButtonMapper
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsState
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.Home
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsFreebieInviteInternalReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsHelloShareInviteInternalReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsHomeInternalReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsIgnoredInternalReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsInternalReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsInternalReducerFactory
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsCreditAchievementUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsFreebieCardUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsFreebieHistoryUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsHelloShareCardUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsHelloShareHistoryUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsHomeUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsRewardProgressionUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsSharingOptionsUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsUiReducer
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsUiReducerFactory
import com.zendemex.localisation.StringProvider
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home as InternalHome

/**
 * The referral (friends) screen store, its reducer built from the Ui and Internal reducer factories as the Hilt
 * component builds it: opening the screen, reloading its components, and a failed component load; the invite
 * history's remind button, whose icons the history card draws as vectors; the customer's challenge lookup, which the
 * screen's hello share variation reads, over its saved progress and a faked challenge API.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelloFriendsTest {

    /**
     * UI events go to the first reducer and internal ones to the second. Both event sets have a
     * type named Home, hence the InternalHome import alias.
     */
    private val reducer = HelloFriendsReducer(
        HelloFriendsUiReducer(
            HelloFriendsUiReducerFactory(
                HelloFriendsHomeUiReducer(), HelloFriendsFreebieCardUiReducer(), HelloFriendsHelloShareCardUiReducer(),
                HelloFriendsFreebieHistoryUiReducer(), HelloFriendsHelloShareHistoryUiReducer(), HelloFriendsCreditAchievementUiReducer(),
                HelloFriendsSharingOptionsUiReducer(), HelloFriendsRewardProgressionUiReducer(),
            )
        ),
        HelloFriendsInternalReducer(
            HelloFriendsInternalReducerFactory(
                HelloFriendsHomeInternalReducer(), HelloFriendsFreebieInviteInternalReducer(),
                HelloFriendsHelloShareInviteInternalReducer(), HelloFriendsIgnoredInternalReducer(),
            )
        ),
    )
    /**
     * Any origin and type work; the test only checks that the source is stored and passed to
     * analytics.
     */
    private val source = HelloFriendsScreen.EntryPointSource(origin = "tab", type = "raf")

    @Test
    fun `opening the screen loads its data, a reload asks for components then logs the screen, a failure shows the error`() {
        val opened = reducer.reduce(Home.Init(source), HelloFriendsState.EMPTY)
        assertEquals(source, opened.state.entryPointSource)
        // Opening asks for the initial data and nothing else.
        assertEquals(listOf(HelloFriendsCommand.LoadInitialData), opened.commands.toList())

        // Both booleans passed here are true, so the true values in the expected commands don't
        // show which input each one comes from.
        val reloaded = reducer.reduce(Home.ReloadComponents(source, isUpdate = true, rewardUUID = "reward-1", hasProgress = true), opened.state)
        assertEquals("reward-1", reloaded.state.rewardUUID)
        // Order matters: the components are requested before the screen-opened event.
        assertEquals(
            listOf(
                HelloFriendsCommand.LoadComponents(true, ShareDetails.EMPTY),
                HelloFriendsCommand.Analytics.Home.ScreenOpened(source, true),
            ),
            reloaded.commands.toList(),
        )

        // poster is only compared by equality, never looked up as a resource.
        val error = HelloFriendsErrorUiModel(poster = 1, title = "title", subTitle = "sub", ctaText = "retry")
        val failed = reducer.reduce(InternalHome.ComponentsLoadFailed(error), reloaded.state).state
        // A failure drops progress and stores the error model as given.
        assertFalse(failed.hasProgress)
        assertEquals(error, failed.error)
    }

    @Test
    fun `the remind button's icons, before and after a reminder is sent, are the vectors the history card draws`() {
        // Echoes keys back; only the icons are checked here.
        val strings = object : StringProvider {
            override fun getString(key: String) = key
            override fun getString(key: String, vararg args: Any) = key
            override fun getQuantityString(key: String, count: Int) = key
            override fun getQuantityString(key: String, count: Int, vararg objects: Any) = key
        }
        val mapper = HelloFriendsInviteHistoryRemindButtonMapper(strings)
        // Robolectric's application resources, so the mapper's drawable ids resolve to the app's
        // real files.
        val resources = RuntimeEnvironment.getApplication().resources
        // vectorResource throws for a resource that isn't a vector drawable, so each icon must
        // parse as one and be 24 dp wide.
        listOf(mapper.getEnabledRemindButtonUiModel().icon, mapper.getSentRemindButtonUiModel().icon).forEach { icon ->
            assertEquals(24f, ImageVector.vectorResource(null, resources, icon).defaultWidth.value)
        }
    }

    @Test
    fun `a server error for the customer's challenge fails the lookup and keeps the progress counted so far`() {
        // Backed by a Robolectric shared preferences file, so the saved count can be read back
        // afterwards.
        val disk = DiskHelloFriendsChallengeDataSource(SharedPrefsHelper(RuntimeEnvironment.getApplication(), "challenge", Gson()))
        // Two completed actions are saved before the lookup.
        disk.persistCompletedActions("challenge-1", 2)
        // check throws for any other method; the one allowed call gets a 500 response with an
        // empty body.
        val api = fake<HelloFriendsChallengeApi> { name, _ ->
            check(name == "getChallengesByCustomer"); Single.just(Response.error<Any>(500, "".toResponseBody()))
        }
        val repository = DefaultHelloFriendsChallengeRepository(
            disk,
            RemoteHelloFriendsChallengeDataSource(api),
            ChallengeDetailsMapper(DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })),
        )

        // The repository turns that response into a ServerException carrying code 500.
        repository.getChallengeInfoByCustomer("1001").test().assertError { it is ServerException && it.code == 500 }
        // The failed lookup leaves the saved count untouched.
        assertEquals(2, disk.readCompletedActions("challenge-1"))
    }
}
