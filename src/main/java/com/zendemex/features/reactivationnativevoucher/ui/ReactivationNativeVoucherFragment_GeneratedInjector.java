/*
 * Declares one void method that accepts a ReactivationNativeVoucherFragment to inject, and carries
 * no state.
 */
package com.zendemex.features.reactivationnativevoucher.ui;

public interface ReactivationNativeVoucherFragment_GeneratedInjector {
  void injectReactivationNativeVoucherFragment(
      ReactivationNativeVoucherFragment reactivationNativeVoucherFragment);
}
