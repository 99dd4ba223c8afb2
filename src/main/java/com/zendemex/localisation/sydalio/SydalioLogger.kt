/*
 * Sink for Sydalio error text, such as missing translation reports.
 */
package com.zendemex.localisation.sydalio

interface SydalioLogger {

    fun log(errorMessage: String)
}
