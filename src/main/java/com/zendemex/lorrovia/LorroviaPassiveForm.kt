/*
 * Loads a Lorrovia feedback form through the SDK, shows it as a dialog and removes it again when a
 * close broadcast arrives. loadFeedbackForm registers this object as a lifecycle observer and sets
 * the customer_id custom variable before starting the load. If the load succeeds and the fragment
 * manager can still commit, the form client and fragment manager are stored, the dialog is shown
 * and its width is set on the main thread afterwards. The close receiver is registered in onResume
 * and unregistered in onPause. Closing and load failure both clear the stored state.
 */
package com.zendemex.lorrovia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import java.util.UUID

/**
 * Shows a passive Lorrovia feedback form as a dialog and closes it when a local
 * "com.lorrovia.closeForm" broadcast arrives while the observed lifecycle is resumed.
 */
public class LorroviaPassiveForm(private val context: Context) : DefaultLifecycleObserver {

    /**
     * Set together in formLoadSuccess and cleared together by cleanUp; while they are null,
     * closeForm does nothing.
     */
    private var formClient: FormClient? = null
    private var fragmentManager: FragmentManager? = null
    private val lorrovia = Lorrovia
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun loadFeedbackForm(
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        customerId: String,
        formId: String?,
        onFail: () -> Unit
    ) {
        // A newly added observer receives the lifecycle events up to the current state, so an
        // already resumed lifecycle starts the receiver at once.
        lifecycle.addObserver(this)
        lorrovia.setCustomVariables(mapOf("customer_id" to customerId))
        lorrovia.loadFeedbackForm(
            formId ?: UUID.randomUUID().toString(),
            null,
            null,
            buildFormCallback(fragmentManager, onFail)
        )
    }

    private fun buildFormCallback(fragmentManager: FragmentManager, onFail: () -> Unit) =
        object : LorroviaFormCallback {
            override fun formLoadFail() {
                onFail()
                cleanUp()
            }

            override fun mainButtonTextUpdated(text: String) {
            }

            override fun formLoadSuccess(form: FormClient) {
                // Showing after state is saved would throw, so the form is silently dropped:
                // nothing is stored and onFail is not called.
                if (fragmentManager.isStateSaved.not()) {
                    this@LorroviaPassiveForm.formClient = form
                    this@LorroviaPassiveForm.fragmentManager = fragmentManager
                    form.fragment.show(fragmentManager, null)
                    adjustWidth(form)
                }
            }

            private fun adjustWidth(formClient: FormClient) {
                // Posted to the main looper so the width is applied after the show transaction has
                // run and the dialog window exists; until then dialog is null and the safe calls
                // skip the change.
                handler.post {
                    val displayMetrics = context.resources.displayMetrics
                    val layoutParams = formClient.fragment.dialog?.window?.attributes
                    layoutParams?.width = take90Percent(displayMetrics.widthPixels)
                    formClient.fragment.dialog?.window?.attributes = layoutParams
                }
            }

            // Multiplies before dividing to keep integer precision, e.g. 1080 px gives 97200 / 100
            // = 972 px.
            private fun take90Percent(i: Int) = 90 * i / 100
        }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startListeningToBroadcasts(context)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopListeningToBroadcasts(context)
    }

    /**
     * Only registered between onResume and onPause, so a close request that arrives while paused
     * is never received.
     */
    private val closeFormBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The fragment is removed first, because cleanUp nulls the references that closeForm
            // reads.
            closeForm()
            cleanUp()
        }
    }

    private fun closeForm() {
        formClient?.fragment?.let { fragment ->
            fragmentManager?.run {
                beginTransaction()?.remove(fragment)?.commit()
            }
        }
    }

    private fun cleanUp() {
        formClient = null
        fragmentManager = null
    }

    private fun startListeningToBroadcasts(context: Context) {
        // Uses the local broadcast manager, so only broadcasts sent within this app with the
        // matching action reach the receiver.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(
                closeFormBroadcastReceiver,
                IntentFilter("com.lorrovia.closeForm")
            )
    }

    private fun stopListeningToBroadcasts(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(closeFormBroadcastReceiver)
    }
}
