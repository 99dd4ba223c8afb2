package com.zendemex.i18n

import com.zendemex.i18n.datasource.RemoteLogsDataSource
import dagger.Lazy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import org.threeten.bp.LocalDate
import timber.log.Timber

class SydalioKeyLogger(
    private val loggingSettings: Lazy<LoggingSettings>,
    private val logsDataSource: RemoteLogsDataSource,
    private val featureToggleRandom: (Int) -> Int = { Random.nextInt(it) },
    private val idAndLocaleProvider: () -> Pair<String, String>
) {
    private val compositeDisposable = CompositeDisposable()
    // Holds keys that have already been sent, so each key is logged at most once per instance.
    // Keys that fail the random check are not added and can pass on a later call.
    private val loggedKeys: MutableSet<String> = HashSet()

    // A missing translation is reported with an empty translation and MISSING status.
    fun logMissingTranslation(key: String) {
        if (loggingSettings.get().shouldLogMissingTranslations) log(key, "", EventStatus.MISSING)
    }

    fun logDynamicKey(key: String, translation: String) {
        if (loggingSettings.get().shouldLogDynamicKeys) log(key, translation, EventStatus.AVAILABLE)
    }

    // Check and add run under one lock, so two threads cannot both pass for the same key.
    private fun shouldLog(key: String): Boolean {
        return checkFeatureToggle() && synchronized(loggedKeys) { loggedKeys.add(key) }
    }

    private fun checkFeatureToggle(): Boolean {
        if (!loggingSettings.get().isSydalioLoggingEnabled) return false
        if (loggingSettings.get().inverseProbability <= 0) return false
        // The value must come out as exactly 0, so for an inverseProbability of n a key passes
        // with chance 1/n. With 1 it always passes, because nextInt(1) always returns 0.
        return featureToggleRandom(loggingSettings.get().inverseProbability) == 0
    }

    private fun log(key: String, translation: String, status: EventStatus) {
        if (shouldLog(key)) {
            val (marketAcronym, language) = idAndLocaleProvider()
            // The key was added in shouldLog, before the send, so a failed send is never retried
            // for the same key.
            // Each send removes only itself from the container when it ends.
            logsDataSource
                .sendEvent(LocalDate.now().toString(), key, language, translation, marketAcronym, status.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Timber.e(it) }, compositeDisposable)
        }
    }

    enum class EventStatus(val value: String) {
        MISSING("missing"),
        AVAILABLE("available")
    }

    /**
     * @property isSydalioLoggingEnabled flag indicating if any logging is even possible
     * @property shouldLogMissingTranslations flag indicating if missing translations are allowed
     * @property shouldLogDynamicKeys flag indicating if dynamic keys are allowed
     * @property inverseProbability log probability factor, should be > 0, if it's zero or negative -> never logs,
     * if positive roughly one in n keys will be logged.
     */
    data class LoggingSettings(
        val isSydalioLoggingEnabled: Boolean,
        val shouldLogMissingTranslations: Boolean,
        val shouldLogDynamicKeys: Boolean,
        val inverseProbability: Int
    )
}
