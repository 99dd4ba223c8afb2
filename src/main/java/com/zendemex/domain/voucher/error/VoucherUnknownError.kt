/*
 * A message-less singleton exception; each use refers to the same instance.
 */
package com.zendemex.domain.voucher.error

object VoucherUnknownError : Exception()
