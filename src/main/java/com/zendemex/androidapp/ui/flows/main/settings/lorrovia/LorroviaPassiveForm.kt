/*
 * Shows a Lorrovia feedback form as a dialog fragment and closes it again on a local broadcast.
 * loadFeedbackForm builds the initializer and asks the SDK for the form. On success it shows the
 * form's fragment under the tag LORROVIA_DIALOG_FRAGMENT and narrows it to 90% of the screen
 * width; on failure it shows a toast. The broadcast receiver removes whatever fragment is found
 * under that same tag, so both uses of the tag must stay equal. listenToBroadcasts and
 * stopListeningToBroadcasts register and unregister that one receiver and should be called as a
 * pair.
 */
package com.zendemex.androidapp.ui.flows.main.settings.lorrovia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.util.DisplayMetrics
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zendemex.androidapp.appinitializer.LorroviaInitializer
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient

class LorroviaPassiveForm(private val fragmentManager: FragmentManager,
                          private val lorroviaInitializer: LorroviaInitializer) {
    private val closeFormIntentFilter = IntentFilter("com.lorrovia.closeForm")
    private val handler = Handler()

    private val closeFormBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val fragment = fragmentManager.findFragmentByTag("LORROVIA_DIALOG_FRAGMENT")
            // Nothing is removed when the form was never shown or is already gone.
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    fun loadFeedbackForm(context: Context, displayMetrics: DisplayMetrics, formId: String, errorMessage: String) {
        lorroviaInitializer.build(context.applicationContext)
        Lorrovia.loadFeedbackForm(formId, null, null, object : LorroviaFormCallback {
            override fun formLoadSuccess(form: FormClient) {
                form.fragment.show(fragmentManager, "LORROVIA_DIALOG_FRAGMENT")
                setFormNewWidth(form, getScreenWidth(90))
            }

            override fun formLoadFail() {
                // The toast uses the context passed to loadFeedbackForm, not the application
                // context given to the initializer.
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun mainButtonTextUpdated(text: String) {}

            private fun getScreenWidth(percentage: Int): Int {
                // Multiplies before dividing so integer division drops less: a width of 1080 px at
                // 90 gives 972.
                return displayMetrics.widthPixels * percentage / 100
            }

            private fun setFormNewWidth(form: FormClient, width: Int) {
                // show commits its transaction asynchronously, so the dialog and its window may
                // not exist yet; posting runs the change later, and the ?. chain turns it into a
                // no-op if they are still null.
                handler.post {
                    val layoutParams = form.fragment.dialog?.window?.attributes
                    layoutParams?.width = width
                    form.fragment.dialog?.window?.attributes = layoutParams
                }
            }
        })
    }

    fun listenToBroadcasts(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(closeFormBroadcastReceiver, closeFormIntentFilter)
    }

    fun stopListeningToBroadcasts(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(closeFormBroadcastReceiver)
    }
}
