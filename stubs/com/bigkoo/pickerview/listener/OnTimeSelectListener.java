// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called with the chosen (solar) date when the time picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
