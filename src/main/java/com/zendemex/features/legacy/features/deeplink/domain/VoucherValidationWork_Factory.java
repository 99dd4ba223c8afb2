/*
 * Builds VoucherValidationWork workers by combining a context and worker parameters with a
 * VoucherRepository. The repository comes from a provider that is called for each worker. A static
 * newInstance also builds a worker directly from all three arguments.
 */
package com.zendemex.features.legacy.features.deeplink.domain;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.zendemex.domain.voucher.repository.VoucherRepository;
import javax.inject.Provider;

public final class VoucherValidationWork_Factory {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public VoucherValidationWork_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  public VoucherValidationWork get(Context appContext, WorkerParameters workerParams) {
    // Asks the repository provider for a repository each time a worker is built, rather than
    // holding one.
    return newInstance(appContext, workerParams, voucherRepositoryProvider.get());
  }

  public static VoucherValidationWork_Factory create(Provider<VoucherRepository> voucherRepositoryProvider) {
    return new VoucherValidationWork_Factory(voucherRepositoryProvider);
  }

  /**
   * Builds the worker directly from the given arguments, without going through the provider.
   */
  public static VoucherValidationWork newInstance(Context appContext, WorkerParameters workerParams, VoucherRepository voucherRepository) {
    return new VoucherValidationWork(appContext, workerParams, voucherRepository);
  }
}
