package com.dranonor.suratmuzammil.utils.base

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Registers a back callback tied to this activity's lifecycle. shouldEnabled sets whether it
 * intercepts back at first.
 */
inline fun AppCompatActivity.onBackPressed(shouldEnabled: Boolean, crossinline callback: () -> Unit) {
    onBackPressedDispatcher.addCallback(
        this, object :
            OnBackPressedCallback(shouldEnabled) {
            override fun handleOnBackPressed() {
                callback()
            }
        })
}
