// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): asks for permissions through a fragment and tells the caller, when the
// fragment's result comes back, whether all were granted.
package com.selviren.mobile.sdk.core.natives.permissions

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

internal object FragmentPermissionsRequester {
    private val pending = mutableMapOf<Int, (Boolean) -> Unit>()
    private var nextRequestCode = 0

    @Suppress("DEPRECATION")
    fun requestPermissions(fragment: Fragment, permissions: Array<out String>, callback: (Boolean) -> Unit) {
        val requestCode = synchronized(pending) {
            // Fragments accept request codes of 16 bits.
            nextRequestCode = (nextRequestCode + 1) and 0xFFFF
            pending[nextRequestCode] = callback
            nextRequestCode
        }
        fragment.requestPermissions(arrayOf(*permissions), requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val callback = synchronized(pending) { pending.remove(requestCode) } ?: return
        callback(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
