/*
 * Wraps a caught failure as its cause, for Crashlytics reports.
 */
package com.zendemex.tracking.firebase.errors

class BusinessLogicException(cause: Throwable)
    : Exception("There is a problem in business logic. Check cause for details", cause)
