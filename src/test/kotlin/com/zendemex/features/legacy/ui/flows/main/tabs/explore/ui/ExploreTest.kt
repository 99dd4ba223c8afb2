/*
 * Runs the Explore tab's reducer and initial-data middleware the way the screen does. Init yields
 * a LoadInitialData command, the middleware's first event is fed back into the reducer, and the
 * resulting state is checked. The configuration fake enables both the blocked recipe archive and
 * the explore promo and carries the promo's text and link. Every feature toggle reads ENABLED.
 * signedIn, guestHomeRevamp and subscriptions steer the other fakes, which read them on each call,
 * so a test can change them and call open again.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui

import android.app.Application
import com.google.gson.Gson
import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.customer.usecase.GetCustomerTypeUseCase
import com.zendemex.domain.guesthome.usecase.IsGuestHomeRevampEnabledUseCase
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.IsRecipeArchiveBlockedEnabledUseCase
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ShouldShowBlockedRecipesUseCase
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.mapper.ExploreScreenUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware.ExploreLoadInitialDataMiddleware
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreCommand
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreEvent
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreState
import com.zendemex.features.sustainabilitypromo.domain.usecase.GetExploreSustainabilityPromoUseCase
import com.zendemex.features.sustainabilitypromo.domain.usecase.HasCustomerMultipleSubscriptionUseCase
import com.zendemex.features.sustainabilitypromo.domain.usecase.IsExploreSustainabilityPromoEnabledUseCase
import com.zendemex.features.sustainabilitypromo.ui.mapper.ExplorePromoUiModelMapper
import com.zendemex.localisation.StringProvider
import com.zendemex.sharedui.color.ColorProviderImpl
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cookbook (Explore) tab: its reducer and initial-data middleware over the app's promo, blocked-archive and
 * guest-home use cases and mappers, as the Hilt component builds them; configuration, session, subscriptions
 * and the remote flags are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Answer to every call on the session fake; false means a guest.
     */
    private var signedIn = false
    /**
     * Answer of the guest home revamp fake.
     */
    private var guestHomeRevamp = false
    /**
     * Emitted by the subscriptions fake; the second test uses two entries to make a customer with
     * several plans.
     */
    private var subscriptions = listOf<Any>()

    /**
     * Any method but getConfiguration fails with its name. The JSON turns on recipeArchiveBlocked
     * and promotionExploreScreen, so configuration alone never hides the block or the banner.
     */
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        if (name != "getConfiguration") error(name)
        Gson().fromJson(
            """{"features":{"recipeArchiveBlocked":{"enabled":true},"promotionExploreScreen":{"enabled":true,"exploreInfo":
              {"headerText":"Less waste","subText":"Every box counts","backgroundColor":"#00FF00","imageUrl":"https://img.test/leaf.png",
               "linkUrl":"zendemex://sustainability","isDeeplink":true}}}}""",
            Configurations::class.java,
        )
    }
    /**
     * Answers every call with signedIn, whatever the method.
     */
    private val session = fake<UserSessionState> { _, _ -> signedIn }
    private val appVersion = AppVersionProvider(context)
    /**
     * Every toggle read through this fake is ENABLED, so only configuration, session,
     * subscriptions and the revamp flag vary the result.
     */
    private val toggles = UniversalToggle(fake { _, _ -> FeatureToggleState.ENABLED }, emptySet(), VersionChecker(appVersion))

    private val reducer = ExploreReducer()
    /**
     * The promo needs both its configuration flag and a customer type derived from subscriptions
     * and session. The blocked archive depends on the session and the archive flag.
     */
    private val middleware = ExploreLoadInitialDataMiddleware(
        GetExploreSustainabilityPromoUseCase(
            configuration,
            IsExploreSustainabilityPromoEnabledUseCase(configuration, toggles),
            HasCustomerMultipleSubscriptionUseCase(
                GetCustomerTypeUseCase(GetAllSubscriptionsUseCase(fake { _, _ -> Observable.just(subscriptions) }), session),
            ),
        ),
        ShouldShowBlockedRecipesUseCase(session, IsRecipeArchiveBlockedEnabledUseCase(configuration, toggles)),
        ExploreScreenUiModelMapper(StringProvider, ExplorePromoUiModelMapper(StringProvider, ColorProviderImpl(context))),
        IsGuestHomeRevampEnabledUseCase(fake { _, _ -> guestHomeRevamp }),
    )

    /**
     * Returns only the state; commands from the second reduce are dropped.
     */
    private fun open(): ExploreState {
        val started = reducer.reduce(ExploreEvent.Ui.Init, ExploreState.EMPTY)
        // Init must yield exactly one LoadInitialData command before the middleware runs.
        assertEquals(listOf(ExploreCommand.LoadInitialData), started.commands)
        // blockingFirst waits on the calling thread for the first event the middleware emits and
        // ignores any later ones.
        val loaded = middleware.execute(ExploreCommand.LoadInitialData).blockingFirst()
        // The loaded event is reduced onto the state produced by Init, not onto EMPTY.
        return reducer.reduce(loaded, started.state).state
    }

    @Test
    fun `a guest sees the blocked recipe archive and the promo banner that opens its deep link`() {
        val shown = open()
        // A guest with the archive flag on sees the archive blocked.
        assertTrue(shown.showBlockedRecipeArchive)
        assertTrue(shown.showPromoBanner)
        // isDeeplink true in the configuration surfaces as isOpenDeeplink, with no web view.
        assertTrue(shown.isOpenDeeplink)
        assertFalse(shown.showWebView)
        // Without the revamp, the toolbar title is the key explore.explore.title.
        assertEquals("explore.explore.title", shown.screenModel.toolbarTitle)
        assertEquals("zendemex://sustainability", shown.screenModel.bannerUiModel.linkUrl)
    }

    @Test
    fun `the archive is open to a signed-in customer and under the guest home revamp, and customers with several plans get no promo`() {
        signedIn = true
        // Two subscriptions make the customer count as having several, which hides the banner.
        subscriptions = listOf(Any(), Any())
        val customer = open()
        assertFalse(customer.showBlockedRecipeArchive)
        assertFalse(customer.showPromoBanner)

        signedIn = false
        // A guest again, but with the revamp on, the archive is not blocked and the toolbar uses
        // the recipes title key.
        guestHomeRevamp = true
        val revamp = open()
        assertFalse(revamp.showBlockedRecipeArchive)
        assertEquals("mainScreen.title.recipes", revamp.screenModel.toolbarTitle)
    }
}
