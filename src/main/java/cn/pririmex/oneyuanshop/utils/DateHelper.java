/*
 * Formats timestamps given in seconds, either as dates in the default locale and time zone or as
 * relative phrases taken from string resources.
 */
package cn.pririmex.oneyuanshop.utils;

import cn.pririmex.oneyuanshop.R;

import com.momock.holder.TextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    // 时间为秒
    public static String format(long time) {
        // Multiplying by 1000L in long arithmetic avoids int overflow and turns seconds into the
        // milliseconds that Date takes.
        return format(new Date(time * 1000L), "yyyy-MM-dd HH:mm");
    }

    // 距今多久：刚刚、几分钟前、几小时前、几天前，一个月以上显示日期
    public static String getFriendlyTimeDiff(long time) {
        // Each bucket uses integer division. For example, 7205 seconds is under a day, so 7205 /
        // 3600 gives 2 hours. A future time gives a negative diff and reads as just now.
        long diff = System.currentTimeMillis() / 1000 - time;
        if (diff < 60) {
            return TextHolder.get(R.string.time_just_now).getText();
        } else if (diff < 3600) {
            return TextHolder.get(R.string.time_minutes_ago, new Object[] { diff / 60 }).getText();
        } else if (diff < 24 * 3600) {
            return TextHolder.get(R.string.time_hours_ago, new Object[] { diff / 3600 }).getText();
        } else if (diff < 30 * 24 * 3600) {
            return TextHolder.get(R.string.time_days_ago, new Object[] { diff / (24 * 3600) }).getText();
        }
        return format(new Date(time * 1000L), "yyyy-MM-dd");
    }
}
