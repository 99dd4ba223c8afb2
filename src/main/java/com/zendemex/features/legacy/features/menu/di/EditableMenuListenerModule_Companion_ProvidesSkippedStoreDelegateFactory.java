/*
 * Supplies the listener type that MyMenuContract.SkippedStore declares.
 * EditableMenuListenerModule's companion builds it from six collaborators: the unskip delivery
 * action, the editable menu mode status, the floating unskip button model provider, a
 * StringProvider, a DeliveryDate to SuccessfulUnskipUiModel mapper and a skipped-store tracker.
 * The constructor and create only keep the providers. get resolves all of them and routes the
 * values through the static providesSkippedStoreDelegate, which rejects a null listener.
 */
package com.zendemex.features.legacy.features.menu.di;

import com.zendemex.core.food.skippedstore.api.ui.analytics.SkippedStoreTracker;
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider;
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel;
import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction;
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate;
import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus;
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract;
import com.zendemex.localisation.StringProvider;
import com.zendemex.usecase.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditableMenuListenerModule_Companion_ProvidesSkippedStoreDelegateFactory implements Factory<MyMenuContract.SkippedStore.Listener> {
  private final Provider<UnskipDeliveryAction> unskipDeliveryActionProvider;

  /**
   * This status type is the one the host module's status factory can build from a
   * BrowseEditableMenuModeFilter.
   */
  private final Provider<EditableMenuModeStatus> editableMenuModeStatusProvider;

  /**
   * The doubled Provider suffix arises because the dependency type is itself
   * UnskipFloatingButtonUiModelProvider. Calling get on this field returns that provider object,
   * not a UI model.
   */
  private final Provider<UnskipFloatingButtonUiModelProvider> unskipFloatingButtonUiModelProviderProvider;

  private final Provider<StringProvider> stringProviderProvider;

  /**
   * The binding is keyed on the full generic type, so only a Mapper bound for exactly DeliveryDate
   * to SuccessfulUnskipUiModel satisfies this field.
   */
  private final Provider<Mapper<DeliveryDate, SuccessfulUnskipUiModel>> successfulUnskipUiModelMapperProvider;

  private final Provider<SkippedStoreTracker> skippedStoreTrackerProvider;

  public EditableMenuListenerModule_Companion_ProvidesSkippedStoreDelegateFactory(Provider<UnskipDeliveryAction> unskipDeliveryActionProvider, Provider<EditableMenuModeStatus> editableMenuModeStatusProvider, Provider<UnskipFloatingButtonUiModelProvider> unskipFloatingButtonUiModelProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<Mapper<DeliveryDate, SuccessfulUnskipUiModel>> successfulUnskipUiModelMapperProvider, Provider<SkippedStoreTracker> skippedStoreTrackerProvider) {
    this.unskipDeliveryActionProvider = unskipDeliveryActionProvider;
    this.editableMenuModeStatusProvider = editableMenuModeStatusProvider;
    this.unskipFloatingButtonUiModelProviderProvider = unskipFloatingButtonUiModelProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.successfulUnskipUiModelMapperProvider = successfulUnskipUiModelMapperProvider;
    this.skippedStoreTrackerProvider = skippedStoreTrackerProvider;
  }

  @Override
  public MyMenuContract.SkippedStore.Listener get() {
    // Every provider is resolved on each call in constructor order, and this factory keeps no
    // listener between calls.
    return providesSkippedStoreDelegate(unskipDeliveryActionProvider.get(), editableMenuModeStatusProvider.get(), unskipFloatingButtonUiModelProviderProvider.get(), stringProviderProvider.get(), successfulUnskipUiModelMapperProvider.get(), skippedStoreTrackerProvider.get());
  }

  public static EditableMenuListenerModule_Companion_ProvidesSkippedStoreDelegateFactory create(Provider<UnskipDeliveryAction> unskipDeliveryActionProvider, Provider<EditableMenuModeStatus> editableMenuModeStatusProvider, Provider<UnskipFloatingButtonUiModelProvider> unskipFloatingButtonUiModelProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<Mapper<DeliveryDate, SuccessfulUnskipUiModel>> successfulUnskipUiModelMapperProvider, Provider<SkippedStoreTracker> skippedStoreTrackerProvider) {
    return new EditableMenuListenerModule_Companion_ProvidesSkippedStoreDelegateFactory(unskipDeliveryActionProvider, editableMenuModeStatusProvider, unskipFloatingButtonUiModelProviderProvider, stringProviderProvider, successfulUnskipUiModelMapperProvider, skippedStoreTrackerProvider);
  }

  public static MyMenuContract.SkippedStore.Listener providesSkippedStoreDelegate(
      UnskipDeliveryAction unskipDeliveryAction,
      EditableMenuModeStatus editableMenuModeStatus,
      UnskipFloatingButtonUiModelProvider unskipFloatingButtonUiModelProvider,
      StringProvider stringProvider,
      Mapper<DeliveryDate, SuccessfulUnskipUiModel> successfulUnskipUiModelMapper,
      SkippedStoreTracker skippedStoreTracker) {
    // checkNotNullFromProvides turns a null listener into a NullPointerException, so code holding
    // the listener can rely on it being present.
    return Preconditions.checkNotNullFromProvides(EditableMenuListenerModule.Companion.providesSkippedStoreDelegate(unskipDeliveryAction, editableMenuModeStatus, unskipFloatingButtonUiModelProvider, stringProvider, successfulUnskipUiModelMapper, skippedStoreTracker));
  }
}
