package com.zallevia.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the forms.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Whole years from the given date to today; negative when the date is in the future.
     */
    public static int getAge(Date date) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year less while this year's anniversary has not come yet.
        if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
