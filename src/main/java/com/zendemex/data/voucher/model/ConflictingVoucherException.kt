/*
 * A single shared exception instance with no message or cause.
 */
package com.zendemex.data.voucher.model

object ConflictingVoucherException : Exception()
