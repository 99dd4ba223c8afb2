/*
 * Fills the eight dependency fields of a MyDeliveriesFragment and implements Dagger's
 * MembersInjector contract. The constructor keeps one javax.inject Provider per dependency.
 * injectMembers asks each provider for a value with get() and passes it to the matching static
 * inject method, which writes that value straight into the fragment's field. The fields must
 * therefore be visible from this package. No value is cached here, so every injectMembers call
 * asks all eight providers again.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries;

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarPresenter;
import com.zendemex.localisation.StringProvider;
import com.zendemex.navigation.FragmentProvider;
import com.zendemex.navigation.RouteCoordinator;
import com.zendemex.performance.Tracer;
import com.zendemex.system.services.implementation.InAppReviewManagerImpl;
import com.zendemex.weekly.nav.api.WeeklyNavigationComposableProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyDeliveriesFragment_MembersInjector implements MembersInjector<MyDeliveriesFragment> {
  /**
   * Providers are held instead of values so that each dependency is resolved only when
   * injectMembers runs. Whether get() hands back a shared or a fresh object is decided by the
   * binding behind the provider, not here.
   */
  private final Provider<MyDeliveriesPresenter> myDeliveriesPresenterProvider;
  private final Provider<DeliveryToolbarPresenter> deliveryToolbarPresenterProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<Tracer> tracerProvider;
  private final Provider<RouteCoordinator> routeCoordinatorProvider;
  private final Provider<FragmentProvider> fragmentProviderProvider;
  private final Provider<InAppReviewManagerImpl> inAppReviewManagerProvider;
  private final Provider<WeeklyNavigationComposableProvider> weeklyNavigationComposableProviderProvider;

  /**
   * Stores the providers without checking them. A null provider fails with a NullPointerException
   * only later, when injectMembers calls its get().
   */
  public MyDeliveriesFragment_MembersInjector(
      Provider<MyDeliveriesPresenter> myDeliveriesPresenterProvider,
      Provider<DeliveryToolbarPresenter> deliveryToolbarPresenterProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<Tracer> tracerProvider,
      Provider<RouteCoordinator> routeCoordinatorProvider,
      Provider<FragmentProvider> fragmentProviderProvider,
      Provider<InAppReviewManagerImpl> inAppReviewManagerProvider,
      Provider<WeeklyNavigationComposableProvider> weeklyNavigationComposableProviderProvider) {
    this.myDeliveriesPresenterProvider = myDeliveriesPresenterProvider;
    this.deliveryToolbarPresenterProvider = deliveryToolbarPresenterProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.tracerProvider = tracerProvider;
    this.routeCoordinatorProvider = routeCoordinatorProvider;
    this.fragmentProviderProvider = fragmentProviderProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.weeklyNavigationComposableProviderProvider = weeklyNavigationComposableProviderProvider;
  }

  /**
   * Writes the fields in a fixed order, from the presenter to the weekly navigation provider. Each
   * get() runs just before its own assignment. If one get() throws, the fields before it are
   * already set and the later ones are left untouched. A null instance throws a
   * NullPointerException at the first assignment, after the first provider has already been asked
   * for its value.
   */
  @Override
  public void injectMembers(MyDeliveriesFragment instance) {
    MyDeliveriesFragment_MembersInjector.injectMyDeliveriesPresenter(instance, myDeliveriesPresenterProvider.get());
    MyDeliveriesFragment_MembersInjector.injectDeliveryToolbarPresenter(instance, deliveryToolbarPresenterProvider.get());
    MyDeliveriesFragment_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
    MyDeliveriesFragment_MembersInjector.injectTracer(instance, tracerProvider.get());
    MyDeliveriesFragment_MembersInjector.injectRouteCoordinator(instance, routeCoordinatorProvider.get());
    MyDeliveriesFragment_MembersInjector.injectFragmentProvider(instance, fragmentProviderProvider.get());
    // The provider is typed to the class InAppReviewManagerImpl, so its binding must supply that
    // class or a subclass.
    MyDeliveriesFragment_MembersInjector.injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
    MyDeliveriesFragment_MembersInjector.injectWeeklyNavigationComposableProvider(instance, weeklyNavigationComposableProviderProvider.get());
  }

  /**
   * Static, so a caller can set this single field without building the injector or any provider.
   * It stores the value exactly as given, null included, and overwrites any earlier value.
   */
  public static void injectMyDeliveriesPresenter(MyDeliveriesFragment instance,
      MyDeliveriesPresenter myDeliveriesPresenter) {
    instance.myDeliveriesPresenter = myDeliveriesPresenter;
  }

  public static void injectDeliveryToolbarPresenter(MyDeliveriesFragment instance,
      DeliveryToolbarPresenter deliveryToolbarPresenter) {
    instance.deliveryToolbarPresenter = deliveryToolbarPresenter;
  }

  public static void injectStringProvider(MyDeliveriesFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectTracer(MyDeliveriesFragment instance, Tracer tracer) {
    instance.tracer = tracer;
  }

  public static void injectRouteCoordinator(MyDeliveriesFragment instance,
      RouteCoordinator routeCoordinator) {
    instance.routeCoordinator = routeCoordinator;
  }

  public static void injectFragmentProvider(MyDeliveriesFragment instance,
      FragmentProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }

  public static void injectInAppReviewManager(MyDeliveriesFragment instance,
      InAppReviewManagerImpl inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  /**
   * When called from injectMembers this is the last of the eight writes, so every field has been
   * filled once it returns.
   */
  public static void injectWeeklyNavigationComposableProvider(MyDeliveriesFragment instance,
      WeeklyNavigationComposableProvider weeklyNavigationComposableProvider) {
    instance.weeklyNavigationComposableProvider = weeklyNavigationComposableProvider;
  }
}
