// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectLunarListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time wheels (year, month, day, hour, minute, second as setType says) plus this app's
 * extras row: a solar/lunar switch and an "hour unknown" box. The wheels are always solar; the
 * lunar switch only says how the caller should present the date (isLunarCalendar()).
 * Submit hands the chosen Date to the listener; every wheel move calls the change listener.
 */
public class TimePickerView extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final LinearLayout extrasRow;
    private final RadioButton lunarButton;
    private final CheckBox hourUnknown;
    private boolean withTime = true;

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(options.timeLabels[i]);
            wheels[i].setOnValueChangedListener((p, o, n) -> onWheelChanged());
        }
        extrasRow = new LinearLayout(context);
        extrasRow.setOrientation(LinearLayout.HORIZONTAL);
        extrasRow.setGravity(Gravity.CENTER);
        RadioGroup calendarMode = new RadioGroup(context);
        calendarMode.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton solarButton = new RadioButton(context);
        solarButton.setId(View.generateViewId());
        solarButton.setText("阳历");
        lunarButton = new RadioButton(context);
        lunarButton.setId(View.generateViewId());
        lunarButton.setText("农历");
        calendarMode.addView(solarButton);
        calendarMode.addView(lunarButton);
        calendarMode.check(solarButton.getId());
        calendarMode.setOnCheckedChangeListener((g, id) -> notifyChanged());
        hourUnknown = new CheckBox(context);
        hourUnknown.setText("时辰不详");
        hourUnknown.setOnCheckedChangeListener((b, checked) -> {
            applyColumns();
            notifyChanged();
        });
        extrasRow.addView(calendarMode);
        extrasRow.addView(hourUnknown);
        rootView.addView(extrasRow, 1);
        Calendar start = options.date;
        if (start == null) {
            start = Calendar.getInstance();
            if (options.yearsAgo20) start.add(Calendar.YEAR, -20);
        }
        setDate(start);
        applyColumns();
    }

    private void applyColumns() {
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < 6; i++) {
            boolean shown = type != null && i < type.length && type[i];
            if (i >= 3 && (!withTime || hourUnknown.isChecked())) shown = false;
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            View label = labelOf(i);
            if (label != null) label.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        boolean hourColumn = type != null && type.length > 3 && type[3];
        extrasRow.setVisibility(withTime && hourColumn ? View.VISIBLE : View.GONE);
    }

    private View labelOf(int i) {
        int index = wheelsView.indexOfChild(wheels[i]) + 1;
        if (index <= 0 || index >= wheelsView.getChildCount()) return null;
        View next = wheelsView.getChildAt(index);
        return next instanceof NumberPicker ? null : next;
    }

    /** Shows the given date on the wheels. */
    public void setDate(Calendar date) {
        Calendar c = date == null ? Calendar.getInstance() : date;
        setRange(0, mPickerOptions.startYear, mPickerOptions.endYear, c.get(Calendar.YEAR));
        setRange(1, 1, 12, c.get(Calendar.MONTH) + 1);
        setRange(2, 1, daysIn(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1), c.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, c.get(Calendar.MINUTE));
        setRange(5, 0, 59, c.get(Calendar.SECOND));
    }

    private void setRange(int wheel, int min, int max, int value) {
        NumberPicker p = wheels[wheel];
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        p.setWrapSelectorWheel(wheel > 0);
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void onWheelChanged() {
        int days = daysIn(wheels[0].getValue(), wheels[1].getValue());
        if (wheels[2].getMaxValue() != days) setRange(2, 1, days, wheels[2].getValue());
        notifyChanged();
    }

    private void notifyChanged() {
        Date date = currentDate();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date, rootView);
        }
        if (mPickerOptions.timeChangedListener != null) {
            mPickerOptions.timeChangedListener.onTimeSelectChanged(date);
        }
    }

    private Date currentDate() {
        boolean timeShown = withTime && !hourUnknown.isChecked();
        boolean[] type = mPickerOptions.type;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                timeShown && type[3] ? wheels[3].getValue() : 0,
                timeShown && type[4] ? wheels[4].getValue() : 0,
                timeShown && type[5] ? wheels[5].getValue() : 0);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Date date = currentDate();
        if (mPickerOptions.timeSelectListener instanceof OnTimeSelectLunarListener) {
            ((OnTimeSelectLunarListener) mPickerOptions.timeSelectListener)
                    .onTimeSelect(date, btnSubmit, isLunarCalendar());
        } else {
            mPickerOptions.timeSelectListener.onTimeSelect(date, btnSubmit);
        }
    }

    /** Whether the user switched the picker to the lunar calendar. */
    public boolean isLunarCalendar() {
        return lunarButton.isChecked();
    }

    /** Whether the user ticked "hour unknown" (the chosen date then carries 00:00). */
    public boolean forgetHour() {
        return withTime && hourUnknown.isChecked();
    }

    /** false: a plain date choice (no hour/minute/second wheels, no lunar and hour-unknown extras). */
    public void pureTimeSelect(boolean withTime) {
        this.withTime = withTime;
        applyColumns();
    }
}
