/*
 * Customer record with numeric id, uuid, email and textual cancellation date.
 */
package com.zendemex.domain.reactivation

data class Customer(val id: Int, val uuid: String, val email: String, val cancellationDate: String)
