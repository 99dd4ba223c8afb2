package com.zendemex.androidapp.platform.tracking.sydalio

import com.google.firebase.Timestamp
import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.platform.tracking.events.SydalioKeyEvent
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseFirestoreHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import kotlin.random.Random

/**
 * Sends translation keys and missing translations to Firestore, gated by remote feature
 * configuration.
 */
class SydalioKeyLogger(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val firestoreHelper: FirebaseFirestoreHelper,
) {
    /**
     * Lazy, so the configuration is read once on first use and later changes are not seen.
     */
    private val configurations: Configurations by lazy {
        configurationRepository.configuration
    }
    /**
     * In-memory only: each key is logged at most once per instance, then again after restart.
     */
    private val loggedKeys = hashSetOf<String>()

    fun log(key: String, translation: String) {
        if (shouldLog(key)) {
            val deviceId = configurations.id
            val timeStamp = Timestamp.now()
            val locale = configurations.locale.key
            val sydalioKeyEvent = SydalioKeyEvent(timeStamp, deviceId, key, translation, locale)
            firestoreHelper.logSydalioDynamicKey(sydalioKeyEvent)
        }
    }

    /**
     * Not sampled or deduplicated: every miss is sent while the toggle is on.
     */
    fun logMissingTranslation(key: String) {
        if (shouldLogMissingTranslations()) {
            val deviceId = configurations.id
            val timeStamp = Timestamp.now()
            val locale = configurations.locale.key
            val sydalioKeyEvent = SydalioKeyEvent(timeStamp, deviceId, key, null, locale)
            firestoreHelper.logSydalioMissingTranslation(sydalioKeyEvent)
        }
    }

    private fun shouldLogMissingTranslations(): Boolean {
        val features = configurations.features
        val missingTranslationsLogging = features.missingTranslationsLogging

        return universalToggle.isFeatureEnabled(missingTranslationsLogging)
    }

    /**
     * Two gates: logDynamicKeys must be true, then log applies the toggle, sampling and dedup.
     */
    fun logDynamicKey(key: String, translation: String) {
        if (shouldLogDynamicKeys()) {
            log(key, translation)
        }
    }

    // The key is recorded only once sampled, so skipped keys stay eligible for later calls; check
    // and add run under one lock, so two threads cannot both pass for the same key.
    private fun shouldLog(key: String): Boolean =
        checkFeatureToggle() && synchronized(loggedKeys) { loggedKeys.add(key) }

    // Samples logging: passes for roughly one in every inverseProbability calls
    private fun checkFeatureToggle(): Boolean {
        if (!isSydalioLoggingEnabled()) return false
        // nextInt(n) gives 0..n-1, so matching 0 passes about 1 in n; n = 1 always passes, and n of
        // 0 or below throws.
        return getInverseProbability()?.let { probability ->
            Random.nextInt(probability) == 0
        } ?: false
    }

    private fun isSydalioLoggingEnabled(): Boolean {
        val features = configurations.features
        val sydalioDynamicKeys = features.sydalioDynamicKeysLogging

        return universalToggle.isFeatureEnabled(sydalioDynamicKeys)
    }

    private fun getInverseProbability(): Int? = configurations.features.sydalioDynamicKeysLogging?.inverseProbability

    private fun shouldLogDynamicKeys(): Boolean =
        configurations.features.sydalioDynamicKeysLogging?.logDynamicKeys ?: false
}
