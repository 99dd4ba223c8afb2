/*
 * Holds a social provider id and a social account id, and either may be null.
 */
package com.zendemex.auth.model.raw

data class AssociatedAccountRaw(val socialProviderId: String?,
                                val socialAccountId: String?)
