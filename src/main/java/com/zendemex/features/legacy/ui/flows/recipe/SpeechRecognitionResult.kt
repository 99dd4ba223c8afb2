/*
 * Spoken commands, each paired with its navigation action text.
 */
package com.zendemex.features.legacy.ui.flows.recipe

enum class SpeechRecognitionResult(val navigationAction: String) {
    NEXT("next"), BACK("back"), READ("read"), STOP("stop"), NOT_RECOGNIZED("")
}
