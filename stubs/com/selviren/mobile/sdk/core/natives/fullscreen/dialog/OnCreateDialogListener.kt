// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): told when the fullscreen dialog has been made, as FullscreenDialogAbstraction calls it.
package com.selviren.mobile.sdk.core.natives.fullscreen.dialog

import android.app.Dialog
import android.os.Bundle

internal fun interface OnCreateDialogListener {
    fun onCreated(dialog: Dialog, savedInstanceState: Bundle?)
}
