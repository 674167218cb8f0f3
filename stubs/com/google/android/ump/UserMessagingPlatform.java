/*
 * Stand-in for Google's User Messaging Platform entry point: one ConsentInformation for the
 * process, and a consent form that is never required here, so the dismissed listener is told
 * at once (on the main looper) with no error, or with one if consent info was never updated.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        FormError error = consentInformation.updated
                ? null
                : new FormError(FormError.INVALID_OPERATION, "Request a consent info update first");
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(error));
    }
}
