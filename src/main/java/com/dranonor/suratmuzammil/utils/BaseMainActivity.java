/*
 * Base for full-screen activities that inflate a view binding, keep the screen on and then run
 * setupViews, setupNavigation and setupClickListeners in that order. It also reads and writes the
 * shared ad-free preference and sends the toolbar home button to back navigation.
 */
package com.dranonor.suratmuzammil.utils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dranonor.suratmuzammil.R;

public  abstract class BaseMainActivity<dataBinding extends ViewBinding> extends AppCompatActivity {
    private SharedPreferences mSharedPreferences;
    private static final String TAG = "BaseMainActivity";
    protected dataBinding binding;

    @Override protected void onCreate( Bundle savedInstanceState) {
        // Window features must be requested before any content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = getActivityBinding(getLayoutInflater());

        View view = binding.getRoot();
        view.setKeepScreenOn(true);
        setContentView(view);

        // Loaded before the hooks, so subclasses may call isAdFree or setAdFree from them.
        mSharedPreferences = getSharedPreferences(getString(R.string.app_pref), MODE_PRIVATE);
        setupViews();
        setupNavigation();
        setupClickListeners();
    }

    public abstract dataBinding getActivityBinding(LayoutInflater inflater);

    public abstract void setupViews() ;
    public abstract void setupNavigation() ;
    public abstract void setupClickListeners() ;


    public void setAdFree(boolean adFree) {
        Log.e(TAG, "setAdFree: called" + adFree);
        // commit blocks until the value is written, so a read right after sees the new value.
        mSharedPreferences.edit()
                .putBoolean(getResources().getString(R.string.pref_remove_ads_key), adFree)
                .commit();
    }

    public boolean isAdFree() {
        return mSharedPreferences.getBoolean(getResources().getString(R.string.pref_remove_ads_key),
                false);
    }


    @Override protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow acts like back; the item still goes to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
