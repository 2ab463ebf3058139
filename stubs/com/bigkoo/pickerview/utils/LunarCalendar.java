// Stand-in for Android-PickerView (com.bigkoo.pickerview): a small working replacement of the members this app calls.
package com.bigkoo.pickerview.utils;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;

/** Solar to lunar (Chinese calendar) conversion, computed with ICU's ChineseCalendar. */
public class LunarCalendar {
    /** ICU's Chinese extended year 1 is 2637 BCE, so extended year 4661 is lunar year 2024. */
    private static final int EPOCH_OFFSET = 2637;

    /**
     * @param month 1-12
     * @return {lunarYear, lunarMonth (1-12), lunarDay, 1 if the month is a leap month else 0}
     */
    public static int[] solarToLunar(int year, int month, int monthDay) {
        TimeZone zone = TimeZone.getTimeZone("Asia/Shanghai");
        GregorianCalendar solar = new GregorianCalendar(zone);
        solar.clear();
        solar.set(year, month - 1, monthDay, 12, 0, 0);
        ChineseCalendar lunar = new ChineseCalendar(zone);
        lunar.setTimeInMillis(solar.getTimeInMillis());
        return new int[]{
                lunar.get(ChineseCalendar.EXTENDED_YEAR) - EPOCH_OFFSET,
                lunar.get(ChineseCalendar.MONTH) + 1,
                lunar.get(ChineseCalendar.DAY_OF_MONTH),
                lunar.get(ChineseCalendar.IS_LEAP_MONTH)
        };
    }
}
