/*
 * Asks the device's speech recognizers for their supported languages through an ordered broadcast
 * and caches the answer in a shared static list. The query passes a fresh receiver instance as the
 * final receiver, and onReceive copies the reply into the list, which stays empty until a reply
 * arrives.
 */
package com.zendemex.features.legacy.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent

class SpeechRecognitionLanguageListReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // getResultExtras(true) creates an empty bundle when none was set, so a missing extra
        // gives null; that null, or an empty list, leaves earlier cached languages in place.
        getResultExtras(true).getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)?.let {
            if (it.isNotEmpty()) {
                supportedLanguages.clear()
                supportedLanguages.addAll(it)
            }
        }
    }

    companion object {
        @JvmField
        val supportedLanguages: MutableList<String> = arrayListOf()

        fun querySpeechRecognitionSupportedLanguages(context: Context) {
            context.sendOrderedBroadcast(
                Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS),
                /* receiverPermission = */ null,
                SpeechRecognitionLanguageListReceiver(),
                /* scheduler = */ null,
                /* initialCode = */ Activity.RESULT_OK,
                /* initialData = */ null,
                /* initialExtras = */ null
            )
        }
    }
}
