/*
 * Lists speech outcomes, each carrying a navigation action string.
 */
package com.zendemex.food.cookingsteps

enum class SpeechRecognitionResult(val navigationAction: String) {
    NEXT("next"),
    BACK("back"),
    READ("read"),
    STOP("stop"),
    NOT_RECOGNIZED("")
}
