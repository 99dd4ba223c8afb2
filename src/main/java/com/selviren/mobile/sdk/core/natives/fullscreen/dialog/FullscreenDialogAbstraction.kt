/*
 * Defines a fullscreen dialog contract whose default methods build a title-less, full-window
 * Dialog around a WebView. The caller first calls prepare, which stores the parent component,
 * listeners and web view on the implementer and returns a Bundle holding the optional theme; that
 * Bundle is meant to come back as the arguments passed to createDialog. createDialog registers the
 * implementer as a permissions handler, moves the web view into the new dialog and then hands the
 * dialog to the create listener.
 */
package com.selviren.mobile.sdk.core.natives.fullscreen.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView

import com.selviren.mobile.sdk.core.di.ComponentNode
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsHandler
import com.selviren.mobile.sdk.core.util.ViewDetacher

internal interface FullscreenDialogAbstraction : ComponentNode, PermissionsHandler {

    var webView: WebView?

    fun getDialog(): Dialog?

    var dialogListener: DialogInterface?

    var onCreateDialogListener: OnCreateDialogListener?

    fun isShowing(): Boolean

    fun dismiss()

    fun setIsCancelable(isCancelable: Boolean)

    fun show(activity: Activity, tag: String?): Boolean

    fun showNow(activity: Activity, tag: String?): Boolean

    fun prepare(
        parentComponent: ComponentNode,
        dialogTheme: Int?,
        dialogListener: DialogInterface? = null,
        onCreateDialogListener: OnCreateDialogListener? = null,
        webView: WebView? = null
    ): Bundle {
        return Bundle().apply {
            // The key is written only when a theme is given; without it, getInt in createDialog
            // falls back to 0, the default theme.
            dialogTheme?.let { putInt("dialogTheme", dialogTheme) }
            this@FullscreenDialogAbstraction.parentComponent = parentComponent
            this@FullscreenDialogAbstraction.dialogListener = dialogListener
            this@FullscreenDialogAbstraction.onCreateDialogListener = onCreateDialogListener
            this@FullscreenDialogAbstraction.webView = webView
        }
    }

    fun createDialog(
        savedInstanceState: Bundle?,
        context: Context,
        arguments: Bundle?
    ): Dialog {
        permissionsController?.registerHandler(this)

        return Dialog(
            context,
            arguments?.getInt("dialogTheme") ?: 0
        ).apply {
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            webView?.let { webView ->
                savedInstanceState?.let {
                    // Restores the web view history that was saved into this same bundle before
                    // the dialog was recreated.
                    webView.restoreState(savedInstanceState)
                }
                // A view can have only one parent, so the web view is detached from any earlier
                // container before setContentView adds it to this dialog.
                ViewDetacher.removeFromParent(webView)
                setContentView(webView)
            }
            // Runs after the content is set, so the listener sees the dialog with its web view
            // already in place.
            onCreateDialogListener?.onCreated(this, savedInstanceState)

            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            // Fit the system windows on R and later, otherwise resize for the soft input
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.setDecorFitsSystemWindows(true)
            } else {
                @Suppress("DEPRECATION")
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }
}
