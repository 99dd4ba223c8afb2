package com.zendemex.androidapp;

import com.zendemex.androidapp.di.modules.AdjustEventTokensModule_ProvidesAdjustEventTokensFactory;
import com.zendemex.androidapp.di.modules.BuildConfigurationModule_ProvideBuildConfigProviderFactory;
import com.zendemex.core.hellofriends.domain.model.mapper.HelloFriendsShortReferralLinkMapper;
import com.zendemex.core.hellofriends.domain.usecase.GetHelloShareDiscountCreditUseCase;
import com.zendemex.domain.sustainabilitypromo.usecase.GetShopSustainabilityPromoUseCase;
import com.zendemex.domain.sustainabilitypromo.usecase.IsShopSustainabilityPromoEnabledUseCase;
import com.zendemex.features.sharingpanel.domain.tracking.SharingPanelChallengeTrackingHelper;
import com.zendemex.features.sharingpanel.domain.tracking.SharingPanelTrackingHelper;
import com.zendemex.features.sharingpanel.domain.usecase.GetInviteSentStatusUseCase;
import com.zendemex.features.sharingpanel.domain.usecase.SendFreebieInviteUseCase;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.FreebieSharingPanelSuccessUiMapper;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareChallengeSharingPanelSuccessUiMapper;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareSharingPanelFooterUiMapper;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareSharingPanelHeaderUiMapper;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareSharingPanelSuccessCDPUiMapper;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.HelloShareSharingPanelSuccessUiMapper;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelBodyUiMapper;
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelInputUiMapper;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.FreebieSharingPanelLoadInitialDataMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.FreebieSharingPanelSendInviteMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.FreebieSharingPanelShowSuccessMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.HelloShareSharingPanelLoadInitialDataMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.HelloShareSharingPanelSendInviteMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.HelloShareSharingPanelShowSuccessMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelAddAnotherEmailMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelAnalyticsMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelClearEmailInputMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelMiddlewareDelegate;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelRemoveEmailInputMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelShareLinkMiddleware;
import com.zendemex.features.sharingpanel.ui.mvi.middleware.SharingPanelValidateEmailInputsMiddleware;
import com.zendemex.features.shoplanding.domain.IsShopLandingUsUseCase;
import com.zendemex.features.shoplanding.domain.ShopLandingTrackingHelper;
import com.zendemex.features.shoplanding.mapper.ShopLandingPromoUiModelMapper;
import com.zendemex.features.shoplanding.mapper.ShopLandingUiModelMapper;
import com.zendemex.features.shoplanding.ui.middleware.LoadShopLandingInitialDataMiddleware;
import com.zendemex.features.shoplanding.ui.middleware.ShopLandingAnalyticsMiddleware;
import com.zendemex.features.shoplanding.ui.middleware.ShopLandingMiddlewareDelegate;
import com.zendemex.features.topupwallet.domain.usecase.ApplyTopUpOptionUseCase;
import com.zendemex.features.topupwallet.ui.mapper.TopUpErrorUiModelMapper;
import com.zendemex.features.topupwallet.ui.mapper.TopUpOffersUiModelMapper;
import com.zendemex.features.topupwallet.ui.mapper.TopUpPendingUiModelMapper;
import com.zendemex.features.topupwallet.ui.mapper.TopUpProcessingUiModelMapper;
import com.zendemex.features.topupwallet.ui.mapper.TopUpSuccessUiModelMapper;
import com.zendemex.features.topupwallet.ui.mvi.TopUpWalletMiddlewareDelegate;
import com.zendemex.features.topupwallet.ui.mvi.middleware.ApplyTopUpOptionMiddleware;
import com.zendemex.features.topupwallet.ui.mvi.middleware.TopUpLoadInitialDataMiddleware;
import com.zendemex.features.topupwallet.ui.mvi.middleware.TopUpWalletAnalyticsMiddleware;
import com.zendemex.food.cookingsteps.cooking.CookingTrackingHelper;
import com.zendemex.food.cookingsteps.cooking.done.CookingDoneErrorHelper;
import com.zendemex.food.cookingsteps.cooking.done.CookingDonePresenter;
import com.zendemex.food.cookingsteps.cooking.step.CookingStepPresenter;
import com.zendemex.food.editableordersummary.ui.EditableOrderSummaryEffectHandler;
import com.zendemex.food.editableordersummary.ui.mapper.ErrorFeedbackUiModelMapper;
import com.zendemex.food.editableordersummary.ui.middleware.InitTopBarMiddleware;
import com.zendemex.food.editableordersummary.ui.middleware.IntentAnalyticsMapper;
import com.zendemex.food.editableordersummary.ui.reducer.EditableOrderSummaryReducer;
import com.zendemex.menu.recipefeedback.ui.mapper.RecipeRatingUiModelMapper;
import com.zendemex.sharingpanel.domain.usecase.SendHelloShareInviteUseCase;

