/*
 * One static setter that assigns a VoucherRepository straight into a VoucherValidationWork field,
 * with no null check.
 */
package com.zendemex.androidapp.service;

import com.zendemex.domain.voucher.repository.VoucherRepository;

@SuppressWarnings("KotlinInternal")
public final class VoucherValidationWork_MembersInjector {
  public static void injectVoucherRepository(VoucherValidationWork instance,
      VoucherRepository voucherRepository) {
    instance.voucherRepository = voucherRepository;
  }
}
