/*
 * Builds MyMenuPresenter.InputParams for Dagger from a Fragment by delegating to the
 * EditableMenuFragmentModule instance held since construction. Because the module is an instance
 * rather than a companion, that one module object serves every get call.
 */
package com.zendemex.features.legacy.features.menu.di;

import androidx.fragment.app.Fragment;

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditableMenuFragmentModule_ProvideInputParamsFactory implements Factory<MyMenuPresenter.InputParams> {
  private final EditableMenuFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public EditableMenuFragmentModule_ProvideInputParamsFactory(EditableMenuFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyMenuPresenter.InputParams get() {
    return provideInputParams(module, fragmentProvider.get());
  }

  public static EditableMenuFragmentModule_ProvideInputParamsFactory create(EditableMenuFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new EditableMenuFragmentModule_ProvideInputParamsFactory(module, fragmentProvider);
  }

  public static MyMenuPresenter.InputParams provideInputParams(EditableMenuFragmentModule module,
      Fragment fragment) {
    // A null result from the module becomes a NullPointerException here, so it is never handed on
    // as input params.
    return Preconditions.checkNotNullFromProvides(module.provideInputParams(fragment));
  }
}