/**
 * Root Dagger/Hilt singleton component for the application. Each nested component builds its graph
 * from plain factory methods, not fields, so every call yields a fresh object unless it reads from
 * a provider field on singletonCImpl.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
    /**
     * Fragment-scoped component. It reaches wider-scoped bindings through singletonCImpl and
     * activityCImpl, so anything read from those is shared with the enclosing activity or the
     * whole app, while objects built here are not.
     */
    private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
        /**
         * Owning singleton component. Values from its provider fields (provideStringProvider and
         * the other provide...Provider fields) come from that component's scope, not from this
         * fragment.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * Owning activity component. Use cases taken from it, such as getFreebiesCountUseCase,
         * resolve in the activity graph, not in this fragment.
         */
        private final ActivityCImpl activityCImpl;
        /**
         * Builds a new mapper on every call. The load-initial-data, add-another-email and
         * clear-input middlewares each hold their own instance, so no state kept in the mapper is
         * shared between them.
         */
        private SharingPanelBodyUiMapper sharingPanelBodyUiMapper() {
        return new SharingPanelBodyUiMapper(singletonCImpl.provideStringProvider.get());
      }

        /**
         * Freebie flow's initial load. It needs the freebies count and the add-another-email rule
         * before it can map header and body.
         */
        private FreebieSharingPanelLoadInitialDataMiddleware freebieSharingPanelLoadInitialDataMiddleware(
  ) {
        return new FreebieSharingPanelLoadInitialDataMiddleware(activityCImpl.getFreebiesCountUseCase(),
          this.isAddAnotherEmailAllowedUseCase(), this.freebieSharingPanelHeaderUiMapper(), this.sharingPanelBodyUiMapper());
      }

        private HelloShareSharingPanelHeaderUiMapper helloShareSharingPanelHeaderUiMapper(
  ) {
        return new HelloShareSharingPanelHeaderUiMapper(singletonCImpl.provideStringProvider.get());
      }

        private HelloShareSharingPanelFooterUiMapper helloShareSharingPanelFooterUiMapper(
  ) {
        return new HelloShareSharingPanelFooterUiMapper(singletonCImpl.provideStringProvider.get());
      }

        /**
         * HelloShare counterpart of the freebie initial load. It also checks
         * isFreebieIntoHelloShareEnabledUseCase and adds a footer mapper, which the freebie path
         * does not take.
         */
        private HelloShareSharingPanelLoadInitialDataMiddleware helloShareSharingPanelLoadInitialDataMiddleware(
  ) {
        return new HelloShareSharingPanelLoadInitialDataMiddleware(this.isAddAnotherEmailAllowedUseCase(), activityCImpl.isFreebieIntoHelloShareEnabledUseCase(), this.helloShareSharingPanelHeaderUiMapper(), this.sharingPanelBodyUiMapper(), this.helloShareSharingPanelFooterUiMapper());
      }

        /**
         * Both this and the remove-input middleware call isAddAnotherEmailAllowedUseCase, so
         * adding and removing inputs are checked against the same rule, each on its own instance.
         */
        private SharingPanelAddAnotherEmailMiddleware sharingPanelAddAnotherEmailMiddleware(
  ) {
        return new SharingPanelAddAnotherEmailMiddleware(this.isAddAnotherEmailAllowedUseCase(), this.sharingPanelBodyUiMapper());
      }

        private SharingPanelRemoveEmailInputMiddleware sharingPanelRemoveEmailInputMiddleware(
  ) {
        return new SharingPanelRemoveEmailInputMiddleware(this.isAddAnotherEmailAllowedUseCase());
      }

        private SharingPanelClearEmailInputMiddleware sharingPanelClearEmailInputMiddleware(
  ) {
        return new SharingPanelClearEmailInputMiddleware(this.sharingPanelBodyUiMapper());
      }

        private SharingPanelValidateEmailInputsMiddleware sharingPanelValidateEmailInputsMiddleware(
  ) {
        return new SharingPanelValidateEmailInputsMiddleware(singletonCImpl.provideStringProvider.get());
      }

        /**
         * Sends freebie invites through the referral invite repository, gated by configuration.
         * Unlike the HelloShare sender it takes no customer repository.
         */
        private SendFreebieInviteUseCase sendFreebieInviteUseCase() {
        return new SendFreebieInviteUseCase(singletonCImpl.referralInviteRepository(), singletonCImpl.provideConfigurationRepositoryProvider.get());
      }

        private SharingPanelInputUiMapper sharingPanelInputUiMapper() {
        return new SharingPanelInputUiMapper(singletonCImpl.provideStringProvider.get());
      }

        /**
         * After sending, it takes the freebies count again so the header mapper can show the
         * updated remaining count.
         */
        private FreebieSharingPanelSendInviteMiddleware freebieSharingPanelSendInviteMiddleware(
  ) {
        return new FreebieSharingPanelSendInviteMiddleware(this.sendFreebieInviteUseCase(), activityCImpl.getFreebiesCountUseCase(), this.freebieSharingPanelHeaderUiMapper(), this.sharingPanelInputUiMapper());
      }

        /**
         * Takes the customer repository in addition to the freebie sender's dependencies.
         */
        private SendHelloShareInviteUseCase sendHelloShareInviteUseCase() {
        return new SendHelloShareInviteUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.referralInviteRepository(), singletonCImpl.provideConfigurationRepositoryProvider.get());
      }

        private HelloShareSharingPanelSendInviteMiddleware helloShareSharingPanelSendInviteMiddleware(
  ) {
        return new HelloShareSharingPanelSendInviteMiddleware(this.sendHelloShareInviteUseCase(), this.sharingPanelInputUiMapper());
      }

        private GetHelloShareDiscountCreditUseCase getHelloShareDiscountCreditUseCase() {
        return new GetHelloShareDiscountCreditUseCase(singletonCImpl.provideReferralRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
      }

        /**
         * Combines the freebie count with HelloShare discount credit. Both show-success
         * middlewares call this factory, so each gets its own use case instance.
         */
        private GetInviteSentStatusUseCase getInviteSentStatusUseCase() {
        return new GetInviteSentStatusUseCase(activityCImpl.getFreebiesCountUseCase(), this.getHelloShareDiscountCreditUseCase());
      }

        /**
         * Success mappers also take a build config provider, made directly by
         * BuildConfigurationModule from the singleton's module instance rather than a cached
         * provider.
         */
        private FreebieSharingPanelSuccessUiMapper freebieSharingPanelSuccessUiMapper() {
        return new FreebieSharingPanelSuccessUiMapper(singletonCImpl.provideStringProvider.get(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
      }

        private FreebieSharingPanelShowSuccessMiddleware freebieSharingPanelShowSuccessMiddleware(
  ) {
        return new FreebieSharingPanelShowSuccessMiddleware(this.getInviteSentStatusUseCase(), this.freebieSharingPanelSuccessUiMapper());
      }

        private SharingPanelChallengeTrackingHelper sharingPanelChallengeTrackingHelper() {
        return new SharingPanelChallengeTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
      }

        private HelloShareSharingPanelSuccessUiMapper helloShareSharingPanelSuccessUiMapper(
  ) {
        // The CDP mapper has no dependencies and is built inline, so it is never shared.
        return new HelloShareSharingPanelSuccessUiMapper(new HelloShareSharingPanelSuccessCDPUiMapper(), singletonCImpl.provideStringProvider.get(), BuildConfigurationModule_ProvideBuildConfigProviderFactory.provideBuildConfigProvider(singletonCImpl.buildConfigurationModule));
      }

        private HelloShareChallengeSharingPanelSuccessUiMapper helloShareChallengeSharingPanelSuccessUiMapper(
  ) {
        return new HelloShareChallengeSharingPanelSuccessUiMapper(singletonCImpl.provideStringProvider.get());
      }

        /**
         * Picks between the standard and challenge success mappers. It also takes the challenge
         * tracking helper and the freebie-into-HelloShare switch.
         */
        private HelloShareSharingPanelShowSuccessMiddleware helloShareSharingPanelShowSuccessMiddleware(
  ) {
        return new HelloShareSharingPanelShowSuccessMiddleware(this.sharingPanelChallengeTrackingHelper(), this.getInviteSentStatusUseCase(), activityCImpl.isFreebieIntoHelloShareEnabledUseCase(), this.helloShareSharingPanelSuccessUiMapper(), this.helloShareChallengeSharingPanelSuccessUiMapper());
      }

        private SharingPanelTrackingHelper sharingPanelTrackingHelper() {
        return new SharingPanelTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.firebaseTrackingEventProcessor());
      }

        /**
         * The suffix 2 keeps this apart from another GetCustomerInfoUseCase type under a different
         * package. The fully qualified name selects the sharing-panel one.
         */
        private com.zendemex.features.sharingpanel.domain.usecase.GetCustomerInfoUseCase getCustomerInfoUseCase2(
  ) {
        return new com.zendemex.features.sharingpanel.domain.usecase.GetCustomerInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get());
      }

        /**
         * Analytics takes both tracking helpers plus referral data: freebie count, customer info,
         * credit by country, and a short referral link mapper built here.
         */
        private SharingPanelAnalyticsMiddleware sharingPanelAnalyticsMiddleware() {
        return new SharingPanelAnalyticsMiddleware(this.sharingPanelTrackingHelper(), this.sharingPanelChallengeTrackingHelper(), this.helloFriendsSocialShareTrackingHelper(), activityCImpl.getFreebiesCountUseCase(), this.getCustomerInfoUseCase2(), this.getReferralCreditByCountryUseCase(), singletonCImpl.provideReferralRepositoryProvider.get(), new HelloFriendsShortReferralLinkMapper());
      }

        /**
         * Collects every sharing-panel middleware in one call. Each argument calls its factory
         * again, so the delegate owns a fresh graph. The order of the arguments must follow the
         * delegate's constructor parameters.
         */
        private SharingPanelMiddlewareDelegate sharingPanelMiddlewareDelegate() {
        return new SharingPanelMiddlewareDelegate(this.freebieSharingPanelLoadInitialDataMiddleware(), this.helloShareSharingPanelLoadInitialDataMiddleware(), this.sharingPanelAddAnotherEmailMiddleware(), this.sharingPanelRemoveEmailInputMiddleware(), this.sharingPanelClearEmailInputMiddleware(), this.sharingPanelValidateEmailInputsMiddleware(), this.freebieSharingPanelSendInviteMiddleware(), this.helloShareSharingPanelSendInviteMiddleware(), this.freebieSharingPanelShowSuccessMiddleware(), this.helloShareSharingPanelShowSuccessMiddleware(), new SharingPanelShareLinkMiddleware(), this.sharingPanelAnalyticsMiddleware());
      }

        private IsShopLandingUsUseCase isShopLandingUsUseCase() {
        return new IsShopLandingUsUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get());
      }

        /**
         * Promo enablement depends on both configuration and the universal toggle provider.
         */
        private IsShopSustainabilityPromoEnabledUseCase isShopSustainabilityPromoEnabledUseCase(
  ) {
        return new IsShopSustainabilityPromoEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
      }

        private GetShopSustainabilityPromoUseCase getShopSustainabilityPromoUseCase() {
        return new GetShopSustainabilityPromoUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), this.isShopSustainabilityPromoEnabledUseCase());
      }

        private ShopLandingUiModelMapper shopLandingUiModelMapper() {
        return new ShopLandingUiModelMapper(singletonCImpl.provideStringProvider.get());
      }

        private ShopLandingPromoUiModelMapper shopLandingPromoUiModelMapper() {
        return new ShopLandingPromoUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.colorProviderImpl());
      }

        private LoadShopLandingInitialDataMiddleware loadShopLandingInitialDataMiddleware() {
        return new LoadShopLandingInitialDataMiddleware(this.isShopLandingUsUseCase(), singletonCImpl.getPlansUrlUseCase(), this.getShopSustainabilityPromoUseCase(), this.shopLandingUiModelMapper(), this.shopLandingPromoUiModelMapper());
      }

        /**
         * The Adjust event tokens come directly from the module factory on each call.
         */
        private ShopLandingTrackingHelper shopLandingTrackingHelper() {
        return new ShopLandingTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics(), this.sustainabilityPromoTrackingHelper(), AdjustEventTokensModule_ProvidesAdjustEventTokensFactory.providesAdjustEventTokens(singletonCImpl.adjustEventTokensModule));
      }

        private ShopLandingAnalyticsMiddleware shopLandingAnalyticsMiddleware() {
        return new ShopLandingAnalyticsMiddleware(this.shopLandingTrackingHelper());
      }

        private ShopLandingMiddlewareDelegate shopLandingMiddlewareDelegate() {
        return new ShopLandingMiddlewareDelegate(this.loadShopLandingInitialDataMiddleware(), this.shopLandingAnalyticsMiddleware());
      }

        private TopUpOffersUiModelMapper topUpOffersUiModelMapper() {
        return new TopUpOffersUiModelMapper(singletonCImpl.provideStringProvider.get());
      }

        private TopUpErrorUiModelMapper topUpErrorUiModelMapper() {
        return new TopUpErrorUiModelMapper(singletonCImpl.provideStringProvider.get());
      }

        private TopUpProcessingUiModelMapper topUpProcessingUiModelMapper() {
        return new TopUpProcessingUiModelMapper(singletonCImpl.provideStringProvider.get());
      }

        /**
         * Initial top-up load. It reads eligibility from the activity component and maps offers,
         * errors and processing states itself. The error mapper here is a different instance from
         * the one in applyTopUpOptionMiddleware.
         */
        private TopUpLoadInitialDataMiddleware topUpLoadInitialDataMiddleware() {
        return new TopUpLoadInitialDataMiddleware(this.topUpOffersUiModelMapper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), activityCImpl.getTopUpEligibilityDetailsUseCase(), this.paymentMethodUiModelMapper(), this.topUpErrorUiModelMapper(), this.topUpProcessingUiModelMapper());
      }

        /**
         * The suffix 2 and the fully qualified name pick the topupwallet tracking helper over
         * another class with the same simple name.
         */
        private com.zendemex.features.topupwallet.domain.tracking.TopUpWalletTrackingHelper topUpWalletTrackingHelper2(
  ) {
        return new com.zendemex.features.topupwallet.domain.tracking.TopUpWalletTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
      }

        private TopUpWalletAnalyticsMiddleware topUpWalletAnalyticsMiddleware() {
        return new TopUpWalletAnalyticsMiddleware(this.topUpWalletTrackingHelper2());
      }

        /**
         * Applying a top-up also needs dateTimeUtils alongside the configuration and payment
         * repositories.
         */
        private ApplyTopUpOptionUseCase applyTopUpOptionUseCase() {
        return new ApplyTopUpOptionUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.providePaymentRepositoryProvider.get(), singletonCImpl.dateTimeUtils());
      }

        private TopUpPendingUiModelMapper topUpPendingUiModelMapper() {
        return new TopUpPendingUiModelMapper(singletonCImpl.provideStringProvider.get());
      }

        private TopUpSuccessUiModelMapper topUpSuccessUiModelMapper() {
        return new TopUpSuccessUiModelMapper(singletonCImpl.provideStringProvider.get());
      }

        private ApplyTopUpOptionMiddleware applyTopUpOptionMiddleware() {
        return new ApplyTopUpOptionMiddleware(this.applyTopUpOptionUseCase(), this.topUpPendingUiModelMapper(), this.topUpErrorUiModelMapper(), this.topUpSuccessUiModelMapper());
      }

        private TopUpWalletMiddlewareDelegate topUpWalletMiddlewareDelegate() {
        return new TopUpWalletMiddlewareDelegate(this.topUpLoadInitialDataMiddleware(), this.topUpWalletAnalyticsMiddleware(), this.applyTopUpOptionMiddleware());
      }

        private CookingTrackingHelper cookingTrackingHelper() {
        return new CookingTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
      }

        private CookingDoneErrorHelper cookingDoneErrorHelper() {
        return new CookingDoneErrorHelper(singletonCImpl.provideStringProvider.get());
      }

        /**
         * The recipe rating mapper is built inline. The error handler comes from the activity
         * component, so it is shared with other activity-scoped users.
         */
        private CookingDonePresenter cookingDonePresenter() {
        return new CookingDonePresenter(this.cookingTrackingHelper(), activityCImpl.getRecipeRatingUseCase(), this.rateRecipeUseCase(), new RecipeRatingUiModelMapper(), this.cookingDoneErrorHelper(), activityCImpl.recipeCookingStepsErrorHandler(), singletonCImpl.firebaseTrackingEventProcessor());
      }

        /**
         * Shares a new CookingTrackingHelper per call, so cooking-done and cooking-step do not
         * hold the same instance.
         */
        private CookingStepPresenter cookingStepPresenter() {
        return new CookingStepPresenter(this.cookingTrackingHelper(), singletonCImpl.ingredientMapperProvider.get(), singletonCImpl.defaultUtensilByStepStringsUiModelMapper(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideStringProvider.get());
      }

        private EditableOrderSummaryReducer editableOrderSummaryReducer() {
        return new EditableOrderSummaryReducer(singletonCImpl.provideStringProvider.get());
      }

        private EditableOrderSummaryEffectHandler editableOrderSummaryEffectHandler() {
        return new EditableOrderSummaryEffectHandler(new ErrorFeedbackUiModelMapper(), singletonCImpl.provideStringProvider.get(), new IntentAnalyticsMapper());
      }

        /**
         * The delivery date use case and formatter come from the activity component. The badge
         * mapper and pill provider come from the singleton component.
         */
        private InitTopBarMiddleware initTopBarMiddleware() {
        return new InitTopBarMiddleware(activityCImpl.getDeliveryDateUseCase(), this.getSelectedMealsCountUseCase(), activityCImpl.deliveryFormatter(), singletonCImpl.defaultSelectedItemsBadgeUiModelMapper(), singletonCImpl.defaultMenuSelectionSavedPillComponentProvider.get(), singletonCImpl.provideStringProvider.get());
      }
    }
}
