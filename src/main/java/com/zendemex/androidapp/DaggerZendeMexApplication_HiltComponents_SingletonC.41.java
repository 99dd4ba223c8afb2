package com.zendemex.androidapp;
import com.zendemex.core.hellofriends.domain.model.mapper.HelloFriendsLongReferralLinkMapper;
import com.zendemex.core.hellofriends.domain.model.mapper.HelloShareLinkConfigurationMapper;
import com.zendemex.core.hellofriends.domain.usecase.GetCDPDiscountSchemeTranslationUseCase;
import com.zendemex.core.hellofriends.domain.usecase.GetHelloFriendsInHouseShortURLlEnabledUseCase;
import com.zendemex.core.hellofriends.domain.usecase.GetHelloShareLinkConfigurationUseCase;
import com.zendemex.core.hellofriends.domain.usecase.GetInHouseShortReferralLinkUseCase;
import com.zendemex.core.hellofriends.domain.usecase.GetReferralConfigurationUseCase;
import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase;
import com.zendemex.core.hellofriends.domain.usecase.GetShortReferralLinkUseCase;
import com.zendemex.domain.hellofriends.flag.RewardSchemeCreditFlag;
import com.zendemex.features.challengeservice.domain.tracking.HelloFriendsChallengeTrackingHelper;
import com.zendemex.features.challengeservice.domain.usecase.GetHelloFriendsChallengeCardUseCase;
import com.zendemex.features.challengeservice.domain.usecase.UpdateHelloFriendsChallengeCompletedActionsUseCase;
import com.zendemex.features.challengeservice.ui.mapper.HelloFriendsChallengeCompletedMapper;
import com.zendemex.features.challengeservice.ui.mapper.HelloFriendsChallengeMapper;
import com.zendemex.features.hellofriends.domain.GetHelloShareCardFactory;
import com.zendemex.features.hellofriends.domain.tracking.HelloFriendsTrackingHelper;
import com.zendemex.features.hellofriends.domain.usecase.FreebieResendInviteUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetCreditAchievementCardUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetCreditAchievementUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetCreditWorthUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetFreebieCardUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetFreebieHistoryCardUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetFreebieHistoryUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetHelloShareCardUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetHelloShareHistoryCardUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetHelloShareHistoryUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetHomeCardsUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetRewardProgressionCardUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetRewardProgressionUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetRewardSchemeVisibilityUseCase;
import com.zendemex.features.hellofriends.domain.usecase.GetStandardBoxPriceUseCase;
import com.zendemex.features.hellofriends.domain.usecase.HelloShareResendInviteUseCase;
import com.zendemex.features.hellofriends.domain.usecase.IsFreebieCardEnabledUseCase;
import com.zendemex.features.hellofriends.domain.usecase.IsRewardSchemePopupAllowedUseCase;
import com.zendemex.features.hellofriends.domain.usecase.TrackComponentsShownUseCase;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsButtonConfigurationCdpMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsButtonConfigurationMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsCardErrorUiModelMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsCreditAchievementMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsFreebieHistoryMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsFreebieMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsHelloShareHistoryMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsHelloShareInfoCDPMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsHelloShareInfoMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsHelloShareMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsInviteHistoryClaimedStatusMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsInviteHistoryRemindButtonMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsRewardProgressionCardMapper;
import com.zendemex.features.hellofriends.ui.mvi.mapper.HelloFriendsShareDetailsMapper;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsAnalyticsMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsGetShortReferralLinkMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsLoadComponentsMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsLoadPopupMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsResendFreebieInviteMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsResendHelloShareInviteMiddleware;
import com.zendemex.features.hellofriends.ui.mvi.middleware.HelloFriendsUpdateChallengeActionsMiddleware;
import com.zendemex.features.sharingoptions.domain.usecase.GetHelloFriendsSharingOptionUseCase;
import com.zendemex.features.sharingoptions.ui.mapper.HelloFriendsSharingOptionCardMapper;
import com.zendemex.features.sharingoptions.ui.mapper.HelloFriendsSharingOptionFeedbackMapper;
import com.zendemex.features.sharingoptions.ui.middleware.HelloFriendsSharingOptionSelectedMiddleware;
import com.zendemex.hellofriends.sharingoptions.domain.mapper.HelloFriendsSocialShareLinkMapper;

