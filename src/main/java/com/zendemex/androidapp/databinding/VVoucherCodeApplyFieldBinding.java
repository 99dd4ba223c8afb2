/*
 * Binds a view holding a coupon-code EditText, its TextInputLayout wrapper and an apply Button,
 * with a LinearLayout root. There is no inflate here: callers inflate the layout themselves and
 * pass the root to bind. bind resolves the three children by id, in order, and throws naming the
 * first absent one.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zendemex.androidapp.R;

public final class VVoucherCodeApplyFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonApplyCoupon;

    @NonNull
    public final EditText editTextCouponCode;

    @NonNull
    public final TextInputLayout textInputLayoutCoupon;

    private VVoucherCodeApplyFieldBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonApplyCoupon, @NonNull EditText editTextCouponCode,
            @NonNull TextInputLayout textInputLayoutCoupon) {
        this.rootView = rootView;
        this.buttonApplyCoupon = buttonApplyCoupon;
        this.editTextCouponCode = editTextCouponCode;
        this.textInputLayoutCoupon = textInputLayoutCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VVoucherCodeApplyFieldBinding bind(@NonNull View rootView) {
        int id;
        // Order: button, edit text, input layout. For example, if only the TextInputLayout is
        // missing, the first two lookups succeed, id ends as R.id.textInputLayoutCoupon, and that
        // name goes into the exception.
        missingId: {
            id = R.id.buttonApplyCoupon;
            Button buttonApplyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (buttonApplyCoupon == null) {
                break missingId;
            }

            id = R.id.editTextCouponCode;
            EditText editTextCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (editTextCouponCode == null) {
                break missingId;
            }

            id = R.id.textInputLayoutCoupon;
            TextInputLayout textInputLayoutCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutCoupon == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, once all three children exist; another root type
            // throws ClassCastException here.
            return new VVoucherCodeApplyFieldBinding((LinearLayout) rootView, buttonApplyCoupon,
                    editTextCouponCode, textInputLayoutCoupon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
