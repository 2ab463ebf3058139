// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called whenever a wheel of the time picker moves, with the date now shown and the picker view. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date, View v);
}
