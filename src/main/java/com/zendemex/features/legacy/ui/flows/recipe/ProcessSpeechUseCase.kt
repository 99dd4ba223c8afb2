/*
 * Maps recognised speech phrases to voice commands using instruction word lists from the
 * configuration. Each input string yields one result: NEXT, BACK, READ or STOP when it is found in
 * the matching list, otherwise NOT_RECOGNIZED. An empty input list emits a single NOT_RECOGNIZED,
 * and an error ends the stream with NOT_RECOGNIZED instead of failing.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class ProcessSpeechUseCase @Inject constructor(
    configurationRepository: ConfigurationRepository
) : ObservableUseCase<List<String>, SpeechRecognitionResult> {
    /**
     * Read once at construction, so later configuration changes are not seen by this instance.
     */
    private val voiceToggle = configurationRepository.configuration.features.voiceControl

    override fun observe(params: List<String>): Observable<SpeechRecognitionResult> = Observable
        .fromIterable(params)
        .map br@{ instruction ->
            var result = SpeechRecognitionResult.NOT_RECOGNIZED
            // Without voice-control instructions every phrase maps to NOT_RECOGNIZED.
            val instructions = voiceToggle?.instructions ?: return@br result

            Timber.d("result $instruction")
            // Branches are checked in order, so a phrase in several lists takes the first match,
            // e.g. one in both next and stop yields NEXT.
            when {
                instructions.next.contains(instruction) -> result =
                    SpeechRecognitionResult.NEXT
                instructions.previous.contains(instruction) -> result =
                    SpeechRecognitionResult.BACK
                instructions.read.contains(instruction) -> result =
                    SpeechRecognitionResult.READ
                instructions.stop.contains(instruction) -> result =
                    SpeechRecognitionResult.STOP
            }
            return@br result
        }
        .defaultIfEmpty(SpeechRecognitionResult.NOT_RECOGNIZED)
        .onErrorReturnItem(SpeechRecognitionResult.NOT_RECOGNIZED)
}
