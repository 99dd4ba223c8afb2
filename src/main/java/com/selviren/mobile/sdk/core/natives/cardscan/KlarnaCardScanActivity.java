package com.selviren.mobile.sdk.core.natives.cardscan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.beldalio.cardscan.base.ScanActivityImpl;
import com.beldalio.cardscan.base.f;
import com.beldalio.cardscan.base.g;
import com.selviren.mobile.R;
import com.selviren.mobile.sdk.core.analytics.AnalyticLogger;
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager;
import com.selviren.mobile.sdk.core.analytics.model.AnalyticsEvent;
import com.selviren.mobile.sdk.core.di.SdkComponent;
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager;
import com.selviren.mobile.sdk.core.io.configuration.model.config.TextItem;
import com.selviren.mobile.sdk.core.log.Logger;
import com.selviren.mobile.sdk.core.util.DeviceInfoHelper;
import com.selviren.mobile.sdk.core.util.platform.DimensionUtils;

import java.util.ArrayList;

/**
 * An implementation of the {@link ScanActivityImpl} here to overwrite the Activity methods of {@link ScanActivityImpl}.
 * And this is used to handle the card scanning logic.
 * This class will show the loading and success states after a card is scanned.
 * This class will show a dialog and close itself if the user denies the camera permission.
 */
public class KlarnaCardScanActivity extends ScanActivityImpl {

