/*
 * Starts MainActivity from onCreate and finishes at once, so pressing Back in MainActivity does
 * not return to this screen.
 */
package com.dranonor.suratmuzammil.ui;

import android.content.Intent;
import android.os.Bundle;

import com.dranonor.suratmuzammil.utils.BaseActivity;

/**
 * The launcher: opens MainActivity and leaves.
 */
public class SplashScreen extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
