/*
 * Combines two asynchronous lookups with fixed app details and the caller's parameters into one
 * open-screen event, then hands it to the analytics facade addressed only to the FirebaseTracker
 * and AdjustTracker classes; screenName reads back whatever the last send stored.
 */
package com.zendemex.tracking

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.MenuPreferenceProvider
import com.zendemex.tracking.provider.TrackingAppVersionProvider
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Keeps the current screen name and sends the open-screen event to Firebase and Adjust. The screen
 * name is stored before the advertising id and the menu preference are read; when either lookup
 * fails the event goes out with that value empty.
 */
class DefaultScreenNameTracker(
    private val analyticsFacade: HFAnalytics,
    override val sharedScreenStorage: SharedScreenStorage,
    override val appVersionProvider: TrackingAppVersionProvider,
    override val advertisingIdProvider: AdvertisingIdProvider,
    private val menuPreferenceProvider: MenuPreferenceProvider,
) : ScreenNameTracker {

    /**
     * Reads the storage on every access, so it already shows the new name right after
     * sendOpenScreenEvent returns, before the event itself is sent.
     */
    override val screenName: String
        get() = sharedScreenStorage.currentActiveScreenName

    override fun sendOpenScreenEvent(screenName: String, parameters: Map<String, String>?) {
        // Written synchronously, before subscribing, so the name is updated even if the event
        // later fails to send.
        sharedScreenStorage.currentActiveScreenName = screenName
        // Zip waits for both lookups; errors are turned into empty strings first, so a failing
        // lookup never stops the event, and only later errors reach Timber.
        Single.zip(
            advertisingIdProvider.getIdSingle().onErrorReturnItem(""),
            menuPreferenceProvider.menuPreference.onErrorReturnItem(""),
            pair()
        )
            .withDefaultSchedulers()
            .subscribe(
                { (advertisingId, menuPreference) ->
                    analyticsFacade.send(
                        createOpenScreenEvent(screenName, parameters, advertisingId, menuPreference),
                        FirebaseTracker::class,
                        AdjustTracker::class
                    )
                },
                Timber::e
            )
    }

    private fun createOpenScreenEvent(
        screenName: String,
        parameters: Map<String, String>?,
        advertisingId: String,
        menuPreference: String
    ) = AnalyticsEvent(screenName, "openScreen").apply {
        addParameter("appName", appVersionProvider.appName)
        addParameter("appVersion", appVersionProvider.appVersion)
        addParameter("event", eventName)
        addParameter("advertising_id", advertisingId)
        addParameter("menu_preference", menuPreference)
        // Caller parameters are added last, after the fixed keys; a null map adds nothing.
        parameters?.forEach { addParameter(it.key, it.value) }
    }
}
