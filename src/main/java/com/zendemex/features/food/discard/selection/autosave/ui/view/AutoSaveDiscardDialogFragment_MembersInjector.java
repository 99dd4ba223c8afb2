/*
 * Fills the mapper field of an AutoSaveDiscardDialogFragment from a Provider. injectMembers asks
 * the provider for a Mapper from selection params to the selection UI model on every call and
 * passes it to the static injectMapper. injectMapper writes the field directly, so the field must
 * be reachable from this package.
 */
package com.zendemex.features.food.discard.selection.autosave.ui.view;

import com.zendemex.features.food.discard.selection.autosave.ui.mapper.AutoSaveDiscardSelectionParams;
import com.zendemex.features.food.discard.selection.autosave.ui.model.AutoSaveDiscardSelectionUiModel;
import com.zendemex.usecase.Mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoSaveDiscardDialogFragment_MembersInjector implements MembersInjector<AutoSaveDiscardDialogFragment> {
  @Override
  public void injectMembers(AutoSaveDiscardDialogFragment instance) {
    injectMapper(instance, mapperProvider.get());
  }

  private final Provider<Mapper<AutoSaveDiscardSelectionParams, AutoSaveDiscardSelectionUiModel>> mapperProvider;

  public AutoSaveDiscardDialogFragment_MembersInjector(
      Provider<Mapper<AutoSaveDiscardSelectionParams, AutoSaveDiscardSelectionUiModel>> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static void injectMapper(AutoSaveDiscardDialogFragment instance,
      Mapper<AutoSaveDiscardSelectionParams, AutoSaveDiscardSelectionUiModel> mapper) {
    // Plain assignment with no null check, so whatever mapper is passed, null included, becomes
    // the fragment's mapper.
    instance.mapper = mapper;
  }
}
