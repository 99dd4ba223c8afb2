package com.zendemex.tracking.sydalio

import com.google.firebase.Timestamp
import com.zendemex.tracking.events.SydalioKeyEvent
import dagger.Lazy
import kotlin.random.Random

class SydalioKeyLogger(
  private val firestoreHelper: FirebaseFirestoreHelper,
  private val loggingSettings: Lazy<LoggingSettings>,
  private val idAndLocaleProvider: () -> Pair<String, String>
) {

  /**
   * Only grows; a key is logged at most once per logger instance, and it is held in memory only.
   */
  private val loggedKeys = HashSet<String>()

  fun log(key: String, translation: String) {
    if (shouldLog(key)) {
      val (customerId, locale) = idAndLocaleProvider.invoke()
      val sydalioKeyEvent = SydalioKeyEvent(
        eventTimestamp = Timestamp.now(),
        customerId = customerId,
        sydalioKey = key,
        sydalioTranslation = translation,
        userLocale = locale
      )
      firestoreHelper.logSydalioDynamicKey(sydalioKeyEvent)
    }
  }

  fun logMissingTranslation(key: String) {
    // Missing translations skip sampling and the deduplication set, so every call is logged.
    if (loggingSettings.get().shouldLogMissingTranslations) {
      val (customerId, locale) = idAndLocaleProvider.invoke()
      val sydalioKeyEvent = SydalioKeyEvent(
        eventTimestamp = Timestamp.now(),
        customerId = customerId,
        sydalioKey = key,
        sydalioTranslation = null,
        userLocale = locale
      )
      firestoreHelper.logSydalioMissingTranslation(sydalioKeyEvent)
    }
  }

  fun logDynamicKey(key: String, translation: String) {
    if (loggingSettings.get().shouldLogDynamicKeys) {
      log(key, translation)
    }
  }

  /**
   * Recorded only once sampled, so an unsampled key can still be logged on a later call; check and
   * add run under one lock, so two threads cannot both pass for the same key.
   */
  private fun shouldLog(key: String): Boolean {
    return checkFeatureToggle() && synchronized(loggedKeys) { loggedKeys.add(key) }
  }

  data class LoggingSettings(
    val isSydalioLoggingEnabled: Boolean,
    val shouldLogMissingTranslations: Boolean,
    val shouldLogDynamicKeys: Boolean,
    val inverseProbability: Int
  )

  private fun checkFeatureToggle(): Boolean {
    if (loggingSettings.get().isSydalioLoggingEnabled.not()) {
      return false
    }

    /**
     * Zero turns logging off, which also avoids Random.nextInt throwing on a zero bound.
     */
    if (loggingSettings.get().inverseProbability == 0) {
      return false
    }

    /**
     * Passes about once in inverseProbability calls, e.g. 100 gives roughly 1%; a value of 1 always
     * passes because nextInt(1) is always 0, and a negative value throws.
     */
    return Random.nextInt(loggingSettings.get().inverseProbability) == 0
  }
}
