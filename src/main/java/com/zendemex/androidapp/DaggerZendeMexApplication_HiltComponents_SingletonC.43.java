package com.zendemex.androidapp;
import com.zendemex.core.cookbookcta.domain.mapper.CookbookCtaUiModelMapper;
import com.zendemex.domain.delivery.status.GetDelayedResultUseCase;
import com.zendemex.domain.delivery.status.GetDeliveryOptionsForUltimateUnpauseUseCase;
import com.zendemex.domain.delivery.status.GetEarlyOrDelayedResultUseCase;
import com.zendemex.domain.delivery.status.GetEarlyResultUseCase;
import com.zendemex.domain.delivery.status.GetPostCutOffDeliveryPausedStatusUseCase;
import com.zendemex.domain.delivery.status.GetPostCutOffDeliveryStatusUseCase;
import com.zendemex.domain.delivery.status.GetPreCutOffDeliveryStatusUseCase;
import com.zendemex.domain.delivery.status.HasDeliveryTrackingUseCase;
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase;
import com.zendemex.domain.delivery.status.IsSkippedStateNewDesignEnabledUseCase;
import com.zendemex.domain.delivery.status.IsSuitableForUltimateUnpauseUseCase;
import com.zendemex.domain.delivery.status.IsTisDelayedEnabledUseCase;
import com.zendemex.domain.delivery.status.IsUltimateUnpauseEnabledUseCase;
import com.zendemex.domain.delivery.status.IsWeekPausedActionableOrUltimateUnpauseUseCase;
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.mapper.HomeAddonBannerBackgroundColorMapper;
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.mapper.HomeAddonMarketDealMapper;
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.reducers.HomeAddonMarketDealReducer;
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.CustomerWalletPillReducer;
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.EarlyCheckInPillReducer;
import com.zendemex.features.legacy.features.hmt.domain.HmtRescheduleDeliveryTracker;
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryPresenter;
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryDatesUseCase;
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowPausedDeliveryPostCutoffUiModelMapper;
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowPausedDeliveryPreCutoffUiModelMapper;
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowPausedDeliveryUiModelMapper;
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowUltimateUnpauseRemainingTimeMapper;
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowUltimateUnpauseUiModelMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.DismissBannerReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.HideWeekReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.HomeDeliveryStatusReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.HomeGreetingsReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.HomeMenuReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.HomeRafPromoBannerReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.HomeReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.HomeSegmentsReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.WeekActionsReducer;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeBannerMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarIconBadgeMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarIconMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarRowUiMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeRecipeNudgeMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeRecipesUiModelMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeTopBannerMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeTopBannerPagerMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeUserTitleUiMapper;
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.WeekActionsMapper;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DelayedDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DeliveryTimeWindowMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.EarlyOrDelayedDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayDefaultDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayEtaDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWaySomedayDefaultDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWaySomedayEtaDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayTodayDefaultDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayTodayEtaDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayTomorrowDefaultDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayTomorrowEtaDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.PackingDefaultDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.PackingDeliveryMessageProvider;
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.PackingEtaDeliveryMessageProvider;

