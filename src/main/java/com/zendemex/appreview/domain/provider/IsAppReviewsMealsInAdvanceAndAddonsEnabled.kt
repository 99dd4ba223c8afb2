/*
 * An invocable enabled check that, unlike the delivery one, is not a fun interface.
 */
package com.zendemex.appreview.domain.provider

interface IsAppReviewsMealsInAdvanceAndAddonsEnabled {

    operator fun invoke(): Boolean
}
