/*
 * Forwards force-update calls to one registered listener. Calls made before registration do
 * nothing, and a new registration replaces the old one.
 */
package com.zendemex.androidapp.platform.notifier

class ForceUpdateNotifier {

    private var forceUpdate: ForceUpdateListener? = null

    interface ForceUpdateListener {
        fun onForceUpdate()
    }

    fun forceUpdate() {
        forceUpdate?.onForceUpdate()
    }

    fun setForceUpdateListener(forceUpdate: ForceUpdateListener) {
        this.forceUpdate = forceUpdate
    }
}
