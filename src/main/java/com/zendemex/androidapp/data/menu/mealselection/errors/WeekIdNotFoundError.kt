package com.zendemex.androidapp.data.menu.mealselection.errors

/**
 * This error should be used when WeekId can not be found in the cached list
 */
class WeekIdNotFoundError(message: String) : Throwable(message)
