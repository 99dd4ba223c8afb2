package com.zendemex.core.loyaltychallenge.domain.model

/**
 * Raised when the customer has no enrollment that can be shown.
 */
class NoEnrollmentAvailableException(message: String) : Exception(message)
