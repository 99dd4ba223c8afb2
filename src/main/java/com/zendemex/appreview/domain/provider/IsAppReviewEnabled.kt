/*
 * The operator invoke lets callers query it like a function call.
 */
package com.zendemex.appreview.domain.provider

interface IsAppReviewEnabled {
    operator fun invoke(): Boolean
}
