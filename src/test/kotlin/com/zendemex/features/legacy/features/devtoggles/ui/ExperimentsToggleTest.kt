/*
 * Builds the toggle repository from the experimentation module over SharedPreferences, two
 * experiments with faked remote answers, and a UniversalToggle over the same repository and
 * experiments. Each open() makes a new presenter whose attached view records the listed
 * experiments and each update. The presenter and the universal toggle share one repository, so an
 * override written through the screen is what the app-side toggle reads. The test sets an
 * override, reads it back through the toggle and through a reopened screen, then clears it with
 * null.
 */
package com.zendemex.features.legacy.features.devtoggles.ui

import android.app.Application
import com.google.gson.Gson
import com.zendemex.core.hellofriends.di.HelloFriendsModule
import com.zendemex.domain.payment.experiment.ExpiredTokenInboxNotificationExperiment
import com.zendemex.domain.payment.experiment.ExpiredTokenInboxNotificationExperiment.Variation.CONTROL
import com.zendemex.domain.payment.experiment.ExpiredTokenInboxNotificationExperiment.Variation.VARIATION
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.di.ExperimentationModule
import com.zendemex.experimentation.repository.DiskLocalFeatureTogglesDataSource
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * (Internal) overriding experiments: the experiments screen's presenter over the app's toggle repository and
 * device storage as the Hilt component builds them, with two of the app's registered experiments whose remote
 * provider is faked; the override is read back through the app's universal toggle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentsToggleTest {

    /**
     * Robolectric's application, which provides the SharedPreferences behind the toggle store.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Overrides are stored in the prefs file named "toggles", so they outlast any single
     * presenter.
     */
    private val toggles = ExperimentationModule().provideFeatureToggleRepository(
        DiskLocalFeatureTogglesDataSource(SharedPrefsHelper(context, "toggles", Gson())),
    )
    /**
     * The remote source answers "variation" to getExperimentVariation and null to anything else,
     * which makes VARIATION the value when no override is set.
     */
    private val expiredCard = ExpiredTokenInboxNotificationExperiment(fake { name, _ -> if (name == "getExperimentVariation") "variation" else null })
    private val freebie = HelloFriendsModule().provideFreebieIntoHelloShareExperiment(fake { _, _ -> "control" }, { "DE" })
    /**
     * The set holds freebie first, yet the listing shows the expired-card experiment first, so the
     * listed order is not the set's order.
     */
    private val experiments: Set<Experiment<out Variant>> = setOf(freebie, expiredCard)
    private val universalToggle = UniversalToggle(toggles, experiments, VersionChecker(AppVersionProvider(context)))

    private val listed = mutableListOf<List<Pair<Experiment<out Variant>, Variant?>>>()
    private val updated = mutableListOf<Pair<Experiment<*>, Variant?>>()

    /**
     * Each call appends one list to listed when its view attaches.
     */
    private fun open() = ExperimentsTogglePresenter(toggles, experiments).apply {
        attachView(object : ExperimentsToggleContract.View {
            override fun setExperiments(list: List<Pair<Experiment<out Variant>, Variant?>>) { listed += list }
            override fun updateExperiment(updatedModel: Pair<Experiment<*>, Variant?>) { updated += updatedModel }
        })
    }

    /**
     * Asks the universal toggle for the expired-card experiment's effective variant and blocks
     * until it arrives.
     */
    private fun current() = universalToggle.loadCurrentVariant(ExpiredTokenInboxNotificationExperiment::class).blockingGet()

    @Test
    fun `an experiment forced to a variant is stored, shown next time and used by the app instead of the remote one`() {
        val screen = open()
        // A null second value means no override is stored yet.
        assertEquals(listOf(expiredCard to null, freebie to null), listed.single())
        assertEquals(VARIATION, current())

        // The presenter stores the override and reports only this one change to the view.
        screen.onNewVariantForExperimentSelected(expiredCard to CONTROL)
        assertEquals(listOf<Pair<Experiment<*>, Variant?>>(expiredCard to CONTROL), updated)
        assertEquals(CONTROL, current())

        // Cleared so that the reopened screen's list is the only entry.
        listed.clear()
        open()
        // A new presenter reads the override back from storage.
        assertEquals(CONTROL, listed.single().first().second)

        // Choosing null removes the override, so the remote variation applies again.
        open().onNewVariantForExperimentSelected(expiredCard to null)
        assertEquals(VARIATION, current())
    }
}
