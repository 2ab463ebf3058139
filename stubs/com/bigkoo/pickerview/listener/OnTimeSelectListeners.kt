// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
@file:JvmName("OnTimeSelectListeners")

package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/**
 * Lets Kotlin callers write `OnTimeSelectListener { date, view, lunar -> }` (three arguments)
 * next to the two-argument SAM form; the picker passes its lunar-mode flag as the third argument.
 */
fun OnTimeSelectListener(block: (Date, View?, Boolean) -> Unit): OnTimeSelectListener =
    OnTimeSelectLunarListener { date, v, lunar -> block(date, v, lunar) }
