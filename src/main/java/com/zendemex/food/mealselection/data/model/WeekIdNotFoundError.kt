/*
 * A throwable with only a message, signalling a week id that was not found.
 */
package com.zendemex.food.mealselection.data.model

class WeekIdNotFoundError(message: String) : Throwable(message)
