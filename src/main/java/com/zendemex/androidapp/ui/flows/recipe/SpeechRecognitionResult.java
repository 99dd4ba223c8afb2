/*
 * Lists recognized voice commands, each carrying a fixed navigation action string.
 */
package com.zendemex.androidapp.ui.flows.recipe;

public enum SpeechRecognitionResult {
    NEXT("next"),
    BACK("back"),
    READ("read"),
    STOP("stop"),
    /**
     * Holds an empty action string, marking speech that matched no command.
     */
    NOT_RECOGNIZED("");

    private final String navigationAction;

    SpeechRecognitionResult(String navigationAction) {
        this.navigationAction = navigationAction;
    }

    public final String getNavigationAction() {
        return this.navigationAction;
    }
}
