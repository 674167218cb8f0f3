/*
 * A single-method callback that runCatchingInSafe can run while catching its failures.
 */
package com.dranonor.suratmuzammil.utils

fun interface RunCatching {
    fun onCallback()
}
