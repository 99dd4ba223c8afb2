/*
 * Turns each recognized phrase into a voice command by checking exact membership in the configured
 * instruction lists, in the order next, previous, read, stop.
 */
package com.zendemex.food.cookingsteps

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class ProcessSpeechUseCase(
    configurationRepository: ConfigurationRepository
) : ObservableUseCase<List<String>, SpeechRecognitionResult> {

    /**
     * Read once, when the use case is constructed.
     */
    private val voiceToggle =
        configurationRepository.configuration.features.voiceControl

    override fun observe(params: List<String>): Observable<SpeechRecognitionResult> {
        // Emits one result per phrase. If the voice toggle or its instructions are null, every
        // phrase gives NOT_RECOGNIZED. An empty list emits a single NOT_RECOGNIZED, and an error
        // is replaced by NOT_RECOGNIZED, after which the stream completes.
        return Observable.fromIterable(params)
            .map { instruction ->
                voiceToggle?.instructions?.let { instructions ->
                    Timber.d("result $instruction")
                    // A phrase found in several lists takes the first match, so a phrase in both
                    // next and stop gives NEXT.
                    when (instruction) {
                        in instructions.next -> SpeechRecognitionResult.NEXT
                        in instructions.previous -> SpeechRecognitionResult.BACK
                        in instructions.read -> SpeechRecognitionResult.READ
                        in instructions.stop -> SpeechRecognitionResult.STOP
                        else -> SpeechRecognitionResult.NOT_RECOGNIZED
                    }
                } ?: SpeechRecognitionResult.NOT_RECOGNIZED
            }
            .defaultIfEmpty(SpeechRecognitionResult.NOT_RECOGNIZED)
            .onErrorReturnItem(SpeechRecognitionResult.NOT_RECOGNIZED)
    }
}
