// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Three-argument form of the select listener that some callers use ({ date, view, lunar -> }):
 * the third argument says whether the picker was in lunar-calendar mode when confirmed.
 */
public interface OnTimeSelectLunarListener extends OnTimeSelectListener {
    void onTimeSelect(Date date, View v, boolean lunar);

    @Override
    default void onTimeSelect(Date date, View v) {
        onTimeSelect(date, v, false);
    }
}
