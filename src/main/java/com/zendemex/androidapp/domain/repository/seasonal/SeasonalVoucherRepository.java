/*
 * Declares reading a stored voucher code, which may be absent, and applying one, which reports
 * only completion or failure.
 */
package com.zendemex.androidapp.domain.repository.seasonal;

import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

public interface SeasonalVoucherRepository extends LogoutBehaviour.Async {

    Maybe<String> getVoucherCode();

    Completable applyVoucherCode(String voucherCode);
}
