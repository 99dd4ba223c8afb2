// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): the permission handlers the SDK's screens register, written from the tree's
// fullscreen dialog.
package com.selviren.mobile.sdk.core.natives.permissions

/** Told whether the permissions asked for were all granted. */
internal fun interface PermissionsResultCallback {
    fun onResult(granted: Boolean)
}

/** A screen that can ask the user for permissions. */
internal interface PermissionsHandler {
    fun onPermissionsRequired(permissions: Array<out String>, resultCallback: PermissionsResultCallback)

    fun canHandlePermissions(): Boolean
}

internal class PermissionsController {
    private val handlers = mutableListOf<PermissionsHandler>()

    fun registerHandler(handler: PermissionsHandler) {
        synchronized(handlers) {
            if (handler !in handlers) {
                handlers.add(handler)
            }
        }
    }

    fun unregisterHandler(handler: PermissionsHandler) {
        synchronized(handlers) {
            handlers.remove(handler)
        }
    }
}
