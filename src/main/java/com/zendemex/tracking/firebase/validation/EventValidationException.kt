package com.zendemex.tracking.firebase.validation

/**
 * Analytics true exception for event validation failure
 */
open class EventValidationException(message: String) : RuntimeException(message)
