// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeChangedListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectLunarListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the settings of a date/time picker and builds it. */
public class TimePickerBuilder {
    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** For `{ date, view, lunar -> }` lambdas. */
    public TimePickerBuilder(Context context, OnTimeSelectLunarListener listener) {
        this(context, (OnTimeSelectListener) listener);
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    /** For `{ date -> }` / `{ it }` lambdas. */
    public TimePickerBuilder setTimeSelectChangeListener(OnTimeChangedListener listener) {
        options.timeChangedListener = listener;
        return this;
    }

    /** Labels shown after the year, month, day, hour, minute and second wheels. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.timeLabels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }

    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }

    /** Without it the picker opens 20 years before today (a birthday default); with it, today. */
    public TimePickerBuilder yearsAgo20False() { options.yearsAgo20 = false; return this; }

    /** The custom layout replaces the title bar; its buttons are wired by the listener. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) { options.textContentTitle = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { options.textContentConfirm = text; return this; }
    public TimePickerBuilder setCancelText(String text) { options.textContentCancel = text; return this; }
    public TimePickerBuilder setSubmitColor(int color) { options.textColorConfirm = color; return this; }
    public TimePickerBuilder setTitleSize(int sp) { options.textSizeTitle = sp; return this; }
    public TimePickerBuilder setContentTextSize(int sp) { options.textSizeContent = sp; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }
    public TimePickerBuilder setTextColorOut(int color) { options.textColorOut = color; return this; }
    public TimePickerBuilder setDividerColor(int color) { options.dividerColor = color; return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { options.lineSpacingMultiplier = multiplier; return this; }
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { options.isCenterLabel = centerLabel; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }
    public TimePickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
