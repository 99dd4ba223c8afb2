package com.zendemex.androidapp.data.menu.mealselection.errors

/**
 * This error should be used when the StepperItem can not be found
 */
class StepperItemNotFoundError(message: String) : Throwable(message)
