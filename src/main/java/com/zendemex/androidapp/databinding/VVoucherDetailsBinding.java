/*
 * Binds the v_voucher_details layout, a discount panel with a barrier, a container, expand and
 * collapse icons, a summary ConstraintLayout, a details LinearLayout, and description and
 * promo-code texts. inflate puts the layout's views into the given parent and binds that parent.
 * bind needs all eight ids present, but only the container, the expand icon, the details layout
 * and the two texts are kept as public fields. The short name R here refers to the imported R
 * class, so app resources are written with their full package name.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;

import java.util.Objects;

public final class VVoucherDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View container;

    @NonNull
    public final ImageView imgDiscountsExpandIcon;

    @NonNull
    public final LinearLayout layoutDiscountDetails;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewPromoCode;

    private VVoucherDetailsBinding(@NonNull View rootView, @NonNull Barrier barrier,
            @NonNull View container, @NonNull ImageView imgDiscountsExpandIcon,
            @NonNull ImageView imageViewDiscountsCollapseIcon,
            @NonNull ConstraintLayout layoutDiscountSummary,
            @NonNull LinearLayout layoutDiscountDetails,
            @NonNull TextView textViewDescription, @NonNull TextView textViewPromoCode) {
        this.rootView = rootView;
        this.container = container;
        this.imgDiscountsExpandIcon = imgDiscountsExpandIcon;
        this.layoutDiscountDetails = layoutDiscountDetails;
        this.textViewDescription = textViewDescription;
        this.textViewPromoCode = textViewPromoCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with NullPointerException naming parent.
        Objects.requireNonNull(parent, "parent");
        // The layout id uses the app's R explicitly because R alone resolves to the imported
        // class. Its views go into parent, which is then what bind searches and what getRoot
        // returns.
        inflater.inflate(com.zendemex.androidapp.R.layout.v_voucher_details, parent);
        return bind(parent);
    }

    @NonNull
    public static VVoucherDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The barrier and container ids come from the imported R, and every later id from the
            // app's R. A missing view from either set exits with its own id, and getResourceName
            // reports the package that id belongs to.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.container;
            // Typed as a plain View, so any view with this id is accepted.
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.zendemex.androidapp.R.id.imgDiscountsExpandIcon;
            ImageView imgDiscountsExpandIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgDiscountsExpandIcon == null) {
                break missingId;
            }

            id = com.zendemex.androidapp.R.id.imageViewDiscountsCollapseIcon;
            ImageView imageViewDiscountsCollapseIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDiscountsCollapseIcon == null) {
                break missingId;
            }

            id = com.zendemex.androidapp.R.id.layoutDiscountSummary;
            ConstraintLayout layoutDiscountSummary = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscountSummary == null) {
                break missingId;
            }

            id = com.zendemex.androidapp.R.id.layoutDiscountDetails;
            LinearLayout layoutDiscountDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDiscountDetails == null) {
                break missingId;
            }

            id = com.zendemex.androidapp.R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = com.zendemex.androidapp.R.id.textViewPromoCode;
            TextView textViewPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewPromoCode == null) {
                break missingId;
            }

            // All eight lookups must pass before construction. The first failure, in the order
            // listed, decides the id in the message.
            return new VVoucherDetailsBinding(rootView, barrier, container, imgDiscountsExpandIcon,
                    imageViewDiscountsCollapseIcon, layoutDiscountSummary, layoutDiscountDetails,
                    textViewDescription, textViewPromoCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
