package com.zendemex.domain.menu.model.error

/**
 * Thrown when a stepper item cannot be found.
 */
internal class StepperItemNotFoundError(message: String) : Throwable(message)
