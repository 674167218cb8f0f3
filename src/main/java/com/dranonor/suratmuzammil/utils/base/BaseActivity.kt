/*
 * Base for full-screen activities built on a ViewBinding. In onCreate it inflates the binding with
 * the supplied function, sets it as content, optionally resolves a NavController, then calls
 * setupViews, setupClickListeners and observeData in that order. The binding is cleared in
 * onDestroy, so reading binding before onCreate or after onDestroy throws. The toolbar Home item
 * is forwarded to the back-press dispatcher.
 */
package com.dranonor.suratmuzammil.utils.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<T : ViewBinding>(
    private val inflateMethod: (LayoutInflater) -> T
) : AppCompatActivity() {

    private var _binding: T? = null
    val binding: T get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature has to run before setContentView, which initBinding calls below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        initBinding()
        // A null or -1 id means no NavController is looked up; otherwise findNavController needs
        // the content view, so this step follows initBinding.
        val viewId = navControllerViewId
        if (viewId != null) {
            if (viewId != -1) {
                navController = findNavController(viewId)
            }
        }
        setupViews()
        setupClickListeners()
        observeData()

    }

    protected var navController: NavController? = null

    abstract val navControllerViewId: Int?

    abstract fun setupViews()

    open fun setupClickListeners() {}

    open fun observeData() {}

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initBinding() {
        _binding = inflateMethod(layoutInflater)
        setContentView(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    abstract fun backPressedCallback()
}

/**
 * The callback is bound to this activity's lifecycle, and shouldEnabled sets whether it starts
 * enabled.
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
