package com.zendemex.features.food.autosave.onboarding

import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingFlag
import com.zendemex.features.food.autosave.onboarding.data.AutoSaveOnboardingSessionFlag
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule
import com.zendemex.features.food.autosave.onboarding.di.AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory
import com.zendemex.flag.FlagsRepository
import com.zendemex.navigation.DefaultRouteCoordinator
import com.zendemex.navigation.Route
import com.zendemex.navigation.router.Router
import com.zendemex.route.AutoSaveOnboardDialogRoute
import com.zendemex.test.fake
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The auto-save onboarding that My Menu, the add-ons page and the order summary start when they enter edit mode: the
 * feature as the Hilt component provides it (its module over the route coordinator, the two onboarding flags and the
 * auto-save feature flag) opens the onboarding dialog's route, whose CTA answers the caller, until the customer has
 * seen it (this session or for good), and never while auto-save is off.
 */
class AutoSaveOnboardingTest {

    private val flags = mutableMapOf<String, Any>()
    private val repository = fake<FlagsRepository> { name, args ->
        when (name) {
            "observe" -> Observable.just(flags[args[0] as String] ?: args[1]!!)
            "saveFlagForSession", "saveFlagPersistent" -> flags.put(args[0] as String, args[1]!!).let { Unit }
            else -> error(name)
        }
    }
    private val routes = mutableListOf<Route>()
    private var autoSaveOn = true
    private val feature = AutoSaveOnboardFeatureModule_ProvidesAutoSaveOnboardFeatureFactory.providesAutoSaveOnboardFeature(
        AutoSaveOnboardFeatureModule(),
        DefaultRouteCoordinator { object : Router { override fun routeTo(route: Route) { routes += route } } },
        AutoSaveOnboardingFlag(repository),
        AutoSaveOnboardingSessionFlag(repository),
        fake { name, _ -> name == "isEnabled" && autoSaveOn },
    )

    @Test
    fun `entering edit mode opens the onboarding once, and its CTA answers the screen that started it`() {
        var ctaClicks = 0
        feature.start { ctaClicks++ }
        val route = routes.single() as AutoSaveOnboardDialogRoute
        route.onCTAClicked()
        assertEquals(1, ctaClicks)

        AutoSaveOnboardingSessionFlag(repository).update(true) // what the dialog does when shown
        feature.start { }
        assertEquals(1, routes.size)
    }

    @Test
    fun `no onboarding once it was dismissed for good, nor while auto-save is off`() {
        autoSaveOn = false
        feature.start { }
        assertEquals(emptyList<Route>(), routes)

        autoSaveOn = true
        AutoSaveOnboardingFlag(repository).update(true)
        feature.start { }
        assertEquals(emptyList<Route>(), routes)
    }
}
