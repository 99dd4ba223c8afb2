package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.di;

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.SkippedToolbarUiModelMapperInput;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ToolbarUiModel;
import com.zendemex.localisation.StringProvider;
import com.zendemex.usecase.Mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresentationModule_Companion_ProviderSkippedToolbarUiModelMapperFactory implements Factory<Mapper<SkippedToolbarUiModelMapperInput, ToolbarUiModel>> {
  private final javax.inject.Provider<StringProvider> stringProvider;

  private final javax.inject.Provider<DeliveryFormatter> deliveryFormatterProvider;

  private PresentationModule_Companion_ProviderSkippedToolbarUiModelMapperFactory(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DeliveryFormatter> deliveryFormatterProvider) {
    this.stringProvider = stringProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
  }

  @Override
  public Mapper<SkippedToolbarUiModelMapperInput, ToolbarUiModel> get() {
    return providerSkippedToolbarUiModelMapper(stringProvider.get(), deliveryFormatterProvider.get());
  }

  public static PresentationModule_Companion_ProviderSkippedToolbarUiModelMapperFactory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<DeliveryFormatter> deliveryFormatterProvider) {
    return new PresentationModule_Companion_ProviderSkippedToolbarUiModelMapperFactory(stringProvider, deliveryFormatterProvider);
  }

  public static Mapper<SkippedToolbarUiModelMapperInput, ToolbarUiModel> providerSkippedToolbarUiModelMapper(
      StringProvider stringProvider, DeliveryFormatter deliveryFormatter) {
    return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.providerSkippedToolbarUiModelMapper(stringProvider, deliveryFormatter));
  }
}
