package com.zendemex.androidapp;

import com.zendemex.domain.menu.recipeitem.AppendAddonsUseCase;
import com.zendemex.domain.menu.recipeitem.ConvertToRecipeItemUseCase;
import com.zendemex.domain.menu.recipeitem.RecipeItemDomainMapper;
import com.zendemex.domain.menu.usecase.GetDeliveryPageInfoUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases.GetDialogTitleForUltimateUnpauseUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases.GetPatchForUltimateUnpauseUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases.UpdateDeliverySkuAndStatusUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.UltimateUnpauseChangeDeliveryDateViewModel;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.effecthandlers.UltimateUnpauseChangeDeliveryDateEffectHandler;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.mapper.UltimateUnpauseChangeDeliveryDateTitleMapper;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.SendCancelClickedEventsMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.SendOrderNowClickedEventsMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.UnlockMissingDeliveryTrackingEventsMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.reducers.UltimateUnpauseChangeDeliveryDateReducer;
import com.zendemex.features.legacy.features.ultimateunpause.domain.MissingDeliveryAfterPlanSettingRescheduleTrackingHelper;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.UltimateUnpauseEffectHandler;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.UltimateUnpauseViewModel;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper.UltimateUnpauseMenuHeaderMapper;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper.UltimateUnpauseTopViewDescriptionMapper;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper.UltimateUnpauseTopViewMapper;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper.UltimateUnpauseTopViewTitleMapper;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.mapper.WalletPillInUltimateUnpauseTopViewTitleMapper;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.ClickUltimateUnpauseSeeAvailableSlotsMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.LoadUltimateUnpauseDataMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.LoadUltimateUnpauseHeaderMenuMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.OpenRecipeUltimateUnpauseMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.UltimateUnpauseToggleMenuMiddleware;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers.UltimateUnpauseHideMenuReducer;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers.UltimateUnpauseMenuHeaderReducer;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers.UltimateUnpauseReducer;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers.UltimateUnpauseShowMenuReducer;
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers.UltimateUnpauseTopViewReducer;
import com.zendemex.features.legacy.features.ultimateunpause.success.domain.usecase.GetUltimateUnpauseSuccessScreenInfoUseCase;
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.mappers.UltimateUnpauseSuccessUiModelMapper;
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares.RedirectToMyMenuMiddleware;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetCustomerInfoUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.raf.GetHelloShareCreditBalanceUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.raf.GetHelloShareFormattedCreditBalanceUseCase;
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.raf.GetHelloSharesUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryItemMapper;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.ConvertRecipeItemToNoDeliveryItemUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryInfoUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryRecipeItemsUseCase;
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.NoDeliveryStatusMapper;

