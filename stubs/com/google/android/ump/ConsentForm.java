/*
 * Stand-in for Google's UMP ConsentForm: only its dismissed listener, since no form is ever
 * required or shown here.
 */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
