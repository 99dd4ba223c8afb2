/*
 * Builds MyMenuAnalytics objects for a Dagger graph from seven providers of event-sending use
 * cases for meal selection, meal-choice submission, modularity add-on changes, seamless save,
 * scrolling, add-on selection and recipe modularity. The constructor and create store the
 * providers, and get() resolves all seven and passes them through newInstance to the
 * MyMenuAnalytics constructor. Since dagger's Factory extends javax.inject.Provider, the factories
 * for SendMealSelectionEventsUseCase, SendAddonSelectionEventsUseCase and
 * SendRecipeModularityEventsUseCase below have the right types to fill three of these provider
 * slots. The factory keeps no mutable state of its own.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendAddonSelectionEventsUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendMealSelectionEventsUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendRecipeModularityEventsUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendScrollToUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendSeamlessSaveSelectionEventsUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SendSubmitMealChoiceTrackUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase.SubmitModularityAddonSelectionChangedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMenuAnalytics_Factory implements Factory<MyMenuAnalytics> {
  private final Provider<SendMealSelectionEventsUseCase> sendMealSelectionEventsUseCaseProvider;

  private final Provider<SendSubmitMealChoiceTrackUseCase> sendSubmitMealChoiceTrackUseCaseProvider;

  private final Provider<SubmitModularityAddonSelectionChangedUseCase> submitModularityAddonSelectionChangedUseCaseProvider;

  private final Provider<SendSeamlessSaveSelectionEventsUseCase> sendSeamlessSaveSelectionEventsUseCaseProvider;

  private final Provider<SendScrollToUseCase> sendScrollToUseCaseProvider;

  private final Provider<SendAddonSelectionEventsUseCase> sendAddonSelectionEventsUseCaseProvider;

  private final Provider<SendRecipeModularityEventsUseCase> sendRecipeModularityEventsUseCaseProvider;

  /**
   * Only assigns the seven final fields; no provider is called or null-checked, so a missing
   * dependency shows up at the first get() rather than here.
   */
  public MyMenuAnalytics_Factory(
      Provider<SendMealSelectionEventsUseCase> sendMealSelectionEventsUseCaseProvider,
      Provider<SendSubmitMealChoiceTrackUseCase> sendSubmitMealChoiceTrackUseCaseProvider,
      Provider<SubmitModularityAddonSelectionChangedUseCase> submitModularityAddonSelectionChangedUseCaseProvider,
      Provider<SendSeamlessSaveSelectionEventsUseCase> sendSeamlessSaveSelectionEventsUseCaseProvider,
      Provider<SendScrollToUseCase> sendScrollToUseCaseProvider,
      Provider<SendAddonSelectionEventsUseCase> sendAddonSelectionEventsUseCaseProvider,
      Provider<SendRecipeModularityEventsUseCase> sendRecipeModularityEventsUseCaseProvider) {
    this.sendMealSelectionEventsUseCaseProvider = sendMealSelectionEventsUseCaseProvider;
    this.sendSubmitMealChoiceTrackUseCaseProvider = sendSubmitMealChoiceTrackUseCaseProvider;
    this.submitModularityAddonSelectionChangedUseCaseProvider = submitModularityAddonSelectionChangedUseCaseProvider;
    this.sendSeamlessSaveSelectionEventsUseCaseProvider = sendSeamlessSaveSelectionEventsUseCaseProvider;
    this.sendScrollToUseCaseProvider = sendScrollToUseCaseProvider;
    this.sendAddonSelectionEventsUseCaseProvider = sendAddonSelectionEventsUseCaseProvider;
    this.sendRecipeModularityEventsUseCaseProvider = sendRecipeModularityEventsUseCaseProvider;
  }

  /**
   * Each call resolves the providers once apiece, in parameter order from meal selection to recipe
   * modularity, and constructs a new MyMenuAnalytics. Whether the seven use cases are shared
   * between calls depends only on what the providers return, because this method caches nothing.
   * An exception from any provider stops the call before the later providers run and before any
   * MyMenuAnalytics exists.
   */
  @Override
  public MyMenuAnalytics get() {
    return newInstance(sendMealSelectionEventsUseCaseProvider.get(), sendSubmitMealChoiceTrackUseCaseProvider.get(), submitModularityAddonSelectionChangedUseCaseProvider.get(), sendSeamlessSaveSelectionEventsUseCaseProvider.get(), sendScrollToUseCaseProvider.get(), sendAddonSelectionEventsUseCaseProvider.get(), sendRecipeModularityEventsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static MyMenuAnalytics_Factory create(
      Provider<SendMealSelectionEventsUseCase> sendMealSelectionEventsUseCaseProvider,
      Provider<SendSubmitMealChoiceTrackUseCase> sendSubmitMealChoiceTrackUseCaseProvider,
      Provider<SubmitModularityAddonSelectionChangedUseCase> submitModularityAddonSelectionChangedUseCaseProvider,
      Provider<SendSeamlessSaveSelectionEventsUseCase> sendSeamlessSaveSelectionEventsUseCaseProvider,
      Provider<SendScrollToUseCase> sendScrollToUseCaseProvider,
      Provider<SendAddonSelectionEventsUseCase> sendAddonSelectionEventsUseCaseProvider,
      Provider<SendRecipeModularityEventsUseCase> sendRecipeModularityEventsUseCaseProvider) {
    return new MyMenuAnalytics_Factory(sendMealSelectionEventsUseCaseProvider, sendSubmitMealChoiceTrackUseCaseProvider, submitModularityAddonSelectionChangedUseCaseProvider, sendSeamlessSaveSelectionEventsUseCaseProvider, sendScrollToUseCaseProvider, sendAddonSelectionEventsUseCaseProvider, sendRecipeModularityEventsUseCaseProvider);
  }

  /**
   * Builds MyMenuAnalytics straight from seven ready instances without going through any provider.
   * The argument order here is the order get() resolves its providers in, so a change to the
   * MyMenuAnalytics constructor's parameter list needs matching changes in this method, in get(),
   * in create and in the constructor above.
   */
  public static MyMenuAnalytics newInstance(
      SendMealSelectionEventsUseCase sendMealSelectionEventsUseCase,
      SendSubmitMealChoiceTrackUseCase sendSubmitMealChoiceTrackUseCase,
      SubmitModularityAddonSelectionChangedUseCase submitModularityAddonSelectionChangedUseCase,
      SendSeamlessSaveSelectionEventsUseCase sendSeamlessSaveSelectionEventsUseCase,
      SendScrollToUseCase sendScrollToUseCase,
      SendAddonSelectionEventsUseCase sendAddonSelectionEventsUseCase,
      SendRecipeModularityEventsUseCase sendRecipeModularityEventsUseCase) {
    return new MyMenuAnalytics(sendMealSelectionEventsUseCase, sendSubmitMealChoiceTrackUseCase, submitModularityAddonSelectionChangedUseCase, sendSeamlessSaveSelectionEventsUseCase, sendScrollToUseCase, sendAddonSelectionEventsUseCase, sendRecipeModularityEventsUseCase);
  }
}