    /**
     * The state of scan card
     */
    private enum CARD_SCAN_STATE {HOLD, SCANNING, SUCCESS}
    /**
     * Keys looked up first in the config text items, then as string resource names.
     */
    private final String holdTextId = "paymentView.card.instructions.hold";
    private final String scanningTextId = "paymentView.card.instructions.scanning";
    private final String successTextId = "paymentView.card.instructions.success";
    private final String cameraAccessTitleTextId = "paymentView.card.access.title";
    private final String cameraAccessDescriptionTextId = "paymentView.card.access.description";
    private final String cameraAccessActionTextId = "paymentView.card.access.action";
    /**
     * Moves only forward from HOLD to SCANNING to SUCCESS; each state is applied once, and repeat
     * calls do nothing.
     */
    private CARD_SCAN_STATE cardScanState = CARD_SCAN_STATE.HOLD;
    /**
     * The delay in milliseconds before returning the scan result.
     */
    private final int RESULT_DELAY = 700;
    /**
     * The result code for the case that a user denies the camera permission.
     */
    public final static int RESULT_REJECTED_PERMISSION = 51000;
    /**
     * Stays at -1 until the scanning icon is added; showSuccessful then finds no view and skips
     * stopping the loader.
     */
    private int loadingViewId = -1;
    private AnalyticsManager analyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sessionId = getIntent().getStringExtra("session_id");
        // Built before customizeUi, because its error handling logs through this manager; a
        // missing session_id extra passes null.
        analyticsManager = new AnalyticsManager(null, AnalyticLogger.a.a(null, sessionId));
        customizeUi();
    }

    /**
     * This method assigned several setups for UI elements on this activity.
     * It moves the close button to the top end corner, sets the margins of the camera frame,
     * sets the text label and hides the flashlight button.
     */
    private void customizeUi() {
        // Any failure while rewiring the layout is logged and the screen keeps its default look.
        try {
            // Moves the close button to the top end corner and sets the margins of the camera frame.
            View closeButton = findViewById(R.id.closeButton);
            // Assumes the close button's direct parent is a ConstraintLayout; otherwise the cast
            // throws and the catch logs it.
            ConstraintLayout constraintLayout = (ConstraintLayout) closeButton.getParent();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            Button button = (Button) findViewById(R.id.closeButton);
            ConstraintLayout.LayoutParams cparms = (ConstraintLayout.LayoutParams) button.getLayoutParams();
            // Anchors the button to the parent's end and clears its start constraint, so it sits
            // in the top end corner.
            constraintSet.connect(button.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.clear(button.getId(), ConstraintSet.START);
            constraintSet.applyTo(constraintLayout);
            // This end margin is overwritten by setMargins below, which sets left and right to 0;
            // only the 20dp top margin is certain to remain.
            cparms.setMarginEnd(DimensionUtils.a(20));
            cparms.setMarginStart(0);
            cparms.setMargins(0, DimensionUtils.a(20), 0, 0);
            button.setLayoutParams(cparms);
            View cardRectangle = findViewById(R.id.cardRectangle);
            ViewGroup.MarginLayoutParams cardRectangleParams = (ConstraintLayout.LayoutParams) cardRectangle.getLayoutParams();
            cardRectangleParams.setMarginEnd(DimensionUtils.a(28));
            cardRectangleParams.setMarginStart(DimensionUtils.a(28));
            cardRectangle.setLayoutParams(cardRectangleParams);
            // Hidden because the replacement overlay is shown in its place.
            cardRectangle.setVisibility(View.INVISIBLE);

            // This hide the image of the credit card on the screen.
            findViewById(R.id.scanCard).setVisibility(View.INVISIBLE);

            // Sets the top margin, text size and text of the text label
            TextView positionCard = (TextView) findViewById(R.id.positionCard);
            ViewGroup.MarginLayoutParams textParams = (ConstraintLayout.LayoutParams) positionCard.getLayoutParams();
            textParams.setMargins(textParams.leftMargin, DimensionUtils.a(28), textParams.rightMargin, textParams.bottomMargin);
            positionCard.setLayoutParams(textParams);
            positionCard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            positionCard.setText(getText(holdTextId));

            // Force to hide the flash-light button
            findViewById(R.id.flashlightButton).setVisibility(View.GONE);

            // Force to set custom background view.
            View background = findViewById(R.id.shadedBackground);
            // The overlay takes the background's layout params and id, so constraints that refer
            // to that id still resolve after the swap.
            KlarnaCardScanOverlay cardScanOverlay = new KlarnaCardScanOverlay(this, null);
            cardScanOverlay.setLayoutParams(background.getLayoutParams());
            cardScanOverlay.setId(background.getId());

            ViewGroup parent = (ViewGroup)background.getParent();
            // The background is removed before the overlay is added, so the two never share an id
            // in the parent.
            parent.removeView(background);

            // Added last, so it draws above the earlier children; the label is brought to the
            // front again so it stays visible.
            parent.addView(cardScanOverlay);
            findViewById(R.id.positionCard).bringToFront();
        } catch (Throwable throwable) {
            String logText = "Error setting up the card scanning view. Error: " + throwable.getMessage();
            logAnalyticEvent(AnalyticsEvent.a.a("failedToSetupCardScanningView", logText));
            Logger.a(this, logText);
        }
    }


    /**
     * This method will retrieve the correct text from the Config file,
     * falling back to the string resources, and fill in the placeholder values.
     */
    private String getText(String elementId, String... values) {
        // Config text is preferred; the string resource is used only when the config text is
        // missing or empty.
        String kpmElementText = null;
        try {
            TextItem communicationTextObject = ConfigManager.a((SdkComponent) null).i().readTextObject(elementId);
            if (communicationTextObject != null) {
                kpmElementText = communicationTextObject.readLocalizationValue(DeviceInfoHelper.a(this));
            }
            if (kpmElementText == null || kpmElementText.isEmpty()) {
                try {
                    Resources res = getResources();
                    String packageName = getPackageName();
                    // getIdentifier returns 0 for an unknown name, getString then throws, and the
                    // inner catch turns that into null.
                    kpmElementText = getString(res.getIdentifier(elementId, "string", packageName));
                } catch (Throwable ignored) {
                    kpmElementText = null;
                }
                if (kpmElementText == null || kpmElementText.isEmpty()) {
                    // Returns null when neither source has text; callers then set null text on
                    // views or dialogs.
                    return null;
                }
            }
            ArrayList<String> textPlaceholders = getTextPlaceholders(elementId);
            // Placeholders are used as regex patterns, and each value also goes through
            // replaceAll's replacement syntax. The loop assumes at least as many placeholders as
            // values; a shorter list throws, and that is logged with null returned.
            if (textPlaceholders != null && textPlaceholders.size() > 0 && values != null && values.length > 0) {
                for (int i = 0; i < values.length; i++) {
                    kpmElementText = kpmElementText.replaceAll(textPlaceholders.get(i), values[i]);
                }
            }
            return kpmElementText;
        } catch (Throwable throwable) {
            String logText = "Error getting the text value in card scanning. Error: " + throwable.getMessage();
            logAnalyticEvent(AnalyticsEvent.a.a("failedToSetupCardScanningView", logText));
            Logger.a(this, logText);
        }
        return null;
    }

    /**
     * This returns the list of placeholders of the text item from the config file.
     */
    private ArrayList<String> getTextPlaceholders(String elementId)  {
        try {
            // The config is read a second time instead of reusing the item from getText; null if
            // no item exists.
            TextItem item = ConfigManager.a((SdkComponent) null).i().readTextObject(elementId);
            return item != null ? item.getPlaceholders() : null;
        } catch (Throwable throwable) {
            String logText = "Error reading the text placeholder from config file in card scanning. Error: " + throwable.getMessage();
            logAnalyticEvent(AnalyticsEvent.a.a("failedToSetupCardScanningView", logText));
            Logger.a(this, logText);
        }
        return null;
    }

    /**
     * This method is for tracking the errors in the logic of card scanning.
     */
    private void logAnalyticEvent(AnalyticsEvent.Builder builder) {
        analyticsManager.a(builder);
    }

    /**
     * This method is called from setNumberAndExpiryAnimated;
     * This will show the scanning text with a loading icon next to it.
     */
    private void showScanning() {
        try {
            // Runs only once, so repeated animation callbacks do not stack extra loading icons.
            if (cardScanState != CARD_SCAN_STATE.SCANNING) {
                cardScanState = CARD_SCAN_STATE.SCANNING;
                // The following codes are for adding the loading icon next to the text label
                View closeButton = findViewById(R.id.closeButton);
                ConstraintLayout constraintLayout = (ConstraintLayout) closeButton.getParent();
                TextView positionCard = (TextView) findViewById(R.id.positionCard);
                positionCard.setText(getText(scanningTextId));
                ViewGroup.LayoutParams textParams = positionCard.getLayoutParams();
                textParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ConstraintSet set = new ConstraintSet();
                AppCompatImageView imageView = new AppCompatImageView(this);
                imageView.setId(View.generateViewId());
                // Kept so showSuccessful can find and hide this icon later.
                loadingViewId = imageView.getId();
                // The view must be added before clone, or the set would hold no constraints for
                // it.
                constraintLayout.addView(imageView);
                set.clone(constraintLayout);
                imageView.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.cardscanning_loading_klarna_inapp_sdk));
                Drawable drawable = imageView.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
                set.connect(imageView.getId(), ConstraintSet.TOP, positionCard.getId(), ConstraintSet.TOP);
                set.connect(imageView.getId(), ConstraintSet.BOTTOM, positionCard.getId(), ConstraintSet.BOTTOM);
                set.connect(imageView.getId(), ConstraintSet.END, positionCard.getId(), ConstraintSet.START);
                set.connect(imageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                // Packs the icon and label into a chain, so they stay side by side as one group.
                // That is why the label width is set to wrap content.
                set.setHorizontalChainStyle(imageView.getId(), ConstraintSet.CHAIN_PACKED);
                set.connect(positionCard.getId(), ConstraintSet.START, imageView.getId(), ConstraintSet.END);
                set.applyTo(constraintLayout);
            }
        } catch (Throwable throwable) {
            String logText = "Error showing the scanning state in card scanning. Error: " + throwable.getMessage();
            logAnalyticEvent(AnalyticsEvent.a.a("failedToSetupCardScanningView", logText));
            Logger.a(this, logText);
        }
    }

    /**
     * This method will be called after the card is scanned successfully.
     * This will force to show a card icon that represents the card brand.
     */
    private void showSuccessful(String cardNumber) {
        try {
            // Guards against a second scan result adding another brand icon.
            if(cardScanState != CARD_SCAN_STATE.SUCCESS) {
                cardScanState = CARD_SCAN_STATE.SUCCESS;
                ImageView loaderView = (ImageView)findViewById(loadingViewId);
                if (loaderView != null) {
                    Drawable drawable = loaderView.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable)drawable).stop();
                    }

                    loaderView.setVisibility(View.GONE);
                }

                View closeButton = findViewById(R.id.closeButton);
                ConstraintLayout constraintLayout = (ConstraintLayout) closeButton.getParent();
                TextView positionCard = (TextView) findViewById(R.id.positionCard);
                f cardBrand = g.b(cardNumber);
                // Uses the brand name when it is known, and falls back to the literal "Card" for
                // the unknown brand.
                positionCard.setText(getText(successTextId, cardBrand != f.UNKNOWN ? cardBrand.b(): "Card"));
                ViewGroup.LayoutParams textParams = positionCard.getLayoutParams();
                textParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ConstraintSet set = new ConstraintSet();
                AppCompatImageView imageView = new AppCompatImageView(this);
                imageView.setId(View.generateViewId());
                // Added before clone, as in showScanning, so the set includes the new icon.
                constraintLayout.addView(imageView);
                set.clone(constraintLayout);
                int drawableResId = g.b(g.b(cardNumber));
                imageView.setImageDrawable(AppCompatResources.getDrawable(this, drawableResId));

                set.connect(imageView.getId(), ConstraintSet.TOP, positionCard.getId(), ConstraintSet.TOP);
                set.connect(imageView.getId(), ConstraintSet.BOTTOM, positionCard.getId(), ConstraintSet.BOTTOM);
                set.connect(imageView.getId(), ConstraintSet.END, positionCard.getId(), ConstraintSet.START);
                set.connect(imageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                set.setHorizontalChainStyle(imageView.getId(), ConstraintSet.CHAIN_PACKED);
                set.connect(positionCard.getId(), ConstraintSet.START, imageView.getId(), ConstraintSet.END);
                set.applyTo(constraintLayout);
            }
        } catch (Throwable throwable) {
            String logText = "Error showing the successful state in card scanning. Error: " + throwable.getMessage();
            logAnalyticEvent(AnalyticsEvent.a.a("failedToSetupCardScanningView", logText));
            Logger.a(this, logText);
        }
    }

    /**
     * When a card is scanned, show success UI, and close the Activity with the detected card data as result
     * @param cardNumber detected card number
     * @param expiryMonth detected card expiry month
     * @param expiryYear detected card expiry year
     */
    @Override
    protected void onCardScanned(final String cardNumber, final String expiryMonth, final String expiryYear) {
        // The success UI is shown at once, but the result is sent only after RESULT_DELAY (700
        // ms), so the user sees it.
        showSuccessful(cardNumber);
        // Add extra delay for showing the success UI
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> {
            Intent intent = new Intent();
            intent.putExtra("cardNumber", cardNumber);
            intent.putExtra("expiryMonth", expiryMonth);
            intent.putExtra("expiryYear", expiryYear);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }, RESULT_DELAY);
    }

    /**
     * Handles the camera permission result; when it is denied, shows a dialog that closes this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Only index 0 is read, so this assumes a single permission request. An empty array
            // is treated as a denial and shows the dialog.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                mIsPermissionCheckDone = true;
            }else{
                wasPermissionDenied = true;
                // tell the user about the missing camera access and finish this activity
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getText(cameraAccessDescriptionTextId)).setTitle(getText(cameraAccessTitleTextId));
                builder.setPositiveButton(getText(cameraAccessActionTextId), (dialog, which) -> {
                    setResult(RESULT_REJECTED_PERMISSION);
                    finish();
                });

                AlertDialog dialog = builder.create();
                // Not cancelable in any way, so leaving goes only through the button, which
                // returns RESULT_REJECTED_PERMISSION.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        } catch (Throwable throwable) {
            String logText = "Error processing the camera permission result in card scanning. Error: " + throwable.getMessage();
            logAnalyticEvent(AnalyticsEvent.a.a("failedToSetupCardScanningView", logText));
            Logger.a(this, logText);
        }
    }



    /**
     * To show the scanning animation
     */
    @Override
    protected void setNumberAndExpiryAnimated(long duration) {
        // The duration is ignored; this only switches the UI to the scanning state.
        showScanning();
    }
}
