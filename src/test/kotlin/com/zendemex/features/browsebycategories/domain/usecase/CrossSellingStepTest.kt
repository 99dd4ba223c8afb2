/*
 * Reads the browse-by-categories experiment from the app's bundled Optimizely datafile and checks
 * that it leads to the curated cross-selling step. An OptimizelyManager is initialised from the
 * raw datafile resource and wrapped in OptimizelyExperimentProvider. BrowseByCategoriesExperiment
 * is built over fakes that forward string and feature queries to that provider with empty
 * attributes. The parent-id use case and the navigation middleware are then checked against the
 * parent ids and step that the datafile yields.
 */
package com.zendemex.features.browsebycategories.domain.usecase

import com.optimizely.ab.android.sdk.OptimizelyManager
import com.zendemex.androidapp.R
import com.zendemex.domain.menu.experiment.browsebycategories.BrowseByCategoriesExperiment
import com.zendemex.experimentation.provider.ExperimentDataProvider
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import com.zendemex.features.browsebycategories.domain.model.CrossSellingStep
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.CrossSellingScreenNavigation
import com.zendemex.features.browsebycategories.ui.feature.crossselling.middleware.CrossSellingNavigationMiddleware
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationCommand
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationInternalEvent
import com.zendemex.libs.optimizely.AttributesProvider
import com.zendemex.libs.optimizely.wrapper.OptimizelyExperimentProvider
import com.zendemex.test.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cross-selling step after a meal choice: the browse-by-categories experiment read through the app's Optimizely
 * experiment provider over the app's bundled datafile, as the start initialises it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrossSellingStepTest {

    @Test
    fun `the bundled flag names the curated step and the market, so a meal choice leads to cross-selling`() {
        val context = RuntimeEnvironment.getApplication()
        val manager = OptimizelyManager.builder().withSDKKey("").build(context)
        manager.initialize(context, R.raw.optimizely_datafile)
        // One fixed user id, so Optimizely's bucketing gives the same variation on every run.
        val attributes = AttributesProvider.Attributes(mapOf("user_id" to "1001"))
        // The fake answers with this user for whatever AttributesProvider method is called,
        // ignoring its arguments.
        val provider = OptimizelyExperimentProvider(fake<AttributesProvider> { _, _ -> attributes }, manager)
        // The country is fixed. The experiment-data fake passes the first two call arguments to
        // getExperimentString, and the feature fake passes the first argument to
        // isFeatureForUserEnabled, each with empty attributes.
        val experiment = BrowseByCategoriesExperiment(
            { "US" },
            fake<ExperimentDataProvider> { _, args -> provider.getExperimentString(args[0] as String, args[1] as String, emptyMap()) },
            fake<FeatureExperimentProvider> { _, args -> provider.isFeatureForUserEnabled(args[0] as String, emptyMap()) },
        )
        val useCase = DefaultGetParentIdsUseCase(experiment)

        // The datafile must yield one parent id, market, and the CURATED step; the middleware must
        // then turn that step into navigation to the curated cross-selling screen.
        assertEquals(DefaultGetParentIdsUseCase.ParentIds(listOf("market"), CrossSellingStep.CURATED), useCase.get(Unit).blockingGet())
        assertEquals(
            CrossSellingNavigationInternalEvent.NavigationProvided(CrossSellingScreenNavigation.CrossSellingCurated),
            CrossSellingNavigationMiddleware(useCase).execute(CrossSellingNavigationCommand.ProvideNavigation).blockingFirst(),
        )
    }
}
