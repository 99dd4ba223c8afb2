/*
 * Maps recognized speech phrases to recipe navigation commands, using phrase lists from the
 * feature configuration. build emits one result per input phrase, in input order. A phrase that
 * matches no list, or arrives when no instructions are configured, yields NOT_RECOGNIZED.
 */
package com.zendemex.androidapp.ui.flows.recipe

import com.zendemex.androidapp.ui.flows.recipe.SpeechRecognitionResult.BACK
import com.zendemex.androidapp.ui.flows.recipe.SpeechRecognitionResult.NEXT
import com.zendemex.androidapp.ui.flows.recipe.SpeechRecognitionResult.NOT_RECOGNIZED
import com.zendemex.androidapp.ui.flows.recipe.SpeechRecognitionResult.READ
import com.zendemex.androidapp.ui.flows.recipe.SpeechRecognitionResult.STOP
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.VoiceControlToggle
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class ProcessSpeechUseCase(configurationRepository: ConfigurationRepository) {

    /**
     * Read once at construction and reused for every build call.
     */
    private val voiceToggle: VoiceControlToggle? =
        configurationRepository.configuration.features.voiceControl

    fun build(params: List<String>): Observable<SpeechRecognitionResult> {
        val result = SpeechRecognitionResult.NOT_RECOGNIZED
        return Observable.fromIterable(params)
            .map { outerResult ->
                val instructions = voiceToggle?.instructions
                // Without instructions, every phrase maps to NOT_RECOGNIZED.
                if (instructions == null) {
                    return@map NOT_RECOGNIZED
                } else {
                    Timber.d("result $outerResult")
                    // The lists are checked in this order, so a phrase found in both next and
                    // previous yields NEXT.
                    return@map when {
                        instructions.next.contains(outerResult) -> NEXT
                        instructions.previous.contains(outerResult) -> BACK
                        instructions.read.contains(outerResult) -> READ
                        instructions.stop.contains(outerResult) -> STOP
                        else -> NOT_RECOGNIZED
                    }
                }
            }
            .defaultIfEmpty(result)
            .onErrorReturnItem(result)
    }
}
