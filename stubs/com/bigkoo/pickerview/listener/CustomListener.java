// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the inflated custom layout (setLayoutRes) so the caller can wire its own buttons. */
public interface CustomListener {
    void customLayout(View v);
}
