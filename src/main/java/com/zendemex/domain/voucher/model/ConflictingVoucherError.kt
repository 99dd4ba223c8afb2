/*
 * A singleton exception with no message, so every throw shares one instance.
 */
package com.zendemex.domain.voucher.model

object ConflictingVoucherError : Exception()
