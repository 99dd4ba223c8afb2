package com.zendemex.features.legacy.features.menu.di;

import androidx.fragment.app.Fragment;

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditableMenuFragmentModule_ProvideInputParamsFactory implements Factory<MyMenuPresenter.InputParams> {
  public static MyMenuPresenter.InputParams provideInputParams(EditableMenuFragmentModule module,
      Fragment fragment) {
    // The params come from the fragment passed in, so each fragment instance gets its own
    // InputParams; a null result throws here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideInputParams(fragment));
  }
}
