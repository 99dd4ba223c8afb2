package com.zendemex.androidapp

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * The application. Hilt builds the singleton component here; WorkManager gets its workers from the
 * injected [HiltWorkerFactory], and open activities listen to [eventShowForceUpdate].
 */
@HiltAndroidApp
class ZendeMexApplication : Hilt_ZendeMexApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Emits whenever the app must ask the user to update; the foreground activity shows the
     * force-update dialog.
     */
    val eventShowForceUpdate: PublishSubject<Unit> = PublishSubject.create()

    /**
     * WorkManager asks for it when it is first reached, which an App Startup initializer does as the providers are
     * created, before onCreate; so the application is injected here first (onCreate's injection then does nothing).
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .also { hiltInternalInject() }
            .setWorkerFactory(workerFactory)
            .build()
}
