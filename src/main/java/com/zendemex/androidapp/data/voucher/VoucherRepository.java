/*
 * Contract for storing one current voucher code and for fetching and validating vouchers, with all
 * access made reactive through Single, Completable and Observable.
 */
package com.zendemex.androidapp.data.voucher;

import com.zendemex.androidapp.data.voucher.model.Voucher;
import com.zendemex.androidapp.data.voucher.model.VoucherValidationResult;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface VoucherRepository {
    Single<String> getVoucherCode();

    Completable setVoucherCode(String voucherCode);

    Completable removeVoucherCode();

    Observable<Voucher> getVoucher(String code);

    /**
     * Validation takes the code together with the country, product SKUs, person count and meal
     * count, and emits one result.
     */
    Single<VoucherValidationResult> validateVoucher(String code, String countryId, List<String> productSkus, int persons, int mealCount);
}
