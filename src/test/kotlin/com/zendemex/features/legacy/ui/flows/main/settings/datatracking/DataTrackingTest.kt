/*
 * Runs the data-tracking presenter over a real tracking manager that stores consent in shared
 * preferences and switches analytics, the Adjust tracker and the library settings: a faked
 * performance monitor and Crashlytics. Firebase is initialised in the context field so Crashlytics
 * can start. The fakes append to `calls` in order, so assertions check that tracking, analytics
 * enabling and performance switching happen in the expected sequence. The view fake records each
 * switch state. `country` is read on every attach to decide whether the screen is tracked.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.datatracking

import android.app.Application
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.storage.SharedPrefsHelper
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTrackingSettings
import com.zendemex.tracking.DataTrackingTrackingHelper
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.adjust.AdjustWrapper
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingDatasource
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import com.zendemex.tracking.datatracking.DataTrackingManager
import com.zendemex.tracking.datatracking.LibsDataTrackingSettings
import com.zendemex.tracking.di.TrackersModule
import com.zendemex.tracking.firebase.errors.FirebaseCrashlyticsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Privacy and tracking consent: the data-tracking screen's presenter over the app's tracking manager and the
 * analytics and library settings it switches, as the Hilt component builds them; the analytics hub, the
 * performance monitor and the screen tracker are faked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataTrackingTest {

    // Crashlytics, started with Firebase below, takes the JVM's uncaught-exception handler and ends the process on a
    // later background failure; the tests after this one get the test JVM's own handler back
    private val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Runs after each test, whatever its outcome.
     */
    @After
    fun restoreUncaughtExceptionHandler() = Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)

    private val context = RuntimeEnvironment.getApplication().also {
        // FirebaseApp.initializeApp throws if the default app already exists, so it is only
        // initialised when no app is registered.
        if (FirebaseApp.getApps(it).isEmpty()) {
            FirebaseApp.initializeApp(it, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build())
        }
    }
    /**
     * The manager stores the consent in this preferences file; the last attach in the first test
     * reads it back as false.
     */
    private val prefs = SharedPrefsHelper(context, "tracking", Gson())
    private val calls = mutableListOf<String>()
    /**
     * Read by the configuration fake on every getCountry call.
     */
    private var country = Country("DE", "de", "de-DE")

    /**
     * send records the event's "event_action" parameter, or the event itself when the parameter is
     * absent; other calls record "analytics", the method name and the arguments.
     */
    private val analytics = fake<HFAnalytics> { name, args ->
        calls += when (name) {
            "send" -> "send ${(args[0] as AnalyticsEvent).parameters["event_action"] ?: args[0]}"
            else -> "analytics $name ${args.joinToString()}"
        }
        null
    }
    /**
     * Records the method and its first argument, e.g. "sendOpenScreenEvent Data Tracking".
     */
    private val screens = fake<com.zendemex.tracking.ScreenNameTracker> { name, args -> calls += "$name ${args[0]}"; null }
    private val manager = DataTrackingManager(
        prefs,
        AnalyticsTrackingSettings(
            context,
            TrackersModule().provideAdjustTracker(
                context, { "DE" }, { "42" }, TrackingDataCollector(prefs),
                AdjustWrapper(TrackingDataCollector(prefs), fake(), AdjustInternalTrackingHelper(screens, AdjustInternalTrackingDatasource(prefs), analytics)),
            ),
            analytics,
        ),
        LibsDataTrackingSettings(context, fake { name, args -> calls += "performance $name ${args[0]}"; null }, FirebaseCrashlyticsUtils()),
    )
    /**
     * The configuration fake fails the test on any call other than getCountry.
     */
    private val presenter = DataTrackingPresenter(
        manager,
        DataTrackingTrackingHelper(screens, analytics),
        fake<ConfigurationRepository> { name, _ -> if (name == "getCountry") country else error(name) },
    )
    private val switch = mutableListOf<Boolean>()
    /**
     * Records the value of every setSwitchEnabled call.
     */
    private val view = fake<DataTrackingContract.View> { name, args -> if (name == "setSwitchEnabled") switch += args[0] as Boolean; null }

    @Test
    fun `opting out is tracked first, then stored and switched off everywhere, and the switch shows it next time`() {
        presenter.attachView(view)
        // With no stored choice the switch starts on, and for DE exactly one open-screen event is
        // sent.
        assertEquals(listOf(true), switch)
        assertEquals("sendOpenScreenEvent Data Tracking", calls.single())

        calls.clear()
        presenter.onDataTrackingChange(false)
        // On opt-out, the event is sent before analytics and the performance monitor are switched
        // off, and Google Analytics' app-level opt-out is set.
        assertEquals(listOf("send optOutSuccessful", "analytics setEnabled false", "performance setEnable false"), calls)
        assertTrue(GoogleAnalytics.getInstance(context).appOptOut)

        calls.clear()
        presenter.onDataTrackingChange(true)
        // On opt-in the order reverses: everything is enabled first, then the opt-in event is
        // sent.
        assertEquals(listOf("analytics setEnabled true", "performance setEnable true", "send optInSuccessful"), calls)
        assertFalse(GoogleAnalytics.getInstance(context).appOptOut)

        presenter.onDataTrackingChange(false)
        presenter.attachView(view)
        // The stored opt-out is read on the next attach, so the switch shows false.
        assertEquals(listOf(true, false), switch)
    }

    @Test
    fun `the screen is tracked only for a country in the EEA`() {
        // For a country outside the EEA, attaching sends nothing at all.
        country = Country("US", "en", "en-US")
        presenter.attachView(view)
        assertEquals(emptyList<String>(), calls)
    }
}
