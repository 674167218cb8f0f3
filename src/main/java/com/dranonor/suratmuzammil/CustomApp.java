/*
 * onCreate puts the Application and the billing repository singleton into static fields, so code
 * that reads application or billingRepository before the Application is created gets null. The
 * visibility flag holds only what the last call to activityResumed or activityPaused set, and it
 * starts false.
 */
package com.dranonor.suratmuzammil;

import android.app.Application;

import com.dranonor.suratmuzammil.billing.data.repository.BillingRepositoryImpl;
import com.dranonor.suratmuzammil.billing.domain.repository.BillingRepository;

/**
 * Holds the process-wide billing repository and whether one of the activities that report
 * themselves is on screen.
 */
public class CustomApp extends Application {

    public static CustomApp application;
    public static BillingRepository billingRepository;
    private static boolean activityVisible;

    @Override public void onCreate() {
        super.onCreate();
        application = this;
        billingRepository = BillingRepositoryImpl.Companion.getInstance();
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
