/*
 * Wraps the list of parsed patch errors, which is empty by default.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

class PatchSubscriptionErrors(val errors: List<PatchSubscriptionError> = emptyList())
