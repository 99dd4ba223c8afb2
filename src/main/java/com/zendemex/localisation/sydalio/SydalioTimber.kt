/*
 * Reports each message to Timber at error level, wrapped in an exception that carries the message.
 */
package com.zendemex.localisation.sydalio

import timber.log.Timber

class SydalioTimber : SydalioLogger {

    override fun log(errorMessage: String) {
        Timber.e(MissingTranslationException(errorMessage))
    }

    class MissingTranslationException(override val message: String) : Exception()
}
