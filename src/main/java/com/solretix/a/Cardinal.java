/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.solretix.a;

import android.app.Activity;

import com.solretix.cardinalmobilesdk.cm.models.CardinalError;
import com.solretix.cardinalmobilesdk.models.CardinalActionCode;
import com.solretix.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.solretix.cardinalmobilesdk.models.ValidateResponse;
import com.solretix.cardinalmobilesdk.services.CardinalValidateReceiver;

public final class Cardinal extends setTextAppearance {

    /**
     * Alternates with cca_continue: each step reads one counter and stores its successor in the
     * other. Both start non-negative and only grow by positive constants before the mod, so they
     * stay within 0..127.
     */
    private static int configure;

    private static final CardinalRenderType Cardinal;
    private static int cca_continue = 1;

    static {
        Cardinal = CardinalRenderType.cca_continue();
        int i = configure;
        // This bit mixing reduces to configure plus 0x6b. From the default configure of 0, it
        // stores 107 in cca_continue.
        int j = (i ^ 0x6b | i & 0x6b) << 1;
        int k = -(~i & 0x6b | i & ~0x6b);
        int m = (j & k) + (k | j);
        cca_continue = m % 128;
        int l = m % 2;
    }

    /**
     * A challenge timeout of Y or N, compared ignoring case, is rejected with 10607. Otherwise a
     * warnings value of N renders the UI with the parameters' customization, and any other
     * warnings value reports 10608.
     */
    public static void configure(setBaselineAligned setup, Activity activity, CardinalConfigurationParameters cardinalConfigurationParameters, CardinalValidateReceiver receiver, String s) {
        int i = configure;
        // (i & 7) + (i | 7) equals i + 7. With configure at 0, j is 7, which is odd, so k becomes
        // 42 and the first branch runs.
        int j = (i & 7) + (i | 7);
        cca_continue = j % 128;
        int k;
        if (j % 2 == 0) {
            k = 39;
        } else {
            k = 42;
        }
        // Leaving this block reports error 10607.
        rejected:
        {
            if (k != 39) {
                if (setup.setChallengeTimeout.equalsIgnoreCase("Y")) {
                    break rejected;
                }
            } else {
                boolean isYes = setup.setChallengeTimeout.equalsIgnoreCase("Y");
                int l = 95 / 0;
                if (isYes) {
                    break rejected;
                }
            }
            int l4 = configure;
            int i5 = l4 & 0x13;
            // Reduces to l4 + 19. For example, 0 gives 19, which is odd, so the first N test runs.
            int j5 = ((l4 | 0x13) & ~i5) - ~-(-(i5 << 1)) - 1;
            cca_continue = j5 % 128;
            if (j5 % 2 != 0) {
                if (setup.setChallengeTimeout.equalsIgnoreCase("N")) {
                    break rejected;
                }
            } else {
                boolean isNo = setup.setChallengeTimeout.equalsIgnoreCase("N");
                int k5 = 44 / 0;
                if (isNo) {
                    break rejected;
                }
            }
            // Reached only when the challenge timeout is neither Y nor N.
            if (setup.getWarnings.equalsIgnoreCase("N")) {
                int l1 = cca_continue;
                int i2 = ((l1 | 0x56) << 1) - (l1 ^ 0x56) - 1;
                configure = i2 % 128;
                if (i2 % 2 != 0) {
                    setTextAppearance.cca_continue(activity, setup, cardinalConfigurationParameters.getUICustomization());
                    throw null;
                }
                setTextAppearance.cca_continue(activity, setup, cardinalConfigurationParameters.getUICustomization());
                return;
            }
            // Warnings was not N, so the receiver gets error 10608 and no UI is shown.
            configure(receiver, new CardinalError(10608), activity, cardinalConfigurationParameters, s);
            int i3 = configure + 46;
            int j3 = ~i3 + ((i3 & ~0) << 1);
            cca_continue = j3 % 128;
            int k3 = j3 % 2;
            return;
        }
        configure(receiver, new CardinalError(10607), activity, cardinalConfigurationParameters, s);
        int i6 = configure;
        int j6 = i6 & 0x49;
        // Reduces to i6 + 73 before the mod.
        int k6 = ((i6 ^ 0x49 | j6) << 1) - ~-((i6 | 0x49) & ~j6) - 1;
        cca_continue = k6 % 128;
        if (k6 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Logs the error first. Then, only when the receiver is non-null, it hands the receiver an
     * ERROR response through onValidated, using the application context and an empty string.
     */
    private static void configure(CardinalValidateReceiver cardinalValidateReceiver, CardinalError error, Activity activity, CardinalConfigurationParameters cardinalConfigurationParameters, String s) {
        int i1 = cca_continue;
        // Equals i1 + 41. For example, 107 gives 148, which is stored as 20.
        int j = ((i1 | 0x29) << 1) - (~i1 & 0x29 | i1 & ~0x29);
        configure = j % 128;
        // Leaving this block early skips notifying the receiver.
        report:
        {
            if (j % 2 == 0) {
                Cardinal.configure(String.valueOf(com.solretix.a.Cardinal.Cardinal), error.init, s);
                if (cardinalValidateReceiver == null) {
                    break report;
                }
            } else {
                Cardinal.configure(String.valueOf(com.solretix.a.Cardinal.Cardinal), error.init, s);
                int i3 = 61 / 0;
                if (cardinalValidateReceiver == null) {
                    break report;
                }
            }
            ValidateResponse response = new ValidateResponse(CardinalActionCode.ERROR, error);
            // Passes the configured environment as text before the receiver is called.
            Cardinal.configure(cardinalConfigurationParameters.getEnvironment().toString());
            cardinalValidateReceiver.onValidated(activity.getApplicationContext(), response, "");
            int l4 = cca_continue + 46 - 1;
            configure = l4 % 128;
            int j5 = l4 % 2;
        }
        int k = cca_continue;
        // Reduces to k + 5 before the mod.
        int l = ((k ^ 5 | k & 5) << 1) - ~-(~k & 5 | k & ~5) - 1;
        configure = l % 128;
        if (l % 2 != 0) {
            throw null;
        }
    }
}
