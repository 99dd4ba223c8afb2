/*
 * A singleton exception with no message, shared by every throw.
 */
package com.zendemex.domain.voucher.error

object VoucherConflictError : Exception()
