/*
 * Implements the fullscreen dialog contract on an AndroidX DialogFragment, so the fragment manager
 * shows the dialog and creates it from the prepared arguments. The parent component and the
 * listeners are held through WeakReferenceDelegate, while the web view is held directly and saves
 * its state into the fragment's bundle. Cancel and dismiss events are forwarded to dialogListener.
 * Permission requests go through FragmentPermissionsRequester, and their results come back to it
 * through onRequestPermissionsResult.
 */
package com.selviren.mobile.sdk.core.natives.fullscreen.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.WebView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.selviren.mobile.sdk.core.di.ComponentNode
import com.selviren.mobile.sdk.core.natives.permissions.FragmentPermissionsRequester
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsResultCallback
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

internal class FullscreenWebViewDialogFragment : DialogFragment(), FullscreenDialogAbstraction {

    override var parentComponent: ComponentNode? by WeakReferenceDelegate()

    override var dialogListener: DialogInterface? by WeakReferenceDelegate()

    override var onCreateDialogListener: OnCreateDialogListener? by WeakReferenceDelegate()

    override var webView: WebView? = null

    /**
     * Counts as showing once the fragment is visible, or while its dialog is still on screen.
     */
    override fun isShowing(): Boolean = isVisible || getDialog()?.isShowing == true

    override fun setIsCancelable(isCancelable: Boolean) {
        this.isCancelable = isCancelable
    }

    /**
     * Returns false and shows nothing when the activity is not a FragmentActivity, because only a
     * FragmentActivity provides the support fragment manager.
     */
    override fun show(activity: Activity, tag: String?): Boolean {
        if (activity is FragmentActivity) {
            show(activity.supportFragmentManager, tag)
            return true
        }
        return false
    }

    /**
     * Unlike show, the fragment manager's showNow commits the transaction at once instead of
     * scheduling it.
     */
    override fun showNow(activity: Activity, tag: String?): Boolean {
        if (activity is FragmentActivity) {
            showNow(activity.supportFragmentManager, tag)
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        FragmentPermissionsRequester.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing to show without a web view or a create listener
        if (webView == null && onCreateDialogListener == null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activityContext = requireContext()
        return createDialog(savedInstanceState, activityContext, arguments)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes into the bundle that onCreateDialog later passes to createDialog for
        // restoreState.
        webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onPermissionsRequired(permissions: Array<out String>, resultCallback: PermissionsResultCallback) {
        FragmentPermissionsRequester.requestPermissions(this, permissions) { granted ->
            resultCallback.onResult(granted)
        }
    }

    override fun canHandlePermissions(): Boolean {
        // A request needs the fragment to be attached, with a context, an activity and a host all
        // present.
        return context != null && activity != null && host != null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogListener?.cancel()
    }

    override fun onDestroy() {
        super<DialogFragment>.onDestroy()

        // Removes the handler that createDialog registered, so it is no longer reached once the
        // fragment is gone.
        permissionsController?.unregisterHandler(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogListener?.dismiss()
    }

}
