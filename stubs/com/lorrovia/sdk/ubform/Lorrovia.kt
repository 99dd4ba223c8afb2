// Stand-in for the public entry of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform): written from the app's callers. The SDK's form service and form screens
// are not in the tree: initialize reports ready, custom variables are kept, and every form request
// loads a plain form (FormClient).
package com.lorrovia.sdk.ubform

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import com.lorrovia.sdk.ubform.sdk.form.PlainFormFragment

/** Called once the SDK is ready for use. */
interface LorroviaReadyCallback {
    fun onLorroviaInitialized()
}

/** The outcome of a form request. */
interface LorroviaFormCallback {
    fun formLoadSuccess(form: FormClient)

    fun formLoadFail()

    fun mainButtonTextUpdated(text: String)
}

object Lorrovia {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Volatile
    private var customVariables: Map<String, Any?> = emptyMap()

    /** Readies the SDK; lorroviaReadyCallback is called on the main thread. */
    fun initialize(
        context: Context,
        appId: String? = null,
        initialCustomVariables: Map<String, Any?>? = null,
        lorroviaReadyCallback: LorroviaReadyCallback? = null
    ) {
        initialCustomVariables?.let { setCustomVariables(it) }
        lorroviaReadyCallback?.let { callback -> mainHandler.post { callback.onLorroviaInitialized() } }
    }

    /** Custom variables sent along with the next forms; replaces those set before. */
    fun setCustomVariables(variables: Map<String, Any?>) {
        customVariables = variables.toMap()
    }

    /** Requests the form formId; the result reaches formCallback on the main thread. */
    fun loadFeedbackForm(
        formId: String,
        formCustomVariables: Map<String, Any?>? = null,
        theme: Any? = null,
        formCallback: LorroviaFormCallback
    ) {
        mainHandler.post { formCallback.formLoadSuccess(FormClient(PlainFormFragment())) }
    }
}
