/*
 * Binds the three TextViews of the v_voucher_week_details layout: delivery name, discount status
 * and discount value. inflate adds the layout's views to the given parent and binds that parent,
 * making it the root. bind may also be used on any view whose children carry these ids. The public
 * fields give callers direct access for filling in the texts.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VVoucherWeekDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewDeliveryName;

    @NonNull
    public final TextView textViewDiscountStatus;

    @NonNull
    public final TextView textViewDiscountValue;

    private VVoucherWeekDetailsBinding(@NonNull View rootView,
            @NonNull TextView textViewDeliveryName, @NonNull TextView textViewDiscountStatus,
            @NonNull TextView textViewDiscountValue) {
        this.rootView = rootView;
        this.textViewDeliveryName = textViewDeliveryName;
        this.textViewDiscountStatus = textViewDiscountStatus;
        this.textViewDiscountValue = textViewDiscountValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VVoucherWeekDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with NullPointerException before any inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.v_voucher_week_details, parent);
        // The parent is bound, so lookups run over its children and getRoot returns it.
        return bind(parent);
    }

    @NonNull
    public static VVoucherWeekDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order delivery name, status, value. If status and value are both
        // missing, the block breaks at status, id holds R.id.textViewDiscountStatus, and value is
        // never looked up.
        missingId: {
            id = R.id.textViewDeliveryName;
            TextView textViewDeliveryName = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeliveryName == null) {
                break missingId;
            }

            id = R.id.textViewDiscountStatus;
            TextView textViewDiscountStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountStatus == null) {
                break missingId;
            }

            id = R.id.textViewDiscountValue;
            TextView textViewDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountValue == null) {
                break missingId;
            }

            return new VVoucherWeekDetailsBinding(rootView, textViewDeliveryName,
                    textViewDiscountStatus, textViewDiscountValue);
        }
        // The numeric id is turned into its package:type/entry resource name so the message reads
        // as the layout id, then wrapped in NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