/**
 * Hand-assembled dependency graph for the application's singleton scope; each nested component
 * class wires the objects of one narrower scope by calling into the scopes above it.
 */
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

    /**
     * Fragment-scoped component. It holds references to its parent singleton and activity
     * components and pulls shared objects from them, so it must not outlive the activity it was
     * built for.
     */
    private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Every factory method in this class builds a fresh instance on each call; nothing here is
         * cached. Two callers asking for the same type get distinct objects, and only the values
         * read through singletonCImpl providers are shared.
         */
        private HmtRescheduleDeliveryTracker hmtRescheduleDeliveryTracker() {
            return new HmtRescheduleDeliveryTracker(singletonCImpl.screenNameProvider(), singletonCImpl.hFAnalytics());
        }

        private HmtRescheduleDeliveryPresenter hmtRescheduleDeliveryPresenter() {
            // Twelve constructor arguments in positional order; reordering any of them must match
            // the presenter's constructor exactly, since several share no distinguishing type
            // hints here. The mappers read through providerFields (delayUiModelMapperProvider,
            // confirmationUiModelMapperProvider, errorHandlerProvider) come from the singleton
            // scope, while the use cases and the tracker are built new per call.
            return new HmtRescheduleDeliveryPresenter(getRescheduleDeliveryInfoUseCase(), singletonCImpl.delayUiModelMapperProvider.get(), availableSlotsUiModelMapper(), changeDeliveryDayUseCase(), singletonCImpl.deliveryOneOffOptionsMapper(), singletonCImpl.confirmationUiModelMapperProvider.get(), singletonCImpl.defaultDeliveryActionsProcessor(), singletonCImpl.dateTimeUtils(), getDeliveryOptionInfoByHandleUseCase(), singletonCImpl.errorHandlerProvider.get(), getHmtEventParametersUseCase(), hmtRescheduleDeliveryTracker());
        }

        private HomeTopBannerMapper homeTopBannerMapper() {
            return new HomeTopBannerMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.colorProviderImpl(), singletonCImpl.urlPresentationCreator());
        }

        private HomeTopBannerPagerMapper homeTopBannerPagerMapper() {
            // The pager mapper receives its own new top-banner mapper, so it never shares one with
            // other consumers.
            return new HomeTopBannerPagerMapper(homeTopBannerMapper());
        }

        private CookbookCtaUiModelMapper cookbookCtaUiModelMapper() {
            return new CookbookCtaUiModelMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.urlPresentationCreator());
        }

        private HomeBannerMapper homeBannerMapper() {
            // Built anew on every call: homeSegmentsReducer and homeRafPromoBannerReducer each end
            // up with a separate banner mapper and a separate cookbook mapper inside it.
            return new HomeBannerMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.colorProviderImpl(), singletonCImpl.urlPresentationCreator(), cookbookCtaUiModelMapper());
        }

        private HomeSegmentsReducer homeSegmentsReducer() {
            return new HomeSegmentsReducer(homeBannerMapper(), singletonCImpl.provideStringProvider.get(), singletonCImpl.urlPresentationCreator());
        }

        private HomeGreetingsReducer homeGreetingsReducer() {
            return new HomeGreetingsReducer(new HomeUserTitleUiMapper());
        }

        private HomeRecipesUiModelMapper homeRecipesUiModelMapper() {
            return new HomeRecipesUiModelMapper(new HomeRecipeNudgeMapper());
        }

        private HomeMenuReducer homeMenuReducer() {
            return new HomeMenuReducer(homeRecipesUiModelMapper(), singletonCImpl.provideStringProvider.get());
        }

        private HomeAddonMarketDealMapper homeAddonMarketDealMapper() {
            return new HomeAddonMarketDealMapper(singletonCImpl.defaultAddonSurchargeUiModelMapper(), singletonCImpl.provideStringProvider.get(), new HomeAddonBannerBackgroundColorMapper());
        }

        private HomeAddonMarketDealReducer homeAddonMarketDealReducer() {
            return new HomeAddonMarketDealReducer(homeAddonMarketDealMapper());
        }

        private HomeCalendarIconMapper homeCalendarIconMapper() {
            // Called from four different mappers below; each receives its own icon mapper and its
            // own badge mapper rather than a shared one.
            return new HomeCalendarIconMapper(new HomeCalendarIconBadgeMapper(), singletonCImpl.dateTimeUtils());
        }

        private EarlyOrDelayedDeliveryMessageProvider earlyOrDelayedDeliveryMessageProvider() {
            // Constructed twice within one homeCalendarRowUiMapper call, once directly and once
            // inside delayedDeliveryMessageProvider, giving two independent instances.
            return new EarlyOrDelayedDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils(), activityCImpl.deliveryFormatter());
        }

        private DelayedDeliveryMessageProvider delayedDeliveryMessageProvider() {
            return new DelayedDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), earlyOrDelayedDeliveryMessageProvider());
        }

        private OnTheWayTodayDefaultDeliveryMessageProvider onTheWayTodayDefaultDeliveryMessageProvider() {
            return new OnTheWayTodayDefaultDeliveryMessageProvider(singletonCImpl.provideStringProvider.get());
        }

        private OnTheWayTomorrowDefaultDeliveryMessageProvider onTheWayTomorrowDefaultDeliveryMessageProvider() {
            return new OnTheWayTomorrowDefaultDeliveryMessageProvider(singletonCImpl.provideStringProvider.get());
        }

        private OnTheWaySomedayDefaultDeliveryMessageProvider onTheWaySomedayDefaultDeliveryMessageProvider() {
            return new OnTheWaySomedayDefaultDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
        }

        private OnTheWayDefaultDeliveryMessageProvider onTheWayDefaultDeliveryMessageProvider() {
            // The today, tomorrow and someday providers are passed in that fixed order; the same
            // ordering is used by the ETA variant below, so both sides must be kept in step if a
            // case is added.
            return new OnTheWayDefaultDeliveryMessageProvider(singletonCImpl.dateTimeUtils(), onTheWayTodayDefaultDeliveryMessageProvider(), onTheWayTomorrowDefaultDeliveryMessageProvider(), onTheWaySomedayDefaultDeliveryMessageProvider());
        }

        private OnTheWayTodayEtaDeliveryMessageProvider onTheWayTodayEtaDeliveryMessageProvider() {
            return new OnTheWayTodayEtaDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
        }

        private OnTheWayTomorrowEtaDeliveryMessageProvider onTheWayTomorrowEtaDeliveryMessageProvider() {
            return new OnTheWayTomorrowEtaDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
        }

        private OnTheWaySomedayEtaDeliveryMessageProvider onTheWaySomedayEtaDeliveryMessageProvider() {
            return new OnTheWaySomedayEtaDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
        }

        private OnTheWayEtaDeliveryMessageProvider onTheWayEtaDeliveryMessageProvider() {
            return new OnTheWayEtaDeliveryMessageProvider(singletonCImpl.dateTimeUtils(), onTheWayTodayEtaDeliveryMessageProvider(), onTheWayTomorrowEtaDeliveryMessageProvider(), onTheWaySomedayEtaDeliveryMessageProvider());
        }

        private DeliveryTimeWindowMessageProvider deliveryTimeWindowMessageProvider() {
            // Built separately for the on-the-way and packing providers, so each of them holds its
            // own time-window provider.
            return new DeliveryTimeWindowMessageProvider(activityCImpl.deliveryFormatter());
        }

        private OnTheWayDeliveryMessageProvider onTheWayDeliveryMessageProvider() {
            // Combines the default, ETA and time-window providers under one on-the-way provider;
            // all three subtrees are rebuilt on each call.
            return new OnTheWayDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), onTheWayDefaultDeliveryMessageProvider(), onTheWayEtaDeliveryMessageProvider(), deliveryTimeWindowMessageProvider());
        }

        private PackingDefaultDeliveryMessageProvider packingDefaultDeliveryMessageProvider() {
            return new PackingDefaultDeliveryMessageProvider(singletonCImpl.provideStringProvider.get());
        }

        private PackingEtaDeliveryMessageProvider packingEtaDeliveryMessageProvider() {
            return new PackingEtaDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter());
        }

        private PackingDeliveryMessageProvider packingDeliveryMessageProvider() {
            // Takes the delivery formatter directly as well as through its ETA child, so it reads
            // the activity-scoped formatter more than once per construction.
            return new PackingDeliveryMessageProvider(singletonCImpl.provideStringProvider.get(), activityCImpl.deliveryFormatter(), packingDefaultDeliveryMessageProvider(), packingEtaDeliveryMessageProvider(), deliveryTimeWindowMessageProvider());
        }

        private HomeCalendarRowPausedDeliveryPreCutoffUiModelMapper homeCalendarRowPausedDeliveryPreCutoffUiModelMapper() {
            return new HomeCalendarRowPausedDeliveryPreCutoffUiModelMapper(homeCalendarIconMapper(), activityCImpl.deliveryFormatter(), singletonCImpl.provideStringProvider.get());
        }

        private HomeCalendarRowPausedDeliveryPostCutoffUiModelMapper homeCalendarRowPausedDeliveryPostCutoffUiModelMapper() {
            return new HomeCalendarRowPausedDeliveryPostCutoffUiModelMapper(homeCalendarIconMapper(), singletonCImpl.provideStringProvider.get());
        }

        private HomeCalendarRowPausedDeliveryUiModelMapper homeCalendarRowPausedDeliveryUiModelMapper(
        ) {
            // Pre-cutoff mapper first, post-cutoff mapper second; the two have different
            // dependency sets, with only the pre-cutoff one using the delivery formatter.
            return new HomeCalendarRowPausedDeliveryUiModelMapper(homeCalendarRowPausedDeliveryPreCutoffUiModelMapper(), homeCalendarRowPausedDeliveryPostCutoffUiModelMapper());
        }

        private HomeCalendarRowUltimateUnpauseRemainingTimeMapper homeCalendarRowUltimateUnpauseRemainingTimeMapper(
        ) {
            return new HomeCalendarRowUltimateUnpauseRemainingTimeMapper(singletonCImpl.provideStringProvider.get(), singletonCImpl.dateTimeUtils());
        }

        private HomeCalendarRowUltimateUnpauseUiModelMapper homeCalendarRowUltimateUnpauseUiModelMapper(
        ) {
            return new HomeCalendarRowUltimateUnpauseUiModelMapper(homeCalendarIconMapper(), homeCalendarRowUltimateUnpauseRemainingTimeMapper(), singletonCImpl.provideStringProvider.get());
        }

        private HomeCalendarRowUiMapper homeCalendarRowUiMapper() {
            // Largest graph in this class: one call constructs every delivery message provider,
            // the paused and ultimate-unpause mappers and several icon mappers. Calling it more
            // often than needed repeats all that allocation.
            return new HomeCalendarRowUiMapper(activityCImpl.deliveryFormatter(), homeCalendarIconMapper(), delayedDeliveryMessageProvider(), earlyOrDelayedDeliveryMessageProvider(), onTheWayDeliveryMessageProvider(), packingDeliveryMessageProvider(), homeCalendarRowPausedDeliveryUiModelMapper(), singletonCImpl.provideStringProvider.get(), homeCalendarRowUltimateUnpauseUiModelMapper());
        }

        private HomeDeliveryStatusReducer homeDeliveryStatusReducer() {
            // The tracer is read from a singleton-scoped provider, so all status reducers built
            // here share it while everything else in the row mapper is new.
            return new HomeDeliveryStatusReducer(homeCalendarRowUiMapper(), singletonCImpl.tracerProvider.get());
        }

        private WeekActionsMapper weekActionsMapper() {
            return new WeekActionsMapper(singletonCImpl.provideStringProvider.get());
        }

        private WeekActionsReducer weekActionsReducer() {
            return new WeekActionsReducer(weekActionsMapper());
        }

        private HomeRafPromoBannerReducer homeRafPromoBannerReducer() {
            return new HomeRafPromoBannerReducer(homeBannerMapper());
        }

        private HomeReducer homeReducer() {
            // Twelve child reducers in positional order. The four with no dependencies are created
            // inline with new; the rest come from the factory methods above and are rebuilt on
            // each homeReducer call.
            return new HomeReducer(homeTopBannerPagerMapper(), homeSegmentsReducer(), homeGreetingsReducer(), homeMenuReducer(), homeAddonMarketDealReducer(), homeDeliveryStatusReducer(), new DismissBannerReducer(), new EarlyCheckInPillReducer(), new CustomerWalletPillReducer(), weekActionsReducer(), homeRafPromoBannerReducer(), new HideWeekReducer());
        }

        private GetHomeDeliveryDatesUseCase getHomeDeliveryDatesUseCase() {
            // The repository comes from a singleton-scoped provider, while the max-week-count use
            // case is supplied by the activity component.
            return new GetHomeDeliveryDatesUseCase(singletonCImpl.provideDeliveryDateRepository$delivery_date_releaseProvider.get(), activityCImpl.getMaxWeekCountOfDeliveriesUseCase());
        }

        private GetDeliveryOptionsForUltimateUnpauseUseCase getDeliveryOptionsForUltimateUnpauseUseCase(
        ) {
            return new GetDeliveryOptionsForUltimateUnpauseUseCase(singletonCImpl.getSubscriptionUseCase(), singletonCImpl.getDeliveryOptionsForRescheduleUseCase());
        }

        private IsSuitableForUltimateUnpauseUseCase isSuitableForUltimateUnpauseUseCase() {
            return new IsSuitableForUltimateUnpauseUseCase(singletonCImpl.dateTimeUtils(), activityCImpl.getDeliveryDateUseCase());
        }

        private IsUltimateUnpauseEnabledUseCase isUltimateUnpauseEnabledUseCase() {
            return new IsUltimateUnpauseEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
        }

        private IsEligibleForUltimateUnpauseUseCase isEligibleForUltimateUnpauseUseCase() {
            // Pulls together the date utilities, the reschedule delivery options, the suitability
            // check, the enabled flag and the options validator; every call rebuilds the options
            // and suitability use cases beneath it.
            return new IsEligibleForUltimateUnpauseUseCase(singletonCImpl.dateTimeUtils(), getDeliveryOptionsForUltimateUnpauseUseCase(), isSuitableForUltimateUnpauseUseCase(), isUltimateUnpauseEnabledUseCase(), singletonCImpl.ultimateUnpauseOptionsValidator());
        }

        private IsWeekPausedActionableOrUltimateUnpauseUseCase isWeekPausedActionableOrUltimateUnpauseUseCase(
        ) {
            // Rebuilds the whole eligibility graph each time, so
            // getPostCutOffDeliveryPausedStatusUseCase ends up constructing the eligibility use
            // case twice: once directly and once through the skipped-state check.
            return new IsWeekPausedActionableOrUltimateUnpauseUseCase(singletonCImpl.dateTimeUtils(), activityCImpl.getDeliveryDateUseCase(), isEligibleForUltimateUnpauseUseCase());
        }

        private IsSkippedStateNewDesignEnabledUseCase isSkippedStateNewDesignEnabledUseCase() {
            // The universal toggle is a shared singleton instance; the paused-week check is a new
            // graph per call.
            return new IsSkippedStateNewDesignEnabledUseCase(isWeekPausedActionableOrUltimateUnpauseUseCase(), singletonCImpl.provideUniversalToggleProvider.get());
        }

        private GetPreCutOffDeliveryStatusUseCase getPreCutOffDeliveryStatusUseCase() {
            // The pre-cutoff status depends only on the skipped-state check, unlike the
            // post-cutoff status, which also needs tracking, early or delayed results and
            // paused-state logic.
            return new GetPreCutOffDeliveryStatusUseCase(isSkippedStateNewDesignEnabledUseCase());
        }

        private HasDeliveryTrackingUseCase hasDeliveryTrackingUseCase() {
            // Takes the toggle and configuration repository in the opposite order to
            // isUltimateUnpauseEnabledUseCase and isTisDelayedEnabledUseCase; positions must match
            // each constructor as it stands.
            return new HasDeliveryTrackingUseCase(singletonCImpl.provideUniversalToggleProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
        }

        private IsTisDelayedEnabledUseCase isTisDelayedEnabledUseCase() {
            return new IsTisDelayedEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
        }

        private GetDelayedResultUseCase getDelayedResultUseCase() {
            return new GetDelayedResultUseCase(isTisDelayedEnabledUseCase());
        }

        private GetEarlyOrDelayedResultUseCase getEarlyOrDelayedResultUseCase() {
            // The early-result use case has no dependencies and is created inline; the
            // delayed-result one carries the configuration-driven flag check.
            return new GetEarlyOrDelayedResultUseCase(getDelayedResultUseCase(), new GetEarlyResultUseCase());
        }

        private GetPostCutOffDeliveryPausedStatusUseCase getPostCutOffDeliveryPausedStatusUseCase() {
            // Takes the eligibility use case first and the skipped-state check second.
            return new GetPostCutOffDeliveryPausedStatusUseCase(isEligibleForUltimateUnpauseUseCase(), isSkippedStateNewDesignEnabledUseCase());
        }

        private GetPostCutOffDeliveryStatusUseCase getPostCutOffDeliveryStatusUseCase() {
            // Mixes a fresh tracking check, early or delayed graph and paused-status graph with a
            // tracking-time use case that the singleton component builds.
            return new GetPostCutOffDeliveryStatusUseCase(hasDeliveryTrackingUseCase(), getEarlyOrDelayedResultUseCase(), singletonCImpl.getDeliveryTrackingTimeUseCase(), getPostCutOffDeliveryPausedStatusUseCase());
        }

    }
}
