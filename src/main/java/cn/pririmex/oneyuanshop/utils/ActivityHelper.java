/*
 * Starts an activity by its class and copies any extras onto the intent; null extras add nothing.
 */
package cn.pririmex.oneyuanshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityHelper {

    public static void startActivity(Context context, Class<? extends Activity> activityClass) {
        startActivity(context, activityClass, null);
    }

    public static void startActivity(Context context, Class<? extends Activity> activityClass, Bundle extras) {
        Intent intent = new Intent(context, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A non-activity context such as the application has no task of its own to start in, so
        // Android requires FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
