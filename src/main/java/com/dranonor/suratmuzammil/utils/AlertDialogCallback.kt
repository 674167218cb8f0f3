package com.dranonor.suratmuzammil.utils

import android.content.DialogInterface

/**
 * The answers of a three-button dialog; the dialog id is optional.
 */
interface AlertDialogCallback {
    fun onNeutralButtonClick(dialogId: Int? = null)

    /**
     * Gets the dialog itself; the other two answers get only an optional id, which the exit dialog
     * never passes.
     */
    fun onNegativeButtonClick(dialog: DialogInterface)

    fun onPositiveButtonClick(dialogId: Int? = null)
}
