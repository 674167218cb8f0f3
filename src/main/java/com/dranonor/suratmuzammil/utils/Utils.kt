/*
 * Helpers that run a callback and turn any thrown Throwable into a failed Result, plus a drawable
 * lookup by resource name.
 */
package com.dranonor.suratmuzammil.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun runCatchingInSafe(block: () -> Unit): Result<Unit> {
    return try {
        block()
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

fun runCatchingInSafe(listener: RunCatching): Result<Unit> {
    return try {
        listener.onCallback()
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}


fun Context.getDrawableByName(drawableName: String): Drawable? {
    // getIdentifier returns 0 when this package has no drawable with that name, and that case
    // returns null.
    val resID = resources.getIdentifier(drawableName, "drawable", packageName)
    return if (resID != 0) ContextCompat.getDrawable(this, resID) else null

}
