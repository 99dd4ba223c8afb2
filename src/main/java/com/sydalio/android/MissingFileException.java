/*
 * Builds its message from a number and a language: 7 and "fr" give "Error 7 - Could not find fr
 * file!".
 */
package com.sydalio.android;

public class MissingFileException extends LocalizationException {

    public MissingFileException(int errorNo, String language) {
        super(String.format("Error %d - Could not find %s file!", errorNo, language));
    }
}
