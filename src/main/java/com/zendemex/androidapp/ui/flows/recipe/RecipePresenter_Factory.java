/*
 * Assembles RecipePresenter for Dagger from seventeen dependencies. The constructor and create()
 * only store one provider per dependency; get() resolves all seventeen and hands them to
 * newInstance, which calls the presenter constructor with the same values in the same order.
 * Several of these dependencies, namely RecipeTrackingHelper, ProcessSpeechUseCase and
 * CustomerFeedbackTrackingHelper, have their own factories in this package, and those factories
 * take further dependencies of their own.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.androidapp.network.HfWorkManager;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.recipe.AddRecipeToFavoritesUseCase;
import com.zendemex.domain.recipe.DeleteRecipeFromFavoritesUseCase;
import com.zendemex.domain.recipe.GetRecipeByIdUseCase;
import com.zendemex.domain.recipe.repository.RecipeRepository;
import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.AccessibilityHelper;
import com.zendemex.system.services.SystemHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePresenter_Factory implements Factory<RecipePresenter> {
    /**
     * Supplies the presenter's first constructor argument; it is the first provider resolved in
     * get().
     */
    private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

    /**
     * Adding and deleting favorites arrive as two separate use cases, each through its own
     * provider, alongside the repository and the lookup by id.
     */
    private final Provider<AddRecipeToFavoritesUseCase> addRecipeToFavoritesUseCaseProvider;

    private final Provider<RecipeRepository> recipeRepositoryProvider;

    private final Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider;

    private final Provider<DeleteRecipeFromFavoritesUseCase> deleteRecipeFromFavoritesUseCaseProvider;

    /**
     * One of two tracking helpers the presenter receives; the other comes through
     * customerFeedbackTrackingHelperProvider, and the two are built by different factories with
     * different inputs.
     */
    private final Provider<RecipeTrackingHelper> trackingHelperProvider;

    /**
     * ProcessSpeechUseCase_Factory also takes a ConfigurationRepository, so the presenter reaches
     * configuration both directly through this provider and indirectly through the speech use
     * case.
     */
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    private final Provider<HfWorkManager> hfWorkManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<SystemHelper> systemHelperProvider;

    private final Provider<AccessibilityHelper> accessibilityHelperProvider;

    /**
     * Despite its name, this is a Provider<StringProvider>, so get() must still call get() on it,
     * like every other field here.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<ProcessSpeechUseCase> processSpeechUseCaseProvider;

    private final Provider<UniversalToggle> universalToggleProvider;

    private final Provider<CustomerFeedbackTrackingHelper> customerFeedbackTrackingHelperProvider;

    /**
     * Resolved last in get(), since it is the final argument.
     */
    private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

    /**
     * Only stores providers; nothing is resolved here, so building the factory creates no
     * dependency objects. Every field is final and set exactly once, so a factory always uses the
     * providers it was built with.
     */
    public RecipePresenter_Factory(
            Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
            Provider<AddRecipeToFavoritesUseCase> addRecipeToFavoritesUseCaseProvider,
            Provider<RecipeRepository> recipeRepositoryProvider,
            Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
            Provider<DeleteRecipeFromFavoritesUseCase> deleteRecipeFromFavoritesUseCaseProvider,
            Provider<RecipeTrackingHelper> trackingHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<HfWorkManager> hfWorkManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<SystemHelper> systemHelperProvider,
            Provider<AccessibilityHelper> accessibilityHelperProvider,
            Provider<StringProvider> stringProvider,
            Provider<ProcessSpeechUseCase> processSpeechUseCaseProvider,
            Provider<UniversalToggle> universalToggleProvider,
            Provider<CustomerFeedbackTrackingHelper> customerFeedbackTrackingHelperProvider,
            Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
        this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
        this.addRecipeToFavoritesUseCaseProvider = addRecipeToFavoritesUseCaseProvider;
        this.recipeRepositoryProvider = recipeRepositoryProvider;
        this.getRecipeByIdUseCaseProvider = getRecipeByIdUseCaseProvider;
        this.deleteRecipeFromFavoritesUseCaseProvider = deleteRecipeFromFavoritesUseCaseProvider;
        this.trackingHelperProvider = trackingHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.hfWorkManagerProvider = hfWorkManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.systemHelperProvider = systemHelperProvider;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
        this.stringProvider = stringProvider;
        this.processSpeechUseCaseProvider = processSpeechUseCaseProvider;
        this.universalToggleProvider = universalToggleProvider;
        this.customerFeedbackTrackingHelperProvider = customerFeedbackTrackingHelperProvider;
        this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    }

    /**
     * Builds a new presenter on every call, resolving each provider in constructor order. Java
     * evaluates arguments left to right, so culinary feedback is fetched first and error handling
     * last; if any provider throws, the later providers are not queried and no presenter is
     * created.
     */
    @Override
    public RecipePresenter get() {
        return newInstance(culinaryFeedbackRepositoryProvider.get(),
                addRecipeToFavoritesUseCaseProvider.get(), recipeRepositoryProvider.get(),
                getRecipeByIdUseCaseProvider.get(), deleteRecipeFromFavoritesUseCaseProvider.get(),
                trackingHelperProvider.get(), configurationRepositoryProvider.get(),
                messageRepositoryProvider.get(), hfWorkManagerProvider.get(),
                userManagerProvider.get(), systemHelperProvider.get(),
                accessibilityHelperProvider.get(), stringProvider.get(),
                processSpeechUseCaseProvider.get(), universalToggleProvider.get(),
                customerFeedbackTrackingHelperProvider.get(), errorHandleUtilsProvider.get());
    }

    /**
     * Same effect as the constructor; each call returns a new factory, never a shared instance,
     * because the factory holds its providers.
     */
    public static RecipePresenter_Factory create(
            Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider,
            Provider<AddRecipeToFavoritesUseCase> addRecipeToFavoritesUseCaseProvider,
            Provider<RecipeRepository> recipeRepositoryProvider,
            Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
            Provider<DeleteRecipeFromFavoritesUseCase> deleteRecipeFromFavoritesUseCaseProvider,
            Provider<RecipeTrackingHelper> trackingHelperProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<HfWorkManager> hfWorkManagerProvider, Provider<UserManager> userManagerProvider,
            Provider<SystemHelper> systemHelperProvider,
            Provider<AccessibilityHelper> accessibilityHelperProvider,
            Provider<StringProvider> stringProvider,
            Provider<ProcessSpeechUseCase> processSpeechUseCaseProvider,
            Provider<UniversalToggle> universalToggleProvider,
            Provider<CustomerFeedbackTrackingHelper> customerFeedbackTrackingHelperProvider,
            Provider<ErrorHandleUtils> errorHandleUtilsProvider) {
        return new RecipePresenter_Factory(culinaryFeedbackRepositoryProvider,
                addRecipeToFavoritesUseCaseProvider, recipeRepositoryProvider,
                getRecipeByIdUseCaseProvider, deleteRecipeFromFavoritesUseCaseProvider,
                trackingHelperProvider, configurationRepositoryProvider, messageRepositoryProvider,
                hfWorkManagerProvider, userManagerProvider, systemHelperProvider,
                accessibilityHelperProvider, stringProvider, processSpeechUseCaseProvider,
                universalToggleProvider, customerFeedbackTrackingHelperProvider,
                errorHandleUtilsProvider);
    }

    /**
     * Skips providers entirely for callers that already hold all seventeen objects, and forwards
     * them to the RecipePresenter constructor in the order they arrive.
     */
    public static RecipePresenter newInstance(CulinaryFeedbackRepository culinaryFeedbackRepository,
            AddRecipeToFavoritesUseCase addRecipeToFavoritesUseCase,
            RecipeRepository recipeRepository, GetRecipeByIdUseCase getRecipeByIdUseCase,
            DeleteRecipeFromFavoritesUseCase deleteRecipeFromFavoritesUseCase,
            RecipeTrackingHelper trackingHelper, ConfigurationRepository configurationRepository,
            MessageRepository messageRepository, HfWorkManager hfWorkManager,
            UserManager userManager, SystemHelper systemHelper,
            AccessibilityHelper accessibilityHelper, StringProvider stringProvider,
            ProcessSpeechUseCase processSpeechUseCase, UniversalToggle universalToggle,
            CustomerFeedbackTrackingHelper customerFeedbackTrackingHelper,
            ErrorHandleUtils errorHandleUtils) {
        return new RecipePresenter(culinaryFeedbackRepository, addRecipeToFavoritesUseCase,
                recipeRepository, getRecipeByIdUseCase, deleteRecipeFromFavoritesUseCase,
                trackingHelper, configurationRepository, messageRepository, hfWorkManager,
                userManager, systemHelper, accessibilityHelper, stringProvider,
                processSpeechUseCase, universalToggle, customerFeedbackTrackingHelper,
                errorHandleUtils);
    }
}
