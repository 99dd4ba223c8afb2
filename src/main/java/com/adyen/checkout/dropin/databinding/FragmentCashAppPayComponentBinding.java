/*
 * Binds the fragment_cash_app_pay_component layout to typed view references. inflate builds the
 * view tree, optionally attaches it, and hands the root to bind. bind looks up each required child
 * by ID and stores it in a final field. Lookups run in a fixed order, and the first child not
 * found ends the chain with a NullPointerException naming that ID. bind casts the root to
 * LinearLayout, so the layout's top element must be one. Callers then reach the views through the
 * public fields and getRoot.
 */
package com.adyen.checkout.dropin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.cash.paykit.core.ui.CashAppPayLightButton;

import com.adyen.checkout.cashapppay.CashAppPayView;
import com.adyen.checkout.dropin.R;

public final class FragmentCashAppPayComponentBinding implements ViewBinding {
   /**
    * Root of the inflated layout, exposed only through getRoot.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CashAppPayView cashAppPayView;

   @NonNull
   public final NestedScrollView containerComponent;

   @NonNull
   public final ConstraintLayout containerPaymentInProgress;

   @NonNull
   public final TextView header;

   @NonNull
   public final CashAppPayLightButton payButton;

   @NonNull
   public final ContentLoadingProgressBar progressBar;

   @NonNull
   public final ProgressBar progressBarPaymentInProgress;

   @NonNull
   public final TextView textViewPaymentInProgressDescription;

   private FragmentCashAppPayComponentBinding(@NonNull LinearLayout rootView, @NonNull CashAppPayView cashAppPayView, @NonNull NestedScrollView containerComponent, @NonNull ConstraintLayout containerPaymentInProgress, @NonNull TextView header, @NonNull CashAppPayLightButton payButton, @NonNull ContentLoadingProgressBar progressBar, @NonNull ProgressBar progressBarPaymentInProgress, @NonNull TextView textViewPaymentInProgressDescription) {
      this.rootView = rootView;
      this.cashAppPayView = cashAppPayView;
      this.containerComponent = containerComponent;
      this.containerPaymentInProgress = containerPaymentInProgress;
      this.header = header;
      this.payButton = payButton;
      this.progressBar = progressBar;
      this.progressBarPaymentInProgress = progressBarPaymentInProgress;
      this.textViewPaymentInProgressDescription = textViewPaymentInProgressDescription;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentCashAppPayComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attach set to false even when attachToParent is true, then adds the root
      // itself. Passing parent still lets the inflater build layout params for the root from it.
      // When attachToParent is true, parent must be non-null or addView throws.
      View root = inflater.inflate(R.layout.fragment_cash_app_pay_component, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs on the new root whether or not it was attached, so both paths check the same
      // required views.
      return bind(root);
   }

   @NonNull
   public static FragmentCashAppPayComponentBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a lookup returns null it still holds that
      // view's ID. For example, if header is missing, id equals R.id.header when the chain falls
      // through to the error below.
      int id = R.id.cashAppPayView;
      CashAppPayView cashAppPayView = (CashAppPayView)rootView.findViewById(id);
      if (cashAppPayView != null) {
         id = R.id.container_component;
         NestedScrollView containerComponent = (NestedScrollView)rootView.findViewById(id);
         if (containerComponent != null) {
            id = R.id.container_paymentInProgress;
            ConstraintLayout containerPaymentInProgress = (ConstraintLayout)rootView.findViewById(id);
            if (containerPaymentInProgress != null) {
               id = R.id.header;
               TextView header = (TextView)rootView.findViewById(id);
               if (header != null) {
                  id = R.id.payButton;
                  CashAppPayLightButton payButton = (CashAppPayLightButton)rootView.findViewById(id);
                  if (payButton != null) {
                     id = R.id.progressBar;
                     ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar)rootView.findViewById(id);
                     if (progressBar != null) {
                        id = R.id.progressBar_paymentInProgress;
                        ProgressBar progressBarPaymentInProgress = (ProgressBar)rootView.findViewById(id);
                        if (progressBarPaymentInProgress != null) {
                           id = R.id.textView_paymentInProgress_description;
                           TextView textViewPaymentInProgressDescription = (TextView)rootView.findViewById(id);
                           if (textViewPaymentInProgressDescription != null) {
                              // Reached only when all eight lookups return non-null. The cast
                              // throws ClassCastException if the root is not a LinearLayout.
                              return new FragmentCashAppPayComponentBinding((LinearLayout)rootView, cashAppPayView, containerComponent, containerPaymentInProgress, header, payButton, progressBar, progressBarPaymentInProgress, textViewPaymentInProgressDescription);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the int ID left in id into its full resource name, so the exception
      // message says which required view was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
