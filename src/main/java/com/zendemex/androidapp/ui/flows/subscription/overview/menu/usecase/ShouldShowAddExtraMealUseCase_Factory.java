/*
 * Supplies ShouldShowAddExtraMealUseCase objects to Dagger from four providers: the menu use case,
 * the delivery date use case, the selection repository and the seamless one-off check. The
 * constructor and create store the providers without calling them. Get resolves all four on each
 * call before handing them to newInstance, so no use case instance is shared between calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase;

import com.zendemex.androidapp.domain.SelectionRepository;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.editable.IsSeamlessOneOffEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowAddExtraMealUseCase_Factory implements Factory<ShouldShowAddExtraMealUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  /**
   * Supplies the GetDeliveryDateUseCase passed second to the use case constructor.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateProvider;

  /**
   * The selection repository is imported from the com.zendemex.androidapp.domain package, while
   * the other three dependencies come from com.zendemex.domain packages.
   */
  private final Provider<SelectionRepository> selectionRepositoryProvider;

  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  public ShouldShowAddExtraMealUseCase_Factory(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getDeliveryDateProvider = getDeliveryDateProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
  }

  @Override
  public ShouldShowAddExtraMealUseCase get() {
    // Resolves menu, delivery date, selection repository and one-off check in that order. An
    // exception from any provider's get aborts construction before the use case exists.
    return newInstance(getMenuUseCaseProvider.get(), getDeliveryDateProvider.get(), selectionRepositoryProvider.get(), isSeamlessOneOffEnabledUseCaseProvider.get());
  }

  public static ShouldShowAddExtraMealUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateProvider,
      Provider<SelectionRepository> selectionRepositoryProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider) {
    return new ShouldShowAddExtraMealUseCase_Factory(getMenuUseCaseProvider, getDeliveryDateProvider, selectionRepositoryProvider, isSeamlessOneOffEnabledUseCaseProvider);
  }

  /**
   * Direct construction path for callers holding all four dependencies; parameter order matches
   * the constructor call below.
   */
  public static ShouldShowAddExtraMealUseCase newInstance(GetMenuUseCase getMenuUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase, SelectionRepository selectionRepository,
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase) {
    return new ShouldShowAddExtraMealUseCase(getMenuUseCase, getDeliveryDateUseCase, selectionRepository, isSeamlessOneOffEnabledUseCase);
  }
}
