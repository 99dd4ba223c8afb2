package com.zendemex.androidapp;

import android.app.Activity;
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase;
import com.zendemex.core.stickybutton.ui.ReactivationButtonUiHelper;
import com.zendemex.core.stickybutton.util.ReactivationCtaUtil;
import com.zendemex.features.impossibletomiss.shared.ui.ImpossibleToMissActivity;
import com.zendemex.features.legacy.features.devtoggles.ui.screen.ExperimentsToggleActivity;
import com.zendemex.features.legacy.features.home.ui.screen.HomeActivity;
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen.MailSubscriptionConfirmationActivity;
import com.zendemex.features.legacy.features.menu.di.EditableMenuFragmentHostModule_Companion_ProvideEditableMenuModeStatusFactory;
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeeplinkHandler;
import com.zendemex.features.legacy.ui.flows.main.settings.editemail.ChangeEmailActivity;
import com.zendemex.features.legacy.ui.flows.main.settings.editpassword.ChangePasswordActivity;
import com.zendemex.features.legacy.ui.flows.subscription.SubscriptionActivity;
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsActivity;
import com.zendemex.features.personalinfo.ui.PersonalInfoActivity;
import com.zendemex.features.reactivationwebview.ui.view.SubscriptionReactivationActivity;
import com.zendemex.features.seamlessSelfReporting.ui.SeamlessSelfReportingActivity;
import com.zendemex.features.seasonalbox.ui.LandingActivity;
import com.zendemex.navigation.factory.FragmentScreenFactory;
import com.zendemex.navigation.router.ContextRouter_Factory;
import com.zendemex.payment.methods.ui.PaymentMethodListActivity;
import com.zendemex.payment.methods.ui.PaymentMethodListActivity_MembersInjector;
import com.zendemex.payment.methods.ui.PaymentMethodListReducer;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerZendeMexApplication_HiltComponents_SingletonC {
  /**
   * Per-activity component: holds the singleton and activity-retained parents plus the one
   * Activity it was built for, and resolves activity-scoped bindings against them.
   */
  private static final class ActivityCImpl extends ZendeMexApplication_HiltComponents.ActivityC {
    /**
     * Self reference passed into providers so they can reach activity-level factory methods and
     * the activity field.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    /**
     * Empty injectors mean these activities have no member-injected fields resolved by this
     * component.
     */
    @Override
    public void injectAddonsActivity(AddonsActivity addonsActivity) {
    }

    @Override
    public void injectChangeEmailActivity(ChangeEmailActivity changeEmailActivity) {
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    }

    @Override
    public void injectExperimentsToggleActivity(
        ExperimentsToggleActivity experimentsToggleActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectImpossibleToMissActivity(ImpossibleToMissActivity impossibleToMissActivity) {
    }

    @Override
    public void injectLandingActivity(LandingActivity landingActivity) {
    }

    @Override
    public void injectMailSubscriptionConfirmationActivity(
        MailSubscriptionConfirmationActivity mailSubscriptionConfirmationActivity) {
    }

    @Override
    public void injectOnboardingActivity(
        com.zendemex.features.onboarding.presentation.OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity) {
    }

    @Override
    public void injectSeamlessSelfReportingActivity(
        SeamlessSelfReportingActivity seamlessSelfReportingActivity) {
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
    }

    @Override
    public void injectSubscriptionReactivationActivity(
        SubscriptionReactivationActivity subscriptionReactivationActivity) {
    }

    /**
     * Member injection order is reducer first, then middleware delegate; the same instance is
     * returned so the call can be chained.
     */
    private PaymentMethodListActivity injectPaymentMethodListActivity2(
        PaymentMethodListActivity instance) {
      // A new reducer is created on every injection, so each PaymentMethodListActivity instance
      // gets its own reducer rather than a shared one.
      PaymentMethodListActivity_MembersInjector.injectReducer(instance, new PaymentMethodListReducer());
      PaymentMethodListActivity_MembersInjector.injectMiddlewareDelegate(instance, paymentMethodListMiddlewareDelegate());
      return instance;
    }

    /**
     * One provider class serves several bindings, selected by id, so adding a binding means adding
     * a case and creating the provider with the new id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is fixed when this provider is created and picks one binding; an id with no case
        // throws AssertionError rather than returning null.
        switch (id) {
          case 0: // com.zendemex.navigation.router.ContextRouter 
          // Each call builds a new ContextRouter bound to this component's activity, then runs
          // member injection on it before handing it out; the navigation hub comes from the
          // singleton provider, so every router shares that one instance.
          return (T) activityCImpl.injectContextRouter(ContextRouter_Factory.newInstance(activityCImpl.activity, singletonCImpl.navigationHubProvider.get()));

          case 1: // com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeeplinkHandler 
          return (T) new MainDeeplinkHandler();

          case 2: // com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase 
          return (T) new ReactivationButtonExpansionUseCase();

          // This binding's value is derived from the activity-level editable menu mode filter, so
          // it follows the activity this component was built for.
          case 3:
          return (T) EditableMenuFragmentHostModule_Companion_ProvideEditableMenuModeStatusFactory.provideEditableMenuModeStatus(activityCImpl.browseEditableMenuModeFilter());

          case 4: // com.zendemex.navigation.factory.FragmentScreenFactory 
          return (T) new FragmentScreenFactory(singletonCImpl.navigationHubProvider.get());

          case 5: // com.zendemex.core.stickybutton.ui.ReactivationButtonUiHelper 
          return (T) new ReactivationButtonUiHelper(new ReactivationCtaUtil());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder reuses the parent components it was given; each build() yields a new ActivityCImpl for
   * the supplied activity.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here at set time, so build() only fails when activity() was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZendeMexApplication_HiltComponents.ActivityC build() {
      // Throws if no activity was supplied; an ActivityCImpl is never created without one.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
