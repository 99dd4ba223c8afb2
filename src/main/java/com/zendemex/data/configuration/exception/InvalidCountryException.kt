/*
 * Exception that carries the Country found invalid, held privately.
 */
package com.zendemex.data.configuration.exception

import com.zendemex.data.configuration.model.Country

class InvalidCountryException(
    private val country: Country
) : Exception()
