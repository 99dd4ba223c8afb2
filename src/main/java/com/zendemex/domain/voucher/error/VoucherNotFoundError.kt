/*
 * One shared instance, so its stack trace is captured once only.
 */
package com.zendemex.domain.voucher.error

object VoucherNotFoundError : Exception()
