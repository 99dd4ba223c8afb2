/*
 * Declares a completable use case taking Unit, run after voucher and discount changes succeed.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.usecase.CompletableUseCase

interface ClearWalletCacheUseCase : CompletableUseCase<Unit>
