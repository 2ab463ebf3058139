// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** One-argument form of the change listener ({ date -> } / { it }). */
public interface OnTimeChangedListener {
    void onTimeSelectChanged(Date date);
}