// This file is an excerpt of a larger class. It holds the factory methods that build
// hello-friends use cases, mappers and middlewares for the fragment component.
// Members used here but declared elsewhere in the class:
//   private static final class SingletonCImpl extends ZendeMexApplication_HiltComponents$SingletonC
//   private GetHelloFriendsNewLayoutToggleUseCase getHelloFriendsNewLayoutToggleUseCase()
//   private HelloFriendsSharingOptionVariationUseCase helloFriendsSharingOptionVariationUseCase()
//   private IsHelloShareCardEnabledUseCase isHelloShareCardEnabledUseCase()
//   private GetHelloShareVariationUseCase getHelloShareVariationUseCase()
//   private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents$ActivityC
public final class DaggerZendeMexApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped factory for the hello-friends screen. Every method here builds a new object on
   * each call, so nothing created in this class is shared between two callers. Singleton-scoped
   * dependencies come from singletonCImpl and activity-scoped ones from activityCImpl, and those
   * outlive this component.
   */
  private static final class FragmentCImpl extends ZendeMexApplication_HiltComponents.FragmentC {

    /**
     * Source of application-wide dependencies. Values read through a provider's get() are resolved
     * by the singleton component, not here.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Source of activity-scoped dependencies such as the freebies count and the
     * freebie-into-hello-share check. These are shared by all fragments of the same activity.
     */
    private final ActivityCImpl activityCImpl;

    private IsFreebieCardEnabledUseCase isFreebieCardEnabledUseCase() {
      // The toggle provider is resolved on each call. Because the method itself is not cached, the
      // card use case and the history card use case each receive a separate instance.
      return new IsFreebieCardEnabledUseCase(singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetFreebieCardUseCase getFreebieCardUseCase() {
      // The freebie card and the freebie history card both combine this enabled check with the
      // activity's freebies count. If one of the two wirings changes, check whether the other must
      // change too.
      return new GetFreebieCardUseCase(isFreebieCardEnabledUseCase(), activityCImpl.getFreebiesCountUseCase());
    }

    private GetReferralCreditByCountryUseCase getReferralCreditByCountryUseCase() {
      return new GetReferralCreditByCountryUseCase(singletonCImpl.provideReferralRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private RewardSchemeCreditFlag rewardSchemeCreditFlag() {
      // Built fresh on each call, so the share-card factory and the reward-scheme popup check
      // receive separate flag objects that read the same flag repository.
      return new RewardSchemeCreditFlag(singletonCImpl.bindsFlagRepositoryProvider.get());
    }

    private GetReferralConfigurationUseCase getReferralConfigurationUseCase() {
      return new GetReferralConfigurationUseCase(singletonCImpl.provideReferralRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private GetCDPDiscountSchemeTranslationUseCase getCDPDiscountSchemeTranslationUseCase() {
      // The CDP translation needs the referral configuration, which is built here as a new
      // instance instead of being shared with any other graph.
      return new GetCDPDiscountSchemeTranslationUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), getReferralConfigurationUseCase(), singletonCImpl.provideReferralRepositoryProvider.get());
    }

    private GetHelloShareCardUseCase getHelloShareCardUseCase() {
      return new GetHelloShareCardUseCase(getCDPDiscountSchemeTranslationUseCase(), isHelloShareCardEnabledUseCase());
    }

    private GetHelloShareCardFactory getHelloShareCardFactory() {
      // The challenge card and sharing option use cases take no arguments and are created inline.
      // Adding a dependency to either one means this call must obtain that dependency the same way
      // the other arguments do.
      return new GetHelloShareCardFactory(getHelloFriendsNewLayoutToggleUseCase(), getReferralCreditByCountryUseCase(), rewardSchemeCreditFlag(), new GetHelloFriendsChallengeCardUseCase(), new GetHelloFriendsSharingOptionUseCase(), getHelloShareCardUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetFreebieHistoryUseCase getFreebieHistoryUseCase() {
      return new GetFreebieHistoryUseCase(singletonCImpl.inviteHistoryRepository());
    }

    private GetFreebieHistoryCardUseCase getFreebieHistoryCardUseCase() {
      return new GetFreebieHistoryCardUseCase(isFreebieCardEnabledUseCase(), activityCImpl.getFreebiesCountUseCase(), getFreebieHistoryUseCase(), helloFriendsSharingOptionVariationUseCase());
    }

    private GetHelloShareHistoryUseCase getHelloShareHistoryUseCase() {
      return new GetHelloShareHistoryUseCase(singletonCImpl.inviteHistoryRepository());
    }

    private GetHelloShareHistoryCardUseCase getHelloShareHistoryCardUseCase() {
      return new GetHelloShareHistoryCardUseCase(getHelloShareHistoryUseCase(), helloFriendsSharingOptionVariationUseCase());
    }

    private GetStandardBoxPriceUseCase getStandardBoxPriceUseCase() {
      return new GetStandardBoxPriceUseCase(singletonCImpl.creditAchievementRepository(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private GetCreditAchievementUseCase getCreditAchievementUseCase() {
      // GetCreditWorthUseCase has no dependencies and is created inline. The credit achievement
      // repository, configuration and customer repositories come from the singleton component, so
      // every call reads the same shared data sources.
      return new GetCreditAchievementUseCase(getStandardBoxPriceUseCase(), new GetCreditWorthUseCase(), helloFriendsSharingOptionVariationUseCase(), singletonCImpl.creditAchievementRepository(), singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    private GetCreditAchievementCardUseCase getCreditAchievementCardUseCase() {
      // The credit achievement card is gated by the same hello-share-enabled check used by the
      // hello share card. It is not gated by a check of its own.
      return new GetCreditAchievementCardUseCase(isHelloShareCardEnabledUseCase(), getCreditAchievementUseCase());
    }

    private GetRewardProgressionUseCase getRewardProgressionUseCase() {
      return new GetRewardProgressionUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.rewardProgressionRepository());
    }

    private GetRewardProgressionCardUseCase getRewardProgressionCardUseCase() {
      return new GetRewardProgressionCardUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), getRewardProgressionUseCase(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private GetHomeCardsUseCase getHomeCardsUseCase() {
      // Root of the home cards graph. A single call builds all six card use cases and their whole
      // dependency trees anew, including several separate instances of the sharing option
      // variation use case.
      return new GetHomeCardsUseCase(getFreebieCardUseCase(), getHelloShareCardFactory(), getFreebieHistoryCardUseCase(), getHelloShareHistoryCardUseCase(), getCreditAchievementCardUseCase(), getRewardProgressionCardUseCase());
    }

    private GetHelloFriendsInHouseShortURLlEnabledUseCase getHelloFriendsInHouseShortURLlEnabledUseCase() {
      // Whether the in-house short link is used depends on both configuration and a universal
      // toggle. This use case is constructed again for every link configuration request.
      return new GetHelloFriendsInHouseShortURLlEnabledUseCase(singletonCImpl.provideConfigurationRepositoryProvider.get(), singletonCImpl.provideUniversalToggleProvider.get());
    }

    private GetInHouseShortReferralLinkUseCase getInHouseShortReferralLinkUseCase() {
      return new GetInHouseShortReferralLinkUseCase(getHelloFriendsInHouseShortURLlEnabledUseCase(), singletonCImpl.provideReferralRepositoryProvider.get());
    }

    private HelloShareLinkConfigurationMapper helloShareLinkConfigurationMapper() {
      // The long link mapper has no dependencies. The configuration mapper receives its own
      // private instance.
      return new HelloShareLinkConfigurationMapper(new HelloFriendsLongReferralLinkMapper());
    }

    private GetHelloShareLinkConfigurationUseCase getHelloShareLinkConfigurationUseCase() {
      // Five collaborators are passed in positional order. Their order must match the
      // constructor's parameter list, because three of them are repositories taken from the
      // singleton component.
      return new GetHelloShareLinkConfigurationUseCase(getInHouseShortReferralLinkUseCase(), singletonCImpl.provideReferralRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideConfigurationRepositoryProvider.get(), helloShareLinkConfigurationMapper());
    }

    private HelloFriendsChallengeCompletedMapper helloFriendsChallengeCompletedMapper() {
      return new HelloFriendsChallengeCompletedMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsChallengeMapper helloFriendsChallengeMapper() {
      return new HelloFriendsChallengeMapper(singletonCImpl.provideStringProvider.get(), helloFriendsChallengeCompletedMapper());
    }

    private HelloFriendsFreebieMapper helloFriendsFreebieMapper() {
      return new HelloFriendsFreebieMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsHelloShareInfoMapper helloFriendsHelloShareInfoMapper() {
      return new HelloFriendsHelloShareInfoMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsButtonConfigurationMapper helloFriendsButtonConfigurationMapper() {
      return new HelloFriendsButtonConfigurationMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsHelloShareMapper helloFriendsHelloShareMapper() {
      // The CDP variants of the info and button mappers take no string provider. Only the non-CDP
      // mappers resolve strings.
      return new HelloFriendsHelloShareMapper(helloFriendsHelloShareInfoMapper(), new HelloFriendsHelloShareInfoCDPMapper(), helloFriendsButtonConfigurationMapper(), new HelloFriendsButtonConfigurationCdpMapper());
    }

    private HelloFriendsInviteHistoryRemindButtonMapper helloFriendsInviteHistoryRemindButtonMapper() {
      return new HelloFriendsInviteHistoryRemindButtonMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsInviteHistoryClaimedStatusMapper helloFriendsInviteHistoryClaimedStatusMapper() {
      return new HelloFriendsInviteHistoryClaimedStatusMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsFreebieHistoryMapper helloFriendsFreebieHistoryMapper() {
      // The freebie history mapper and the hello-share history mapper take the same dependency
      // list. Each call creates its own remind-button and claimed-status mappers.
      return new HelloFriendsFreebieHistoryMapper(helloFriendsInviteHistoryRemindButtonMapper(), helloFriendsInviteHistoryClaimedStatusMapper(), singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsHelloShareHistoryMapper helloFriendsHelloShareHistoryMapper() {
      return new HelloFriendsHelloShareHistoryMapper(helloFriendsInviteHistoryRemindButtonMapper(), helloFriendsInviteHistoryClaimedStatusMapper(), singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsCreditAchievementMapper helloFriendsCreditAchievementMapper() {
      return new HelloFriendsCreditAchievementMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsSharingOptionCardMapper helloFriendsSharingOptionCardMapper() {
      return new HelloFriendsSharingOptionCardMapper(helloFriendsHelloShareInfoMapper(), helloFriendsButtonConfigurationMapper());
    }

    private HelloFriendsRewardProgressionCardMapper helloFriendsRewardProgressionCardMapper() {
      return new HelloFriendsRewardProgressionCardMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsCardErrorUiModelMapper helloFriendsCardErrorUiModelMapper() {
      return new HelloFriendsCardErrorUiModelMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsSocialShareLinkMapper helloFriendsSocialShareLinkMapper() {
      return new HelloFriendsSocialShareLinkMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsShareDetailsMapper helloFriendsShareDetailsMapper() {
      return new HelloFriendsShareDetailsMapper(helloFriendsSocialShareLinkMapper());
    }

    private HelloFriendsLoadComponentsMiddleware helloFriendsLoadComponentsMiddleware() {
      // Main load middleware of the screen, with fourteen dependencies passed by position. The
      // mapper arguments share several types that differ only by name, so reordering them would
      // likely still compile only where the types match. Check the constructor signature before
      // editing this call.
      return new HelloFriendsLoadComponentsMiddleware(getHelloShareVariationUseCase(), getHomeCardsUseCase(), activityCImpl.isFreebieIntoHelloShareEnabledUseCase(), getHelloShareLinkConfigurationUseCase(), helloFriendsChallengeMapper(), helloFriendsFreebieMapper(), helloFriendsHelloShareMapper(), helloFriendsFreebieHistoryMapper(), helloFriendsHelloShareHistoryMapper(), helloFriendsCreditAchievementMapper(), helloFriendsSharingOptionCardMapper(), helloFriendsRewardProgressionCardMapper(), helloFriendsCardErrorUiModelMapper(), helloFriendsShareDetailsMapper());
    }

    private FreebieResendInviteUseCase freebieResendInviteUseCase() {
      return new FreebieResendInviteUseCase(singletonCImpl.resendInviteRepository());
    }

    private HelloFriendsResendFreebieInviteMiddleware helloFriendsResendFreebieInviteMiddleware() {
      // The resend middlewares reuse the remind-button mapper type from the history mappers, so
      // the button state after a resend is produced by the same mapping logic. Each middleware
      // still receives a separate instance.
      return new HelloFriendsResendFreebieInviteMiddleware(freebieResendInviteUseCase(), helloFriendsInviteHistoryRemindButtonMapper());
    }

    private HelloShareResendInviteUseCase helloShareResendInviteUseCase() {
      // Unlike the freebie resend, the hello-share resend also needs the customer and
      // configuration repositories.
      return new HelloShareResendInviteUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.resendInviteRepository(), singletonCImpl.provideConfigurationRepositoryProvider.get());
    }

    private HelloFriendsResendHelloShareInviteMiddleware helloFriendsResendHelloShareInviteMiddleware() {
      return new HelloFriendsResendHelloShareInviteMiddleware(helloShareResendInviteUseCase(), helloFriendsInviteHistoryRemindButtonMapper());
    }

    private IsRewardSchemePopupAllowedUseCase isRewardSchemePopupAllowedUseCase() {
      // The popup check depends only on the reward scheme credit flag. The visibility use case
      // below adds the referral and customer data.
      return new IsRewardSchemePopupAllowedUseCase(rewardSchemeCreditFlag());
    }

    private GetRewardSchemeVisibilityUseCase getRewardSchemeVisibilityUseCase() {
      return new GetRewardSchemeVisibilityUseCase(singletonCImpl.provideReferralRepositoryProvider.get(), singletonCImpl.provideCustomerRepositoryProvider.get(), isRewardSchemePopupAllowedUseCase());
    }

    private HelloFriendsLoadPopupMiddleware helloFriendsLoadPopupMiddleware() {
      return new HelloFriendsLoadPopupMiddleware(getRewardSchemeVisibilityUseCase());
    }

    private UpdateHelloFriendsChallengeCompletedActionsUseCase updateHelloFriendsChallengeCompletedActionsUseCase() {
      return new UpdateHelloFriendsChallengeCompletedActionsUseCase(singletonCImpl.helloFriendsChallengeRepository());
    }

    private HelloFriendsUpdateChallengeActionsMiddleware helloFriendsUpdateChallengeActionsMiddleware() {
      return new HelloFriendsUpdateChallengeActionsMiddleware(updateHelloFriendsChallengeCompletedActionsUseCase());
    }

    private HelloFriendsSharingOptionFeedbackMapper helloFriendsSharingOptionFeedbackMapper() {
      return new HelloFriendsSharingOptionFeedbackMapper(singletonCImpl.provideStringProvider.get());
    }

    private HelloFriendsSharingOptionSelectedMiddleware helloFriendsSharingOptionSelectedMiddleware() {
      return new HelloFriendsSharingOptionSelectedMiddleware(helloFriendsSharingOptionFeedbackMapper());
    }

    private GetShortReferralLinkUseCase getShortReferralLinkUseCase() {
      // The short referral link here depends on an RCS feature flag. This path does not go through
      // the in-house short URL use case that link configuration loading uses.
      return new GetShortReferralLinkUseCase(singletonCImpl.rCSFeatureFlagFeatureFlagProvider(), singletonCImpl.provideReferralRepositoryProvider.get());
    }

    private HelloFriendsGetShortReferralLinkMiddleware helloFriendsGetShortReferralLinkMiddleware() {
      // Shares the activity-scoped freebie-into-hello-share check with the load components
      // middleware. Both therefore see the same activity-level instance.
      return new HelloFriendsGetShortReferralLinkMiddleware(getShortReferralLinkUseCase(), activityCImpl.isFreebieIntoHelloShareEnabledUseCase(), helloFriendsSocialShareLinkMapper());
    }

    private HelloFriendsTrackingHelper helloFriendsTrackingHelper() {
      // Tracking helpers are built separately for the analytics middleware and for the
      // components-shown use case. Both read the same singleton analytics and screen name tracker.
      return new HelloFriendsTrackingHelper(singletonCImpl.hFAnalytics(), singletonCImpl.provideScreenNameTrackerProvider.get());
    }

    private HelloFriendsChallengeTrackingHelper helloFriendsChallengeTrackingHelper() {
      return new HelloFriendsChallengeTrackingHelper(singletonCImpl.hFAnalytics());
    }

    private TrackComponentsShownUseCase trackComponentsShownUseCase() {
      // The tracer is resolved from the singleton component on each call, so component-shown
      // tracking shares the application's tracer.
      return new TrackComponentsShownUseCase(helloFriendsChallengeTrackingHelper(), helloFriendsTrackingHelper(), singletonCImpl.tracerProvider.get());
    }

    private HelloFriendsAnalyticsMiddleware helloFriendsAnalyticsMiddleware() {
      // A second tracking helper instance is created here besides the one inside
      // trackComponentsShownUseCase. Neither helper holds state shared with the other through this
      // class.
      return new HelloFriendsAnalyticsMiddleware(helloFriendsTrackingHelper(), trackComponentsShownUseCase());
    }
  }
}
