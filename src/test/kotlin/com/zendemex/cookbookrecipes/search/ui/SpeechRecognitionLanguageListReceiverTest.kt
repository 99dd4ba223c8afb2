/*
 * Runs the receiver's language query through a Robolectric main looper and checks the list that
 * SpeechRecognitionLanguageListReceiver.supportedLanguages holds afterwards. A receiver registered
 * for ACTION_GET_LANGUAGE_DETAILS writes the current answer into the ordered broadcast's result
 * extras. query() sends the broadcast, drains the looper and copies the list. The list is reached
 * through the class name, so tearDown clears it to keep tests from seeing each other's languages.
 */
package com.zendemex.cookbookrecipes.search.ui

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.speech.RecognizerIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Voice search's language list: the ordered broadcast the receiver sends to the speech recogniser, answered by a
 * stand-in for the device's speech service, and the languages the receiver keeps from the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechRecognitionLanguageListReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Null adds no extra at all, while an empty list adds an extra that holds nothing, and the
     * last test checks both cases.
     */
    private var answer: ArrayList<String>? = null
    private val speechService = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // getResultExtras(true) creates the result bundle when there is none, so the extra is
            // passed on to the broadcast's final receiver.
            answer?.let { getResultExtras(true).putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, it) }
        }
    }.also { context.registerReceiver(it, IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS)) }

    private fun query(): List<String> {
        SpeechRecognitionLanguageListReceiver.querySpeechRecognitionSupportedLanguages(context)
        // The broadcast is only delivered while the main looper runs, so without idle() the list
        // would be read before any answer came in.
        shadowOf(Looper.getMainLooper()).idle()
        return SpeechRecognitionLanguageListReceiver.supportedLanguages.toList()
    }

    @After
    fun tearDown() {
        SpeechRecognitionLanguageListReceiver.supportedLanguages.clear()
    }

    @Test
    fun `the speech service's languages replace the known ones, and an empty answer keeps them`() {
        answer = arrayListOf("de-DE", "en-US")
        assertEquals(listOf("de-DE", "en-US"), query())

        answer = arrayListOf("fr-FR")
        assertEquals(listOf("fr-FR"), query())

        // An empty answer and a missing one both leave fr-FR in place.
        answer = arrayListOf()
        assertEquals(listOf("fr-FR"), query())
        answer = null
        assertEquals(listOf("fr-FR"), query())
    }
}
