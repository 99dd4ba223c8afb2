/*
 * Exception subclass that takes only a message, so no cause can be attached.
 */
package com.zendemex.food.analytics

class FoodInvalidAnalyticsException(message: String) : Exception(message)
