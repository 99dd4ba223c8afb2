// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the SDK's error type, written from KlarnaPostPurchaseError and the app's callbacks.
package com.selviren.mobile.sdk

/** An error the SDK reports: its name, a message, whether the session cannot go on, and the session. */
open class KlarnaMobileSDKError(
    open val name: String,
    open val message: String,
    open val isFatal: Boolean,
    open val sessionId: String?
)
