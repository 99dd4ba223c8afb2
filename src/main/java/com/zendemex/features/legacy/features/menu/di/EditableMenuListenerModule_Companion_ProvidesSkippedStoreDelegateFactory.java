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

public final class EditableMenuListenerModule_Companion_ProvidesSkippedStoreDelegateFactory implements Factory<MyMenuContract.SkippedStore.Listener> {
  public static MyMenuContract.SkippedStore.Listener providesSkippedStoreDelegate(
      UnskipDeliveryAction unskipDeliveryAction,
      EditableMenuModeStatus editableMenuModeStatus,
      UnskipFloatingButtonUiModelProvider unskipFloatingButtonUiModelProvider,
      StringProvider stringProvider,
      Mapper<DeliveryDate, SuccessfulUnskipUiModel> successfulUnskipUiModelMapper,
      SkippedStoreTracker skippedStoreTracker) {
    // The listener is built from the companion object's static-style method, so no module instance
    // is needed. A null result is rejected by checkNotNullFromProvides before anything can hold
    // it.
    return Preconditions.checkNotNullFromProvides(EditableMenuListenerModule.Companion.providesSkippedStoreDelegate(unskipDeliveryAction, editableMenuModeStatus, unskipFloatingButtonUiModelProvider, stringProvider, successfulUnskipUiModelMapper, skippedStoreTracker));
  }
}
