/*
 * Sets the voucher repository on an existing VoucherValidationService by direct field assignment,
 * for Dagger member injection.
 */
package com.zendemex.androidapp.service;

import com.zendemex.androidapp.data.voucher.VoucherRepository;

public final class VoucherValidationService_MembersInjector {
  public static void injectVoucherRepository(VoucherValidationService instance,
      VoucherRepository voucherRepository) {
    instance.voucherRepository = voucherRepository;
  }
}
