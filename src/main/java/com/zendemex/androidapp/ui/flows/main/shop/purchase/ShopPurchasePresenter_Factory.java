/*
 * Supplies ShopPurchasePresenter to Dagger from sixteen providers covering customer and voucher
 * data, access tokens, configuration, network state, Gson, tracking helpers for the shop, login
 * and web view, social sign-up, subscription info, strings and error handling. The constructor and
 * create only store the providers; get() resolves all sixteen and passes them to newInstance,
 * which calls the presenter constructor. Each get() builds a new presenter, while whether the
 * dependencies are shared depends on each provider's own scope. The argument order is the same
 * across the constructor, create, get, newInstance and the presenter constructor.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase;

import com.google.gson.Gson;
import com.zendemex.androidapp.ui.flows.launch.GetSubscriptionsInfoUseCase;
import com.zendemex.androidapp.ui.flows.login.InitCustomerInfoUseCase;
import com.zendemex.androidapp.ui.flows.login.LoginTrackingHelper;
import com.zendemex.androidapp.ui.flows.login.SocialSignUpUseCase;
import com.zendemex.androidapp.ui.flows.main.rafweb.WebViewTrackingHelper;
import com.zendemex.androidapp.ui.flows.main.tabs.SkipSubscriptionListHelper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.voucher.repository.VoucherRepository;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPurchasePresenter_Factory implements Factory<ShopPurchasePresenter> {
    /**
     * The fields are declared in the same order as the presenter's constructor parameters, which
     * makes get() and newInstance easy to check against each other.
     */
    private final Provider<CustomerRepository> customerRepositoryProvider;

    /**
     * Supplies the ShopPurchaseTrackingHelper, which ShopPurchaseTrackingHelper_Factory in this
     * package builds from a Gson and a ScreenNameProvider.
     */
    private final Provider<ShopPurchaseTrackingHelper> shopTrackingHelperProvider;

    private final Provider<LoginTrackingHelper> loginTrackingHelperProvider;

    private final Provider<WebViewTrackingHelper> webViewTrackingHelperProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

    private final Provider<VoucherRepository> voucherRepositoryProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<NetworkHelper> networkHelperProvider;

    /**
     * Gson is also a dependency of ShopPurchaseTrackingHelper, so the presenter and its tracking
     * helper use one Gson only if this provider returns a shared instance.
     */
    private final Provider<Gson> gsonProvider;

    private final Provider<SkipSubscriptionListHelper> skipSubscriptionListHelperProvider;

    /**
     * This provider yields an InitCustomerInfoUseCase even though its name starts with sync; that
     * name is kept through create, get and newInstance.
     */
    private final Provider<InitCustomerInfoUseCase> syncCustomerInfoUseCaseProvider;

    private final Provider<SocialSignUpUseCase> socialSignUpUseCaseProvider;

    private final Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider;

    /**
     * Unlike the other fields this one has no Provider suffix and reads like the StringProvider
     * type, but it still holds a Provider that is resolved only in get().
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

    /**
     * Arguments are stored as given with no null checks; a null provider only fails later, with a
     * NullPointerException when get() calls it.
     */
    public ShopPurchasePresenter_Factory(Provider<CustomerRepository> customerRepositoryProvider,
            Provider<ShopPurchaseTrackingHelper> shopTrackingHelperProvider,
            Provider<LoginTrackingHelper> loginTrackingHelperProvider,
            Provider<WebViewTrackingHelper> webViewTrackingHelperProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider,
            Provider<VoucherRepository> voucherRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<NetworkHelper> networkHelperProvider, Provider<Gson> gsonProvider,
            Provider<SkipSubscriptionListHelper> skipSubscriptionListHelperProvider,
            Provider<InitCustomerInfoUseCase> syncCustomerInfoUseCaseProvider,
            Provider<SocialSignUpUseCase> socialSignUpUseCaseProvider,
            Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
            Provider<StringProvider> stringProvider,
            Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.shopTrackingHelperProvider = shopTrackingHelperProvider;
        this.loginTrackingHelperProvider = loginTrackingHelperProvider;
        this.webViewTrackingHelperProvider = webViewTrackingHelperProvider;
        this.userManagerProvider = userManagerProvider;
        this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
        this.voucherRepositoryProvider = voucherRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.networkHelperProvider = networkHelperProvider;
        this.gsonProvider = gsonProvider;
        this.skipSubscriptionListHelperProvider = skipSubscriptionListHelperProvider;
        this.syncCustomerInfoUseCaseProvider = syncCustomerInfoUseCaseProvider;
        this.socialSignUpUseCaseProvider = socialSignUpUseCaseProvider;
        this.getSubscriptionsInfoUseCaseProvider = getSubscriptionsInfoUseCaseProvider;
        this.stringProvider = stringProvider;
        this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    }

    @Override
    public ShopPurchasePresenter get() {
        // Resolves the providers left to right in field order, so a provider that throws stops
        // construction before any later provider runs and no presenter is returned. Each call
        // creates a new presenter through newInstance.
        return newInstance(customerRepositoryProvider.get(), shopTrackingHelperProvider.get(), loginTrackingHelperProvider.get(), webViewTrackingHelperProvider.get(), userManagerProvider.get(), accessTokenRepositoryProvider.get(), voucherRepositoryProvider.get(), configurationRepositoryProvider.get(), networkHelperProvider.get(), gsonProvider.get(), skipSubscriptionListHelperProvider.get(), syncCustomerInfoUseCaseProvider.get(), socialSignUpUseCaseProvider.get(), getSubscriptionsInfoUseCaseProvider.get(), stringProvider.get(), errorHandleUtilsProvider.get());
    }

    /**
     * Takes the same sixteen providers in the same order as the constructor and only forwards
     * them, adding no caching or checks.
     */
    public static ShopPurchasePresenter_Factory create(Provider<CustomerRepository> customerRepositoryProvider,
            Provider<ShopPurchaseTrackingHelper> shopTrackingHelperProvider,
            Provider<LoginTrackingHelper> loginTrackingHelperProvider,
            Provider<WebViewTrackingHelper> webViewTrackingHelperProvider,
            Provider<UserManager> userManagerProvider,
            Provider<AccessTokenRepository> accessTokenRepositoryProvider,
            Provider<VoucherRepository> voucherRepositoryProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<NetworkHelper> networkHelperProvider, Provider<Gson> gsonProvider,
            Provider<SkipSubscriptionListHelper> skipSubscriptionListHelperProvider,
            Provider<InitCustomerInfoUseCase> syncCustomerInfoUseCaseProvider,
            Provider<SocialSignUpUseCase> socialSignUpUseCaseProvider,
            Provider<GetSubscriptionsInfoUseCase> getSubscriptionsInfoUseCaseProvider,
            Provider<StringProvider> stringProvider,
            Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
        return new ShopPurchasePresenter_Factory(customerRepositoryProvider, shopTrackingHelperProvider, loginTrackingHelperProvider, webViewTrackingHelperProvider, userManagerProvider, accessTokenRepositoryProvider, voucherRepositoryProvider, configurationRepositoryProvider, networkHelperProvider, gsonProvider, skipSubscriptionListHelperProvider, syncCustomerInfoUseCaseProvider, socialSignUpUseCaseProvider, getSubscriptionsInfoUseCaseProvider, stringProvider, errorHandleUtilsProvider);
    }

    /**
     * Needs no providers, so code that already holds all sixteen objects can build a presenter
     * directly. Since every parameter type is distinct, swapping two arguments fails to compile
     * rather than miswiring the presenter.
     */
    public static ShopPurchasePresenter newInstance(CustomerRepository customerRepository,
            ShopPurchaseTrackingHelper shopTrackingHelper,
            LoginTrackingHelper loginTrackingHelper,
            WebViewTrackingHelper webViewTrackingHelper, UserManager userManager,
            AccessTokenRepository accessTokenRepository, VoucherRepository voucherRepository,
            ConfigurationRepository configurationRepository, NetworkHelper networkHelper, Gson gson,
            SkipSubscriptionListHelper skipSubscriptionListHelper,
            InitCustomerInfoUseCase syncCustomerInfoUseCase,
            SocialSignUpUseCase socialSignUpUseCase,
            GetSubscriptionsInfoUseCase getSubscriptionsInfoUseCase,
            StringProvider stringProvider, ErrorHandleUtils errorHandleUtils) {
        // The presenter receives the same objects the caller passed, in the same positions;
        // nothing is wrapped or replaced here.
        return new ShopPurchasePresenter(customerRepository, shopTrackingHelper, loginTrackingHelper, webViewTrackingHelper, userManager, accessTokenRepository, voucherRepository, configurationRepository, networkHelper, gson, skipSubscriptionListHelper, syncCustomerInfoUseCase, socialSignUpUseCase, getSubscriptionsInfoUseCase, stringProvider, errorHandleUtils);
    }
}
