/*
 * Keeps the ad-free flag in the app's private preferences file so activities can read and write
 * it.
 */
package com.dranonor.suratmuzammil.utils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonor.suratmuzammil.R;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    private SharedPreferences mSharedPreferences;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here, so setAdFree and isAdFree only work after onCreate has run.
        mSharedPreferences = getSharedPreferences(getString(R.string.app_pref), MODE_PRIVATE);
    }

    public void setAdFree(boolean adFree) {
        Log.e(TAG, "setAdFree: called" + adFree);
        // commit writes synchronously and blocks until the value is on disk.
        mSharedPreferences.edit()
                .putBoolean(getResources().getString(R.string.pref_remove_ads_key), adFree)
                .commit();
    }

    public boolean isAdFree() {
        // An absent key reads as false.
        return mSharedPreferences.getBoolean(getResources().getString(R.string.pref_remove_ads_key),
                false);
    }
}
