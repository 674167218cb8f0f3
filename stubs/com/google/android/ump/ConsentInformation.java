/*
 * Stand-in for Google's UMP ConsentInformation: an update always succeeds (posted to the main
 * looper) and finds no consent is required, so ads may be requested from then on in this process,
 * unless a test's own call has the user refuse consent.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    boolean updated;
    private static boolean refusedByTest;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        // The failure listener is never called here, unlike the real update.
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    /** For tests only: whether the user has refused consent, so that no ads may be requested. */
    public static void setRefusedForTest(boolean refused) {
        refusedByTest = refused;
    }

    public boolean canRequestAds() {
        return updated && !refusedByTest;
    }
}
