/*
 * Binds the d_reschedule_delivery layout, whose root is a NestedScrollView. The holder exposes the
 * confirmation, available-slots, delay and progress views plus the root as rootLayout. inflate
 * creates the tree and passes its root to bind. bind resolves six ids in a fixed order and stops
 * at the first absent one with a NullPointerException naming it. Once all are found, it casts the
 * root and builds the holder, so getRoot and rootLayout return the same object.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.availableslots.AvailableDeliverySlotsView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.confirmation.RescheduleConfirmationView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.delay.DelayDeliveryView;
import com.zendemex.design.component.progress.ZestProgressView;

public final class DRescheduleDeliveryBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RescheduleConfirmationView availableDeliveryConfirmationView;

    @NonNull
    public final AvailableDeliverySlotsView availableDeliveryView;

    @NonNull
    public final DelayDeliveryView delayDeliveryView;

    @NonNull
    public final ZestProgressView progressView;

    @NonNull
    public final NestedScrollView rootLayout;

    private DRescheduleDeliveryBinding(@NonNull NestedScrollView rootView,
            @NonNull RescheduleConfirmationView availableDeliveryConfirmationView,
            @NonNull AvailableDeliverySlotsView availableDeliveryView,
            @NonNull DelayDeliveryView delayDeliveryView,
            @NonNull RelativeLayout rescheduleDeliveryContainerView,
            @NonNull ImageView rescheduleDeliveryPopupCloseImageView,
            @NonNull ZestProgressView progressView, @NonNull NestedScrollView rootLayout) {
        this.rootView = rootView;
        this.availableDeliveryConfirmationView = availableDeliveryConfirmationView;
        this.availableDeliveryView = availableDeliveryView;
        this.delayDeliveryView = delayDeliveryView;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DRescheduleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent without attaching yields correct layout params and returns
        // the layout's root for bind. The manual attach that follows requires a non-null parent.
        View root = inflater.inflate(R.layout.d_reschedule_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DRescheduleDeliveryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Six lookups run in order, and a break leaves id at the one that failed. Example: if
        // delayDeliveryView is absent, the two slot views are found, id is R.id.delayDeliveryView,
        // and the container, image and progress lookups are skipped.
        missingId: {
            id = R.id.availableDeliveryConfirmationView;
            // Each lookup's result is cast to its variable's type on assignment. A view of the
            // wrong class under this id throws ClassCastException instead of reaching the
            // missing-view message.
            RescheduleConfirmationView availableDeliveryConfirmationView = ViewBindings.findChildViewById(rootView, id);
            if (availableDeliveryConfirmationView == null) {
                break missingId;
            }

            id = R.id.availableDeliveryView;
            AvailableDeliverySlotsView availableDeliveryView = ViewBindings.findChildViewById(rootView, id);
            if (availableDeliveryView == null) {
                break missingId;
            }

            id = R.id.delayDeliveryView;
            DelayDeliveryView delayDeliveryView = ViewBindings.findChildViewById(rootView, id);
            if (delayDeliveryView == null) {
                break missingId;
            }

            id = R.id.rescheduleDeliveryContainerView;
            RelativeLayout rescheduleDeliveryContainerView = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleDeliveryContainerView == null) {
                break missingId;
            }

            id = R.id.imageViewConfirmationContainer;
            // The view stored in this variable is whatever carries the
            // imageViewConfirmationContainer id, and it must be an ImageView.
            ImageView rescheduleDeliveryPopupCloseImageView = ViewBindings.findChildViewById(rootView, id);
            if (rescheduleDeliveryPopupCloseImageView == null) {
                break missingId;
            }

            id = R.id.progressView;
            ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The root is cast only after all six children are found. A root that is not a
            // NestedScrollView throws ClassCastException here.
            NestedScrollView rootLayout = (NestedScrollView) rootView;

            // rootLayout and the stored root are the same view, so either one can be used as the
            // scrolling container.
            return new DRescheduleDeliveryBinding((NestedScrollView) rootView,
                    availableDeliveryConfirmationView, availableDeliveryView, delayDeliveryView,
                    rescheduleDeliveryContainerView, rescheduleDeliveryPopupCloseImageView,
                    progressView, rootLayout);
        }
        // Reached only through a break. id names the first absent view, and its resource name goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
