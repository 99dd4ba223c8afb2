/*
 * Builds the presentation-layer stores for five edit-delivery screens: edit, resize, onboarding,
 * reschedule and donate box. Each factory wraps that screen's reducer and middleware delegate in a
 * BaseStore seeded with the state's EMPTY value, and returns it typed only as the Store interface.
 * The factories share no state and can be called in any order. Each call constructs a fresh
 * BaseStore, so two calls give two independent stores with separate state.
 */
package com.zendemex.feature.editdelivery.di

import com.zendemex.feature.editdelivery.donatebox.ui.delegate.DonateBoxMiddlewareDelegate
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxState
import com.zendemex.feature.editdelivery.donatebox.ui.reducer.DonateBoxReducer
import com.zendemex.feature.editdelivery.edit.ui.delegate.EditDeliveryMiddlewareDelegate
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryState
import com.zendemex.feature.editdelivery.edit.ui.reducer.EditDeliveryReducer
import com.zendemex.feature.editdelivery.onboarding.ui.delegate.OnboardingMiddlewareDelegate
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingEvent
import com.zendemex.feature.editdelivery.onboarding.ui.model.OnboardingState
import com.zendemex.feature.editdelivery.onboarding.ui.reducer.OnboardingReducer
import com.zendemex.feature.editdelivery.reschedule.ui.delegate.RescheduleDeliveryMiddlewareDelegate
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryState
import com.zendemex.feature.editdelivery.reschedule.ui.reducer.RescheduleDeliveryReducer
import com.zendemex.feature.editdelivery.resize.ui.delegate.ResizeDeliveryMiddlewareDelegate
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryState
import com.zendemex.feature.editdelivery.resize.ui.reducer.ResizeDeliveryReducer
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

/**
 * Holds no fields, so one instance can serve all five factories and its results depend only on the
 * arguments passed in.
 */
class EditDeliveryPresentationModule {
    /**
     * Exposes the store with Any as its middle type argument, so callers get no narrower type for
     * that slot.
     */
    fun provideEditDeliveryStore(
        reducer: EditDeliveryReducer,
        middlewareDelegate: EditDeliveryMiddlewareDelegate,
    ): Store<EditDeliveryEvent, Any, EditDeliveryState> =
        BaseStore(
            initialState = EditDeliveryState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )

    /**
     * Unlike the other four factories, fixes the middle type argument to Unit, so code expecting
     * Store<ResizeDeliveryEvent, Any, ResizeDeliveryState> will not accept this result.
     */
    fun provideResizeDeliveryStore(
        reducer: ResizeDeliveryReducer,
        middlewareDelegate: ResizeDeliveryMiddlewareDelegate,
    ): Store<ResizeDeliveryEvent, Unit, ResizeDeliveryState> =
        BaseStore(
            initialState = ResizeDeliveryState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )

    fun provideOnboardingStore(
        reducer: OnboardingReducer,
        middlewareDelegate: OnboardingMiddlewareDelegate,
    ): Store<OnboardingEvent, Any, OnboardingState> =
        BaseStore(
            initialState = OnboardingState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )

    fun provideRescheduleDeliveryStore(
        reducer: RescheduleDeliveryReducer,
        middlewareDelegate: RescheduleDeliveryMiddlewareDelegate,
    ): Store<RescheduleDeliveryEvent, Any, RescheduleDeliveryState> =
        BaseStore(
            initialState = RescheduleDeliveryState.EMPTY,
            reducer = reducer,
            middlewareDelegate = middlewareDelegate,
        )

    /**
     * Passes arguments by position rather than by name, so they bind to BaseStore's first three
     * constructor parameters in declaration order. Reordering those parameters would change what
     * binds here, while the named calls above would be unaffected.
     */
    fun provideDonateBoxStore(
        reducer: DonateBoxReducer,
        middlewareDelegate: DonateBoxMiddlewareDelegate,
    ): Store<DonateBoxEvent, Any, DonateBoxState> = BaseStore(
        DonateBoxState.EMPTY,
        reducer,
        middlewareDelegate,
    )
}
