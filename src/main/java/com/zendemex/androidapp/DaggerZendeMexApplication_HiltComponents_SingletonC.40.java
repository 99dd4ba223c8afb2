package com.zendemex.androidapp;

import com.google.common.collect.ImmutableMap;
import com.zendemex.core.food.storefront.widget.presentation.composable.WidgetComposable;
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel;
import com.zendemex.domain.customer.usecase.ResetPasswordUseCase;
import com.zendemex.domain.customerwallet.delivery.usecase.GetDiscountedDeliveryDatesUseCase;
import com.zendemex.domain.customerwallet.delivery.usecase.GetDiscountedWeeksUseCase;
import com.zendemex.domain.customerwallet.delivery.usecase.HasDiscountBadgeUseCase;
import com.zendemex.domain.delivery.mapper.DeliveryIndexMapper;
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase;
import com.zendemex.domain.voucher.ReplaceCouponCodeUseCase;
import com.zendemex.domain.voucher.ValidateVoucherAttachmentUseCase;
import com.zendemex.features.challengeservice.domain.usecase.GetHelloFriendsChallengeUseCase;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.composable.CategoriesCarouselWidgetComposable;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.composable.CategoriesCarouselWidgetLoadingComposable;
import com.zendemex.features.food.storefront.widgets.categoriescarousel.presentation.model.CategoriesCarouselWidgetUiModel;
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.composable.FoodItemsCarouselWidgetComposable;
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.composable.FoodItemsCarouselWidgetLoadingComposable;
import com.zendemex.features.food.storefront.widgets.fooditems.presentation.model.FoodItemsCarouselWidgetUiModel;
import com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.composable.SelectedRecipesWidgetComposable;
import com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.composable.SelectedRecipesWidgetLoadingComposable;
import com.zendemex.features.food.storefront.widgets.selectedRecipes.presentation.model.SelectedRecipesWidgetUiModel;
import com.zendemex.features.forgotpassword.ui.mapper.ForgotPasswordErrorMapper;
import com.zendemex.features.forgotpassword.ui.mapper.ForgotPasswordUiMapper;
import com.zendemex.features.forgotpassword.ui.middleware.ForgotPasswordAnalyticsMiddleware;
import com.zendemex.features.forgotpassword.ui.middleware.ForgotPasswordInitiatedMiddleware;
import com.zendemex.features.forgotpassword.ui.middleware.ForgotPasswordLoadInitialDataMiddleware;
import com.zendemex.features.forgotpassword.ui.middleware.ForgotPasswordMiddlewareDelegate;
import com.zendemex.features.forgotpassword.ui.middleware.ForgotPasswordValidationMiddleware;
import com.zendemex.features.giftsanddiscounts.domain.mapper.VoucherItemMapper;
import com.zendemex.features.giftsanddiscounts.domain.tracking.DiscountsTrackingHelper;
import com.zendemex.features.giftsanddiscounts.domain.usecase.ApplyVoucherCodeUseCase;
import com.zendemex.features.giftsanddiscounts.domain.usecase.GetActiveDiscountsUseCase;
import com.zendemex.features.giftsanddiscounts.domain.usecase.GetDiscountsUseCase;
import com.zendemex.features.giftsanddiscounts.domain.usecase.GetGiftsAndDiscountsInfoUseCase;
import com.zendemex.features.giftsanddiscounts.domain.usecase.GetMatchingSubForDiscountUseCase;
import com.zendemex.features.giftsanddiscounts.domain.usecase.GetVouchersUseCase;
import com.zendemex.features.giftsanddiscounts.domain.usecase.ValidateDiscountCodeUseCase;
import com.zendemex.features.giftsanddiscounts.domain.usecase.ValidateVoucherCodeUseCase;
import com.zendemex.features.giftsanddiscounts.ui.DiscountsPresenter;
import com.zendemex.features.giftsanddiscounts.ui.mapper.ActiveDiscountsUiModelMapper;
import com.zendemex.features.giftsanddiscounts.ui.mapper.BoxPriceDiscountsFormatter;
import com.zendemex.features.giftsanddiscounts.ui.mapper.ProductDescriptionFormatter;
import com.zendemex.features.giftsanddiscounts.ui.mapper.VoucherOneTimeMapper;
import com.zendemex.features.giftsanddiscounts.ui.mapper.VoucherPermanentMapper;
import com.zendemex.features.giftsanddiscounts.ui.mapper.VoucherUiModelMapper;
import com.zendemex.features.giftsanddiscounts.ui.mapper.semipermanent.SemiPermanentDiscountKeyMapper;
import com.zendemex.features.giftsanddiscounts.ui.mapper.semipermanent.SemiPermanentDiscountValueMapper;
import com.zendemex.features.giftsanddiscounts.ui.mapper.semipermanent.VoucherSemiPermanentMapper;
import com.zendemex.features.hellofriends.domain.usecase.GetHelloFriendsNewLayoutToggleUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetHelloShareVariationUseCase;
import com.zendemex.features.hellofriends.domain.usecase.IsHelloShareCardEnabledUseCase;
import com.zendemex.features.hellofriends.ui.mvi.HelloFriendsReducer;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsGreetingsMapper;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsLoadInitialDataMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsFreebieInviteInternalReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsHelloShareInviteInternalReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsHomeInternalReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsIgnoredInternalReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsInternalReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.internal.HelloFriendsInternalReducerFactory;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsCreditAchievementUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsFreebieCardUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsFreebieHistoryUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsHelloShareCardUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsHelloShareHistoryUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsHomeUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsRewardProgressionUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsSharingOptionsUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsUiReducer;
import com.zendemex.features.hellofriends.ui.mvi.reducer.ui.HelloFriendsUiReducerFactory;
import com.zendemex.hellofriends.sharingoptions.domain.usecase.HelloFriendsSharingOptionVariationUseCase;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  // Fragment-scoped component. Each private factory method returns a fresh object graph on every
  // call; only the values read through singletonCImpl providers, and whatever activityCImpl
  // returns, can be shared beyond one call.
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Parent components this fragment component reads its wider-scoped dependencies from; both are
     * fixed for the component's lifetime.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private Provider<CategoriesCarouselWidgetComposable> categoriesCarouselWidgetComposableProvider;

    private Provider<CategoriesCarouselWidgetLoadingComposable> categoriesCarouselWidgetLoadingComposableProvider;

    private Provider<FoodItemsCarouselWidgetComposable> foodItemsCarouselWidgetComposableProvider;

    private Provider<FoodItemsCarouselWidgetLoadingComposable> foodItemsCarouselWidgetLoadingComposableProvider;

    private Provider<SelectedRecipesWidgetComposable> selectedRecipesWidgetComposableProvider;

    private Provider<SelectedRecipesWidgetLoadingComposable> selectedRecipesWidgetLoadingComposableProvider;

    /**
     * A new map is built on every call, but the providers it holds are the fields of this
     * component, so every map shares the same provider instances. The fields must be set before
     * the first call, or the map holds nulls and the build throws.
     */
    private Map<Class<? extends WidgetUiModel>, Provider<WidgetComposable<? extends WidgetUiModel>>> mapOfClassOfAndProviderOfWidgetComposableOf() {
      // The six keys are the Content and Loading model classes of three widget families; a lookup
      // by a model's runtime class gets the provider of the composable that draws it. The raw
      // Provider casts only widen each typed provider to the wildcard value type. The builder is
      // sized for exactly six entries, and ImmutableMap rejects a duplicate key at build time, so
      // a model class may appear once only.
      return ImmutableMap.<Class<? extends WidgetUiModel>, Provider<WidgetComposable<? extends WidgetUiModel>>>builderWithExpectedSize(6).put(CategoriesCarouselWidgetUiModel.Content.class, (Provider) categoriesCarouselWidgetComposableProvider).put(CategoriesCarouselWidgetUiModel.Loading.class, (Provider) categoriesCarouselWidgetLoadingComposableProvider).put(FoodItemsCarouselWidgetUiModel.Content.class, (Provider) foodItemsCarouselWidgetComposableProvider).put(FoodItemsCarouselWidgetUiModel.Loading.class, (Provider) foodItemsCarouselWidgetLoadingComposableProvider).put(SelectedRecipesWidgetUiModel.Content.class, (Provider) selectedRecipesWidgetComposableProvider).put(SelectedRecipesWidgetUiModel.Loading.class, (Provider) selectedRecipesWidgetLoadingComposableProvider).build();
    }

    private ForgotPasswordUiMapper forgotPasswordUiMapper() {
      return new ForgotPasswordUiMapper(singletonCImpl.provideStringProvider.get());
    }

    private ForgotPasswordLoadInitialDataMiddleware forgotPasswordLoadInitialDataMiddleware() {
      return new ForgotPasswordLoadInitialDataMiddleware(forgotPasswordUiMapper());
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(singletonCImpl.provideUsersRepositoryProvider.get());
    }

    private ForgotPasswordErrorMapper forgotPasswordErrorMapper() {
      return new ForgotPasswordErrorMapper(singletonCImpl.provideStringProvider.get());
    }

    private ForgotPasswordInitiatedMiddleware forgotPasswordInitiatedMiddleware() {
      // The mapper and error mapper both read the same string provider from the singleton
      // component, so their output strings come from one source even though the objects are
      // distinct.
      return new ForgotPasswordInitiatedMiddleware(resetPasswordUseCase(), forgotPasswordUiMapper(), forgotPasswordErrorMapper());
    }

    private ForgotPasswordValidationMiddleware forgotPasswordValidationMiddleware() {
      return new ForgotPasswordValidationMiddleware(singletonCImpl.validationErrorMessages(), forgotPasswordUiMapper());
    }

    private ForgotPasswordAnalyticsMiddleware forgotPasswordAnalyticsMiddleware() {
      return new ForgotPasswordAnalyticsMiddleware(singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private ForgotPasswordMiddlewareDelegate forgotPasswordMiddlewareDelegate() {
      // Each of the four middlewares builds its own ForgotPasswordUiMapper, so the delegate holds
      // three separate mapper instances, not one shared one.
      return new ForgotPasswordMiddlewareDelegate(forgotPasswordLoadInitialDataMiddleware(), forgotPasswordInitiatedMiddleware(), forgotPasswordValidationMiddleware(), forgotPasswordAnalyticsMiddleware());
    }

    private DiscountsTrackingHelper discountsTrackingHelper() {
      return new DiscountsTrackingHelper(singletonCImpl.provideScreenNameTrackerProvider.get(), singletonCImpl.hFAnalytics());
    }

    private ReplaceCouponCodeUseCase replaceCouponCodeUseCase() {
      return new ReplaceCouponCodeUseCase(singletonCImpl.provideSubscriptionRepositoryProvider.get());
    }

    private GetDiscountsUseCase getDiscountsUseCase() {
      return new GetDiscountsUseCase(singletonCImpl.getActiveSubscriptionsUseCase());
    }

    private HasDiscountBadgeUseCase hasDiscountBadgeUseCase() {
      return new HasDiscountBadgeUseCase(getCustomerWalletBenefitsInfoUseCase());
    }

    private DeliveryIndexMapper deliveryIndexMapper() {
      return new DeliveryIndexMapper(singletonCImpl.dateTimeUtils());
    }

    private GetDiscountedWeeksUseCase getDiscountedWeeksUseCase() {
      // The free-food repository is shared app-wide; the badge use case and the index mapper are
      // new for each call.
      return new GetDiscountedWeeksUseCase(singletonCImpl.provideFreeFoodRepositoryProvider.get(), hasDiscountBadgeUseCase(), deliveryIndexMapper());
    }

    private GetDiscountedDeliveryDatesUseCase getDiscountedDeliveryDatesUseCase() {
      // Delivery dates come from the activity component, so every fragment under the same activity
      // draws on the same source for them, while the discounted-weeks part is rebuilt per call.
      return new GetDiscountedDeliveryDatesUseCase(activityCImpl.getDeliveryDatesUseCase(), getDiscountedWeeksUseCase(), singletonCImpl.provideSubscriptionRepositoryProvider.get());
    }

    private GetVouchersUseCase getVouchersUseCase() {
      return new GetVouchersUseCase(singletonCImpl.provideVoucherRepositoryProvider.get(), singletonCImpl.getActiveSubscriptionsUseCase(), new VoucherItemMapper(), singletonCImpl.provideConfigurationRepositoryProvider.get(), getDiscountedDeliveryDatesUseCase());
    }

    /**
     * Built anew on each call, so the presenter's graph holds several separate copies through the
     * validate-discount, validate-voucher and active-discounts paths.
     */
    private ValidateVoucherExpirationForDeliveryWeekUseCase validateVoucherExpirationForDeliveryWeekUseCase(
        ) {
      return new ValidateVoucherExpirationForDeliveryWeekUseCase(singletonCImpl.dateTimeUtils(), singletonCImpl.provideVoucherRepositoryProvider.get());
    }

    private GetActiveDiscountsUseCase getActiveDiscountsUseCase() {
      // This graph is deep: one call builds the discounts and vouchers use cases, the
      // discounted-weeks chain below them and a fresh voucher expiration validator, so a caller
      // that needs it more than once pays for that each time.
      return new GetActiveDiscountsUseCase(getDiscountsUseCase(), getVouchersUseCase(), activityCImpl.getFirstEditableDeliveryDateUseCase(), validateVoucherExpirationForDeliveryWeekUseCase());
    }

    private GetGiftsAndDiscountsInfoUseCase getGiftsAndDiscountsInfoUseCase() {
      return new GetGiftsAndDiscountsInfoUseCase(getActiveDiscountsUseCase());
    }

    private SemiPermanentDiscountKeyMapper semiPermanentDiscountKeyMapper() {
      return new SemiPermanentDiscountKeyMapper(singletonCImpl.calculateVoucherDiscountHelperProvider.get());
    }

    private SemiPermanentDiscountValueMapper semiPermanentDiscountValueMapper() {
      // Key and value mappers share the one singleton discount helper, while the key mapper itself
      // is rebuilt for each value mapper.
      return new SemiPermanentDiscountValueMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.calculateVoucherDiscountHelperProvider.get(), semiPermanentDiscountKeyMapper());
    }

    private VoucherSemiPermanentMapper voucherSemiPermanentMapper() {
      // Each voucher mapper takes its own BoxPriceDiscountsFormatter, created with no arguments,
      // so none is shared between the three mappers.
      return new VoucherSemiPermanentMapper(singletonCImpl.provideStringProvider.get(), new BoxPriceDiscountsFormatter(), singletonCImpl.calculateVoucherDiscountHelperProvider.get(), semiPermanentDiscountValueMapper());
    }

    private VoucherOneTimeMapper voucherOneTimeMapper() {
      return new VoucherOneTimeMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.calculateVoucherDiscountHelperProvider.get(), new BoxPriceDiscountsFormatter());
    }

    private VoucherPermanentMapper voucherPermanentMapper() {
      return new VoucherPermanentMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.calculateVoucherDiscountHelperProvider.get(), new BoxPriceDiscountsFormatter());
    }

    private VoucherUiModelMapper voucherUiModelMapper() {
      // Order of arguments is semi-permanent, one-time, permanent; the constructor is positional,
      // so swapping two of these would still compile only where the types differ, and here they
      // all differ.
      return new VoucherUiModelMapper(voucherSemiPermanentMapper(), voucherOneTimeMapper(), voucherPermanentMapper());
    }

    private ProductDescriptionFormatter productDescriptionFormatter() {
      return new ProductDescriptionFormatter(singletonCImpl.productUtilProvider.get());
    }

    private ActiveDiscountsUiModelMapper activeDiscountsUiModelMapper() {
      return new ActiveDiscountsUiModelMapper(voucherUiModelMapper(), productDescriptionFormatter());
    }

    private GetMatchingSubForDiscountUseCase getMatchingSubForDiscountUseCase() {
      return new GetMatchingSubForDiscountUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.getActiveSubscriptionsUseCase());
    }

    private ValidateDiscountCodeUseCase validateDiscountCodeUseCase() {
      return new ValidateDiscountCodeUseCase(getMatchingSubForDiscountUseCase(), replaceCouponCodeUseCase(), discountsTrackingHelper(), activityCImpl.getFirstEditableDeliveryDateUseCase(), validateVoucherExpirationForDeliveryWeekUseCase());
    }

    private ValidateVoucherAttachmentUseCase validateVoucherAttachmentUseCase() {
      return new ValidateVoucherAttachmentUseCase(singletonCImpl.provideVoucherRepositoryProvider.get());
    }

    private ValidateVoucherCodeUseCase validateVoucherCodeUseCase() {
      return new ValidateVoucherCodeUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), activityCImpl.getFirstEditableDeliveryDateUseCase(), validateVoucherAttachmentUseCase(), validateVoucherExpirationForDeliveryWeekUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private ApplyVoucherCodeUseCase applyVoucherCodeUseCase() {
      // The validator, replace use case and tracking helper are created fresh here, apart from the
      // ones the presenter gets directly.
      return new ApplyVoucherCodeUseCase(validateVoucherCodeUseCase(), replaceCouponCodeUseCase(), discountsTrackingHelper());
    }

    private DiscountsPresenter discountsPresenter() {
      // The presenter receives twelve arguments in a fixed positional order. Several of them,
      // including the tracking helper, the coupon replace use case and the product formatter, are
      // built twice within this one call through separate branches, so no two of those copies are
      // the same object.
      return new DiscountsPresenter(discountsTrackingHelper(), singletonCImpl.provideStringProvider.get(), replaceCouponCodeUseCase(), getGiftsAndDiscountsInfoUseCase(), activeDiscountsUiModelMapper(), validateDiscountCodeUseCase(), singletonCImpl.validationErrorMessages(), productDescriptionFormatter(), singletonCImpl.tracerProvider.get(), singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.getActiveSubscriptionsUseCase(), applyVoucherCodeUseCase());
    }

    private HelloFriendsUiReducerFactory helloFriendsUiReducerFactory() {
      // All eight UI sub-reducers have no-argument constructors and are created new per factory;
      // the factory relies on this argument order.
      return new HelloFriendsUiReducerFactory(new HelloFriendsHomeUiReducer(), new HelloFriendsFreebieCardUiReducer(), new HelloFriendsHelloShareCardUiReducer(), new HelloFriendsFreebieHistoryUiReducer(), new HelloFriendsHelloShareHistoryUiReducer(), new HelloFriendsCreditAchievementUiReducer(), new HelloFriendsSharingOptionsUiReducer(), new HelloFriendsRewardProgressionUiReducer());
    }

    private HelloFriendsUiReducer helloFriendsUiReducer() {
      return new HelloFriendsUiReducer(helloFriendsUiReducerFactory());
    }

    private HelloFriendsInternalReducerFactory helloFriendsInternalReducerFactory() {
      // The four internal sub-reducers are likewise stateless to construct and rebuilt per call.
      return new HelloFriendsInternalReducerFactory(new HelloFriendsHomeInternalReducer(), new HelloFriendsFreebieInviteInternalReducer(), new HelloFriendsHelloShareInviteInternalReducer(), new HelloFriendsIgnoredInternalReducer());
    }

    private HelloFriendsInternalReducer helloFriendsInternalReducer() {
      return new HelloFriendsInternalReducer(helloFriendsInternalReducerFactory());
    }

    private HelloFriendsReducer helloFriendsReducer() {
      // The top-level reducer combines the UI reducer and the internal reducer; each carries its
      // own factory graph.
      return new HelloFriendsReducer(helloFriendsUiReducer(), helloFriendsInternalReducer());
    }

    private HelloFriendsGreetingsMapper helloFriendsGreetingsMapper() {
      return new HelloFriendsGreetingsMapper(singletonCImpl.provideStringProvider.get());
    }

    private GetHelloFriendsNewLayoutToggleUseCase getHelloFriendsNewLayoutToggleUseCase() {
      return new GetHelloFriendsNewLayoutToggleUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private HelloFriendsLoadInitialDataMiddleware helloFriendsLoadInitialDataMiddleware() {
      // The layout toggle reads both the configuration repository and the universal toggle, so the
      // initial data load depends on both being ready in the singleton component.
      return new HelloFriendsLoadInitialDataMiddleware(helloFriendsGreetingsMapper(), getHelloFriendsNewLayoutToggleUseCase(), singletonCImpl.tracerProvider.get());
    }

    private GetHelloFriendsChallengeUseCase getHelloFriendsChallengeUseCase() {
      // The challenge repository comes from a singleton factory method rather than a provider
      // field, so a new instance may be returned on each call.
      return new GetHelloFriendsChallengeUseCase(singletonCImpl.helloFriendsChallengeRepository(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.dateTimeUtils());
    }

    private HelloFriendsSharingOptionVariationUseCase helloFriendsSharingOptionVariationUseCase() {
      return new HelloFriendsSharingOptionVariationUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider());
    }

    private IsHelloShareCardEnabledUseCase isHelloShareCardEnabledUseCase() {
      return new IsHelloShareCardEnabledUseCase(singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetHelloShareVariationUseCase getHelloShareVariationUseCase() {
      // Three inputs decide the share variation: the challenge use case, the sharing-option
      // variation taken from the feature-flag provider, and the share-card switch from the
      // universal toggle.
      return new GetHelloShareVariationUseCase(getHelloFriendsChallengeUseCase(), helloFriendsSharingOptionVariationUseCase(), isHelloShareCardEnabledUseCase());
    }
  }

}
