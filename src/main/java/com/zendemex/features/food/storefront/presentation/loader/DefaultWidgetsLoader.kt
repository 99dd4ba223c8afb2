/*
 * Turns the widgets the repository returns for a week into a stream of screen states. Each
 * widget's content picks a provider by class, and that provider's stream starts with a loading
 * model and is tagged with the widget key. The streams are then combined into one list per change.
 * Failures of optional widgets become an error or Ignored model for that widget, while failures of
 * required widgets end the stream and become one screen-level error state.
 */
package com.zendemex.features.food.storefront.presentation.loader

import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo
import com.zendemex.core.food.storefront.widget.presentation.model.WidgetUiModel
import com.zendemex.core.food.storefront.widget.presentation.provider.WidgetUiModelProvider
import com.zendemex.features.food.storefront.domain.model.WidgetInfo
import com.zendemex.features.food.storefront.domain.model.WidgetUiModelWithId
import com.zendemex.features.food.storefront.domain.repository.StorefrontRepository
import com.zendemex.features.food.storefront.presentation.loader.error.WidgetErrorMessageProvider
import com.zendemex.features.food.storefront.presentation.loader.error.WidgetErrorType
import com.zendemex.features.food.storefront.presentation.ui.root.model.StorefrontErrorUiModel
import com.zendemex.features.food.storefront.presentation.ui.root.model.WidgetsState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable
import javax.inject.Provider
import timber.log.Timber

internal class DefaultWidgetsLoader(
    private val storefrontRepository: StorefrontRepository,
    private val storefrontErrorUiModelMapper: Mapper<Unit, StorefrontErrorUiModel>,
    private val widgetErrorMessageProvider: WidgetErrorMessageProvider,
    private val widgetProviders: Map<Class<out WidgetContentInfo>, @JvmSuppressWildcards Provider<WidgetUiModelProvider<out WidgetContentInfo>>>
) : WidgetsLoader {

    override fun observe(weekId: WeekId): Observable<WidgetsState> {
        // Emits Loading first, then a Result on every widget change. onErrorResumeNext comes last
        // so that it catches both a failed repository load and a required-widget error passed up
        // through combineLatest.
        return storefrontRepository
            .loadBrowseWidgets(weekId)
            .flatMapObservable<WidgetsState> { widgetsInfo -> createWidgetsResultState(widgetsInfo) }
            .startWith(Observable.just(WidgetsState.Loading))
            .onErrorResumeNext { throwable -> createWidgetsErrorState(throwable) }
    }

    private fun createWidgetsResultState(
        widgetsInfo: List<WidgetInfo>
    ): Observable<WidgetsState.Result> {
        // combineLatest emits only after every source has emitted once, and the leading loading
        // item in each widget stream makes that happen at once. An empty widget list completes
        // without emitting, so only Loading is seen.
        return widgetsInfo
            .map { widgetInfo -> toUiModelObservables(widgetInfo) }
            .let { observables ->
                Observable.combineLatest(observables, ToWidgetUiModelList)
            }
            .map(ToWidgetsResult)
    }

    @Suppress("UNCHECKED_CAST")
    private fun toUiModelObservables(widgetInfo: WidgetInfo): Observable<out WidgetUiModelWithId> {
        // A missing map entry for the content's exact class leads to noProvider.
        val provider = widgetProviders[widgetInfo.content::class.java]?.get() as? WidgetUiModelProvider<WidgetContentInfo>

        return if (provider != null) {
            // Putting the loading item ahead of the provider output means a slow provider does not
            // hold back combineLatest.
            provider.process(widgetInfo.content)
                .cast(WidgetUiModel::class.java)
                .startWithItem(provider.createLoadingUiModel())
                .onErrorResumeNext { throwable ->
                    Timber.e(throwable)
                    // The key is attached after this step, so any replacement item from
                    // processError is tagged with the widget key as well.
                    processError(
                        provider = provider as WidgetUiModelProvider<WidgetContentInfo>,
                        widgetInfo = widgetInfo
                    )
                }
                .map(AttachWidgetKey(widgetInfo))
        } else {
            noProvider(widgetInfo)
        }
    }

    private fun processError(
        provider: WidgetUiModelProvider<WidgetContentInfo>,
        widgetInfo: WidgetInfo
    ): Observable<WidgetUiModel> {
        // A required widget whose provider fails becomes an InstantiationException that replaces
        // the whole screen with the error state, while an optional widget shows the provider's own
        // error model instead.
        return if (widgetInfo.isRequired) {
            Observable.error(toException(WidgetErrorType.Mandatory.Process(widgetInfo.content)))
        } else {
            logError(WidgetErrorType.Optional.Process(widgetInfo.content))
            Observable.just(provider.createErrorUiModel())
        }
    }

    private fun noProvider(
        widgetInfo: WidgetInfo
    ): Observable<WidgetUiModelWithId> {
        // A required widget with no provider fails with ClassNotFoundException, while an optional
        // one stays in the list as Ignored, which the composable factory draws as nothing.
        return if (widgetInfo.isRequired) {
            Observable.error(toException(WidgetErrorType.Mandatory.Provider(widgetInfo.content)))
        } else {
            logError(WidgetErrorType.Optional.Provider(widgetInfo.content))
            Observable.just(WidgetUiModelWithId(widgetInfo.key, WidgetUiModel.Ignored))
        }
    }

    private fun toException(errorType: WidgetErrorType.Mandatory): Exception {
        val errorMessage = widgetErrorMessageProvider.get(errorType)

        return when (errorType) {
            is WidgetErrorType.Mandatory.Process -> InstantiationException(errorMessage)
            is WidgetErrorType.Mandatory.Provider -> ClassNotFoundException(errorMessage)
        }
    }

    private fun logError(errorType: WidgetErrorType.Optional) {
        widgetErrorMessageProvider.get(errorType)
            .also(Timber::e)
    }

    /**
     * Logs the throwable, then builds the error model by passing Unit to the mapper, so the screen
     * content does not depend on which failure happened.
     */
    private fun createWidgetsErrorState(throwable: Throwable): Observable<WidgetsState> {
        return Timber.e(throwable)
            .run { storefrontErrorUiModelMapper.apply(Unit) }
            .run { WidgetsState.Error(this) }
            .let { state -> Observable.just<WidgetsState>(state) }
    }
}