/**
 * Holds the object graph for the app's single top-level component. Each nested implementation
 * builds the dependencies for one narrower scope and reaches outward through references to its
 * enclosing scopes.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Every private method below builds a fresh instance on each call and
   * caches nothing in fields. Two view models that ask for the same use case therefore each get
   * their own copy. Only the values taken from singletonCImpl provider fields can be shared,
   * depending on how those providers are set up.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {
    /**
     * Reference to the outermost scope. Repositories, the string provider, analytics and error
     * handling come from here rather than being built per fragment.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Reference to the enclosing activity scope. Date, formatter and freebie use cases come from
     * here, so fragments under one activity draw on the same activity-level factories.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * The eligibility check and both flags are resolved again on every call. The dialog title and
     * the success screen each read them when they are built, not from a shared value.
     */
    private GetDialogTitleForUltimateUnpauseUseCase getDialogTitleForUltimateUnpauseUseCase() {
      return new GetDialogTitleForUltimateUnpauseUseCase(activityCImpl.getDeliveryDateUseCase(), isEligibleForUltimateUnpauseUseCase(), missingDeliveryAfterPlanSettingsRescheduleSourceFlag(), ultimateUnpauseEntryPointFlag());
    }

    private UltimateUnpauseChangeDeliveryDateTitleMapper ultimateUnpauseChangeDeliveryDateTitleMapper(
        ) {
      return new UltimateUnpauseChangeDeliveryDateTitleMapper(activityCImpl.deliveryFormatter(), singletonCImpl.provideStringProvider.get());
    }

    /**
     * This uses the fully qualified name because other packages for this feature define classes
     * with the same simple name, and one file can import only one of them. The numeric suffix
     * keeps the method name unique among those same-named types.
     */
    private com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.SetTextsMiddleware setTextsMiddleware3(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.SetTextsMiddleware(getDialogTitleForUltimateUnpauseUseCase(), singletonCImpl.provideStringProvider.get(), ultimateUnpauseChangeDeliveryDateTitleMapper());
    }

    /**
     * Both repositories come from the singleton scope. An update made here is visible to every
     * screen that reads through the same provider.
     */
    private UpdateDeliverySkuAndStatusUseCase updateDeliverySkuAndStatusUseCase() {
      return new UpdateDeliverySkuAndStatusUseCase(singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), singletonCImpl.provideSubscriptionRepositoryProvider.get());
    }

    private GetPatchForUltimateUnpauseUseCase getPatchForUltimateUnpauseUseCase() {
      return new GetPatchForUltimateUnpauseUseCase(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getSubscriptionUseCase(), singletonCImpl.getDeliveryDateOptionsInfoListByWeekUseCase());
    }

    /**
     * The suffix and the qualified name are needed for the same reason as above: another
     * ChangeDeliveryDateMiddleware name may exist in another package.
     */
    private com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.ChangeDeliveryDateMiddleware changeDeliveryDateMiddleware2(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.ChangeDeliveryDateMiddleware(updateDeliverySkuAndStatusUseCase(), getPatchForUltimateUnpauseUseCase());
    }

    /**
     * Shares the source flag with the cancel middleware below. The two tracking paths must read
     * the same flag so the order-now and cancel events stay consistent with each other.
     */
    private SendOrderNowClickedEventsMiddleware sendOrderNowClickedEventsMiddleware() {
      return new SendOrderNowClickedEventsMiddleware(missingDeliveryAfterPlanSettingsRescheduleSourceFlag());
    }

    private SendCancelClickedEventsMiddleware sendCancelClickedEventsMiddleware() {
      return new SendCancelClickedEventsMiddleware(missingDeliveryAfterPlanSettingsRescheduleSourceFlag());
    }

    /**
     * One of three TrackingEventsMiddleware types, for change-date, menu and success. They are
     * told apart only by package, so the qualified name must match the package of the screen being
     * wired.
     */
    private com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.TrackingEventsMiddleware trackingEventsMiddleware6(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.TrackingEventsMiddleware(getUltimateUnpauseTrackingInfoUseCase(), ultimateUnpauseTrackingMapper(), ultimateUnpauseTrackingHelper(), ultimateUnpauseEntryPointFlag());
    }

    /**
     * Step one of a chain of three. The credit balance wraps this, and the formatted balance wraps
     * that. Each level builds the lower levels again, so a single getCustomerInfoUseCase call
     * creates all three.
     */
    private GetHelloSharesUseCase getHelloSharesUseCase() {
      return new GetHelloSharesUseCase(singletonCImpl.provideFreeFoodRepositoryProvider.get());
    }

    private GetHelloShareCreditBalanceUseCase getHelloShareCreditBalanceUseCase() {
      // The free-food repository is passed both directly and inside getHelloSharesUseCase. Both
      // use the same singleton provider.
      return new GetHelloShareCreditBalanceUseCase(singletonCImpl.provideFreeFoodRepositoryProvider.get(), getHelloSharesUseCase());
    }

    private GetHelloShareFormattedCreditBalanceUseCase getHelloShareFormattedCreditBalanceUseCase(
        ) {
      return new GetHelloShareFormattedCreditBalanceUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), getHelloShareCreditBalanceUseCase());
    }

    /**
     * Builds the whole credit-balance chain plus two activity-level freebie use cases. It is used
     * only by the unlock-missing-delivery tracking middleware.
     */
    private GetCustomerInfoUseCase getCustomerInfoUseCase() {
      return new GetCustomerInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), getHelloShareFormattedCreditBalanceUseCase(), activityCImpl.getFreebiesCountUseCase(), activityCImpl.isFreebieIntoHelloShareEnabledUseCase());
    }

    /**
     * Needs the screen name and analytics from the singleton scope, so events sent from this
     * fragment carry the app-wide screen context.
     */
    private MissingDeliveryAfterPlanSettingRescheduleTrackingHelper missingDeliveryAfterPlanSettingRescheduleTrackingHelper(
        ) {
      return new MissingDeliveryAfterPlanSettingRescheduleTrackingHelper(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
    }

    private UnlockMissingDeliveryTrackingEventsMiddleware unlockMissingDeliveryTrackingEventsMiddleware(
        ) {
      return new UnlockMissingDeliveryTrackingEventsMiddleware(getCustomerInfoUseCase(), singletonCImpl.getSubscriptionUseCase(), missingDeliveryAfterPlanSettingRescheduleTrackingHelper());
    }

    /**
     * The qualified name keeps this SelectDateReducer apart from similarly named reducers
     * elsewhere. The day and day-window mappers are built per call.
     */
    private com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.reducers.SelectDateReducer selectDateReducer2(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.reducers.SelectDateReducer(changeDayMapper(), changeDayWindowMapper(), singletonCImpl.provideStringProvider.get());
    }

    private UltimateUnpauseChangeDeliveryDateReducer ultimateUnpauseChangeDeliveryDateReducer() {
      return new UltimateUnpauseChangeDeliveryDateReducer(selectDateReducer2());
    }

    private com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.effecthandlers.NavigateToSuccessEffectHandler navigateToSuccessEffectHandler(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.effecthandlers.NavigateToSuccessEffectHandler(ultimateUnpauseTrackingMapper(), activityCImpl.deliveryFormatter());
    }

    private UltimateUnpauseChangeDeliveryDateEffectHandler ultimateUnpauseChangeDeliveryDateEffectHandler(
        ) {
      return new UltimateUnpauseChangeDeliveryDateEffectHandler(singletonCImpl.errorHandlerProvider.get(), navigateToSuccessEffectHandler());
    }

    /**
     * Argument order must match the constructor exactly, with the middlewares first and then the
     * reducer and the effect handler. Swapping two of the same type would still compile but would
     * wire the wrong behaviour.
     */
    private UltimateUnpauseChangeDeliveryDateViewModel ultimateUnpauseChangeDeliveryDateViewModel(
        ) {
      // Every argument is built fresh here, so the view model owns its own middleware, reducer and
      // effect-handler instances.
      return new UltimateUnpauseChangeDeliveryDateViewModel(loadDateOptionsMiddleware2(), setTextsMiddleware3(), changeDeliveryDateMiddleware2(), sendOrderNowClickedEventsMiddleware(), sendCancelClickedEventsMiddleware(), trackingEventsMiddleware6(), unlockMissingDeliveryTrackingEventsMiddleware(), ultimateUnpauseChangeDeliveryDateReducer(), ultimateUnpauseChangeDeliveryDateEffectHandler());
    }

    /**
     * Three top-view mappers share dateTimeUtils and the string provider. The composite mapper
     * below combines them with a fourth string provider reference.
     */
    private UltimateUnpauseTopViewDescriptionMapper ultimateUnpauseTopViewDescriptionMapper() {
      return new UltimateUnpauseTopViewDescriptionMapper(singletonCImpl.dateTimeUtils(), activityCImpl.deliveryFormatter(), singletonCImpl.provideStringProvider.get());
    }

    private UltimateUnpauseTopViewTitleMapper ultimateUnpauseTopViewTitleMapper() {
      return new UltimateUnpauseTopViewTitleMapper(singletonCImpl.dateTimeUtils(), singletonCImpl.provideStringProvider.get());
    }

    private WalletPillInUltimateUnpauseTopViewTitleMapper walletPillInUltimateUnpauseTopViewTitleMapper(
        ) {
      return new WalletPillInUltimateUnpauseTopViewTitleMapper(singletonCImpl.dateTimeUtils(), singletonCImpl.provideStringProvider.get());
    }

    /**
     * Its description, title and wallet-pill title mappers are each built fresh whenever this
     * mapper is built.
     */
    private UltimateUnpauseTopViewMapper ultimateUnpauseTopViewMapper() {
      return new UltimateUnpauseTopViewMapper(ultimateUnpauseTopViewDescriptionMapper(), ultimateUnpauseTopViewTitleMapper(), walletPillInUltimateUnpauseTopViewTitleMapper(), singletonCImpl.provideStringProvider.get());
    }

    private UltimateUnpauseTopViewReducer ultimateUnpauseTopViewReducer() {
      return new UltimateUnpauseTopViewReducer(ultimateUnpauseTopViewMapper());
    }

    private UltimateUnpauseMenuHeaderMapper ultimateUnpauseMenuHeaderMapper() {
      return new UltimateUnpauseMenuHeaderMapper(singletonCImpl.provideStringProvider.get());
    }

    private UltimateUnpauseMenuHeaderReducer ultimateUnpauseMenuHeaderReducer() {
      return new UltimateUnpauseMenuHeaderReducer(ultimateUnpauseMenuHeaderMapper());
    }

    private NoDeliveryItemMapper noDeliveryItemMapper() {
      return new NoDeliveryItemMapper(recipeCardUiModelMapper(), singletonCImpl.defaultRecipeInfoTagsUiModelMapper());
    }

    private UltimateUnpauseShowMenuReducer ultimateUnpauseShowMenuReducer() {
      return new UltimateUnpauseShowMenuReducer(noDeliveryItemMapper());
    }

    /**
     * The hide-menu reducer takes no dependencies, so it is built directly instead of through a
     * factory method.
     */
    private UltimateUnpauseReducer ultimateUnpauseReducer() {
      return new UltimateUnpauseReducer(errorPlaceholderMapper(), ultimateUnpauseTopViewReducer(), ultimateUnpauseMenuHeaderReducer(), ultimateUnpauseShowMenuReducer(), new UltimateUnpauseHideMenuReducer());
    }

    private ClickUltimateUnpauseSeeAvailableSlotsMiddleware clickUltimateUnpauseSeeAvailableSlotsMiddleware(
        ) {
      return new ClickUltimateUnpauseSeeAvailableSlotsMiddleware(setUltimateUnpauseEntryPointUseCase());
    }

    private GetDeliveryPageInfoUseCase getDeliveryPageInfoUseCase() {
      return new GetDeliveryPageInfoUseCase(singletonCImpl.getSubscriptionByIdWithPresetUseCase(), singletonCImpl.getMenuUseCase(), activityCImpl.getDeliveryDateUseCase());
    }

    private ConvertRecipeItemToNoDeliveryItemUseCase convertRecipeItemToNoDeliveryItemUseCase() {
      return new ConvertRecipeItemToNoDeliveryItemUseCase(singletonCImpl.defaultRecipeTagInfoMapper());
    }

    /**
     * Reads the universal toggle and configuration from the singleton scope. Whether add-ons are
     * appended depends on that shared state.
     */
    private AppendAddonsUseCase appendAddonsUseCase() {
      return new AppendAddonsUseCase(new RecipeItemDomainMapper(), singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    /**
     * RecipeItemDomainMapper has no dependencies and is built directly, once here and once inside
     * appendAddonsUseCase. The two mappers are separate objects.
     */
    private ConvertToRecipeItemUseCase convertToRecipeItemUseCase() {
      return new ConvertToRecipeItemUseCase(new RecipeItemDomainMapper(), appendAddonsUseCase());
    }

    private GetNoDeliveryRecipeItemsUseCase getNoDeliveryRecipeItemsUseCase() {
      return new GetNoDeliveryRecipeItemsUseCase(convertToRecipeItemUseCase());
    }

    /**
     * getDeliveryDateUseCase is taken from the activity scope twice in this tree: once directly
     * and once inside getDeliveryPageInfoUseCase.
     */
    private GetNoDeliveryInfoUseCase getNoDeliveryInfoUseCase() {
      return new GetNoDeliveryInfoUseCase(getDeliveryPageInfoUseCase(), convertRecipeItemToNoDeliveryItemUseCase(), getNoDeliveryRecipeItemsUseCase(), activityCImpl.getDeliveryDateUseCase(), new NoDeliveryStatusMapper());
    }

    /**
     * Also passed on its own to the menu view model. Through loadUltimateUnpauseDataMiddleware,
     * the view model therefore holds two separate toggle middleware instances, each with its own
     * no-delivery use case tree.
     */
    private UltimateUnpauseToggleMenuMiddleware ultimateUnpauseToggleMenuMiddleware(
        ) {
      return new UltimateUnpauseToggleMenuMiddleware(getNoDeliveryInfoUseCase());
    }

    /**
     * Receives a toggle middleware instance so data loading can trigger a menu toggle itself. The
     * eligibility and wallet-pill checks are built per call.
     */
    private LoadUltimateUnpauseDataMiddleware loadUltimateUnpauseDataMiddleware() {
      return new LoadUltimateUnpauseDataMiddleware(isEligibleForUltimateUnpauseUseCase(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), ultimateUnpauseToggleMenuMiddleware(), shouldShowWalletPillInUltimateUnpauseUseCase());
    }

    private LoadUltimateUnpauseHeaderMenuMiddleware loadUltimateUnpauseHeaderMenuMiddleware(
        ) {
      return new LoadUltimateUnpauseHeaderMenuMiddleware(isEligibleForUltimateUnpauseUseCase(), singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get());
    }

    /**
     * The menu screen's tracking middleware has no tracking mapper, unlike the change-date and
     * success variants. It takes the wallet-pill check instead.
     */
    private com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.TrackingEventsMiddleware trackingEventsMiddleware7(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.TrackingEventsMiddleware(getUltimateUnpauseTrackingInfoUseCase(), shouldShowWalletPillInUltimateUnpauseUseCase(), ultimateUnpauseTrackingHelper());
    }

    /**
     * The effect handler and the open-recipe middleware take no dependencies and are built inline.
     * The argument order must match the constructor.
     */
    private UltimateUnpauseViewModel ultimateUnpauseViewModel() {
      return new UltimateUnpauseViewModel(ultimateUnpauseReducer(), new UltimateUnpauseEffectHandler(), clickUltimateUnpauseSeeAvailableSlotsMiddleware(), loadUltimateUnpauseDataMiddleware(), loadUltimateUnpauseHeaderMenuMiddleware(), ultimateUnpauseToggleMenuMiddleware(), new OpenRecipeUltimateUnpauseMiddleware(), trackingEventsMiddleware7());
    }

    /**
     * The success screen's tracking middleware has the same dependencies as the change-date one
     * except for the entry-point flag.
     */
    private com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares.TrackingEventsMiddleware trackingEventsMiddleware8(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares.TrackingEventsMiddleware(getUltimateUnpauseTrackingInfoUseCase(), ultimateUnpauseTrackingMapper(), ultimateUnpauseTrackingHelper());
    }

    /**
     * Reads the source flag so the success screen can vary its content by reschedule source,
     * matching the dialog title logic.
     */
    private GetUltimateUnpauseSuccessScreenInfoUseCase getUltimateUnpauseSuccessScreenInfoUseCase(
        ) {
      return new GetUltimateUnpauseSuccessScreenInfoUseCase(activityCImpl.getDeliveryDateUseCase(), singletonCImpl.getSubscriptionUseCase(), missingDeliveryAfterPlanSettingsRescheduleSourceFlag());
    }

    private UltimateUnpauseSuccessUiModelMapper ultimateUnpauseSuccessUiModelMapper() {
      return new UltimateUnpauseSuccessUiModelMapper(activityCImpl.deliveryFormatter(), singletonCImpl.provideStringProvider.get());
    }

    /**
     * The qualified name is needed because other screens define a LoadInitialDataMiddleware in
     * their own packages.
     */
    private com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares.LoadInitialDataMiddleware loadInitialDataMiddleware4(
        ) {
      return new com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares.LoadInitialDataMiddleware(getUltimateUnpauseSuccessScreenInfoUseCase(), ultimateUnpauseSuccessUiModelMapper());
    }

    /**
     * Depends only on the entry-point flag. Where the redirect goes follows from how the flow was
     * entered.
     */
    private RedirectToMyMenuMiddleware redirectToMyMenuMiddleware() {
      return new RedirectToMyMenuMiddleware(ultimateUnpauseEntryPointFlag());
    }
  }
}
