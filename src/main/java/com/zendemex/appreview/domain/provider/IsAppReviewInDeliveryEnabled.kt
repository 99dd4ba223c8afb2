/*
 * A fun interface, so a lambda can supply this enabled check.
 */
package com.zendemex.appreview.domain.provider

fun interface IsAppReviewInDeliveryEnabled {

    operator fun invoke(): Boolean
}
