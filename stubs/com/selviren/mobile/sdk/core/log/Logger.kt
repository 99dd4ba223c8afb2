// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the SDK's console logger, written from KlarnaExpressButton,
// KlarnaPostPurchaseSDK and CheckoutSDKController. Writes to logcat at the level the app set.
package com.selviren.mobile.sdk.core.log

import android.util.Log
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel

/** Who set the logging level. */
enum class ConsoleLoggerModifier {
    MERCHANT
}

object Logger {
    private const val TAG = "MobileSDK"

    @Volatile
    private var loggingLevel: KlarnaLoggingLevel = KlarnaLoggingLevel.OFF

    fun setLoggingLevel(loggingLevel: KlarnaLoggingLevel, modifier: ConsoleLoggerModifier) {
        this.loggingLevel = loggingLevel
    }

    fun getLoggingLevel(): KlarnaLoggingLevel = loggingLevel

    internal fun verbose(message: String) {
        if (loggingLevel == KlarnaLoggingLevel.VERBOSE) {
            Log.d(TAG, message)
        }
    }

    internal fun error(message: String) {
        if (loggingLevel != KlarnaLoggingLevel.OFF) {
            Log.e(TAG, message)
        }
    }
}

internal fun log(message: String) = Logger.verbose(message)

internal fun logError(message: String) = Logger.error(message)
