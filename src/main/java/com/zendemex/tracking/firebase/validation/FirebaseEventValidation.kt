/*
 * Runs a set of validators over one event and reports whether all of them accept it. An
 * EventValidationException from a validator is logged to Timber and to the debug logger, then
 * turned into a false result. Other exception types pass through.
 */
package com.zendemex.tracking.firebase.validation

import com.zendemex.debug.logger.DebugLogger
import com.zendemex.debug.logger.LogMessage
import com.zendemex.storage.cache.SystemClockWrapper
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsEventValidator
import com.zendemex.tracking.AnalyticsEventValidatorChain
import timber.log.Timber

/**
 * AnalyticsEventValidator to run all validators for the analytics event
 */
class FirebaseEventValidation(
    private val validators: Set<AnalyticsEventValidator>,
    private val debugLogger: DebugLogger,
    private val clockWrapper: SystemClockWrapper,
) : AnalyticsEventValidatorChain {

    /**
     * all stops at the first false, so validators after a failing one are not run for that event.
     */
    override fun validateAll(event: AnalyticsEvent): Boolean =
        validators.all { validator ->
            try {
                validator.validate(event)
            } catch (e: EventValidationException) {
                e.logException()
                false
            }
        }

    private fun EventValidationException.logException() {
        Timber.tag(TAG).w(this)

        // The message is stamped with clockWrapper's current time, and a null exception message
        // becomes an empty header.
        LogMessage.LogMessageBuilder(
            TAG,
            "",
            "EventValidationFailure"
        ).addHeader(message ?: "")
            .build(clockWrapper.getCurrentTime())
            .also {
                debugLogger.log(it)
            }
    }

    private companion object {
        const val TAG = "EventValidationChain"
    }
}
