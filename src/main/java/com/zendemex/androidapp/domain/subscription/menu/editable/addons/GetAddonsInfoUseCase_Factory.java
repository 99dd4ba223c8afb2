/*
 * Dagger factory for GetAddonsInfoUseCase, pairing a GetMenuUseCase with an
 * AddOnEditableMenuInfoMapper taken from two providers. create captures the providers, and get
 * resolves them and delegates to newInstance.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable.addons;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;
import com.zendemex.androidapp.domain.subscription.menu.editable.AddOnEditableMenuInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddonsInfoUseCase_Factory implements Factory<GetAddonsInfoUseCase> {
  /**
   * Held rather than resolved at construction, so nothing is fetched until get runs.
   */
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<AddOnEditableMenuInfoMapper> addonEditableMenuInfoMapperProvider;

  public GetAddonsInfoUseCase_Factory(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<AddOnEditableMenuInfoMapper> addonEditableMenuInfoMapperProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.addonEditableMenuInfoMapperProvider = addonEditableMenuInfoMapperProvider;
  }

  @Override
  public GetAddonsInfoUseCase get() {
    // Resolves both providers on each call and returns a new use case; the menu use case comes
    // first, matching the constructor.
    return newInstance(getMenuUseCaseProvider.get(), addonEditableMenuInfoMapperProvider.get());
  }

  public static GetAddonsInfoUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<AddOnEditableMenuInfoMapper> addonEditableMenuInfoMapperProvider) {
    return new GetAddonsInfoUseCase_Factory(getMenuUseCaseProvider, addonEditableMenuInfoMapperProvider);
  }

  /**
   * Builds the use case straight from ready-made dependencies, with no providers involved.
   */
  public static GetAddonsInfoUseCase newInstance(GetMenuUseCase getMenuUseCase,
      AddOnEditableMenuInfoMapper addonEditableMenuInfoMapper) {
    return new GetAddonsInfoUseCase(getMenuUseCase, addonEditableMenuInfoMapper);
  }
}
