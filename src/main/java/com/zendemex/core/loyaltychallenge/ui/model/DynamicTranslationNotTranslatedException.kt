/*
 * Exception whose message names the translation key that has no translation.
 */
package com.zendemex.core.loyaltychallenge.ui.model

class DynamicTranslationNotTranslatedException(key: String) : Exception("$key is not translated.")
