/*
 * Builds and shows a Material exit dialog whose body text has tappable web links, and routes each
 * button and cancellation to an AlertDialogCallback. Every listener call goes through
 * runCatchingInSafe, so an exception thrown by a callback is caught and its Result is discarded.
 * The dialog is returned already shown.
 */
package com.dranonor.suratmuzammil.utils

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dranonor.suratmuzammil.R

fun Context.showExitDialog(
    view: View?,
    cancellable: Boolean = true,
    listener: AlertDialogCallback,
): AlertDialog {
    val spannable = SpannableString(getString(R.string.exit_app_body))
    // Linkify only adds URL spans; the spans do not respond to taps until the movement method is
    // set below.
    Linkify.addLinks(spannable, Linkify.WEB_URLS)

    val builder = MaterialAlertDialogBuilder(this)
        .setTitle(getString(R.string.exit_app))
        .setMessage(spannable)
        .setCancelable(cancellable)
        .setNeutralButton(getString(R.string.rate_us_text)) { _, _ ->
            runCatchingInSafe { listener.onNeutralButtonClick() }
        }.setNegativeButton(getString(R.string.no_text)) { dialog, _ ->
            runCatchingInSafe { listener.onNegativeButtonClick(dialog) }
        }.setOnCancelListener { dialog ->
            // Cancelling the dialog (back or a touch outside) is reported as a negative answer
            runCatchingInSafe { listener.onNegativeButtonClick(dialog) }
        }.setPositiveButton(getString(R.string.yes_text)) { _, _ ->
            runCatchingInSafe { listener.onPositiveButtonClick() }
        }

    if (view != null)
        builder.setView(R.layout.banner_layout)
    if (view != null)
        builder.setView(view)
    val dialog = builder.show()

    // The message TextView exists only after show() creates the dialog, so links are enabled here;
    // the safe call covers a null lookup.
    dialog.findViewById<TextView?>(android.R.id.message)?.movementMethod =
        LinkMovementMethod.getInstance()

    return dialog
}
