/*
 * App-wide helpers for dp-to-pixel conversion and for short toasts shown through the application
 * context.
 */
package cn.pririmex.oneyuanshop.utils;

import android.content.Context;
import android.widget.Toast;

import com.momock.app.App;

public class GlobalHelper {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 8 dp at density 3 is 24 + 0.5,
        // which casts to 24.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void popupToast(String text) {
        Toast.makeText(App.get(), text, Toast.LENGTH_SHORT).show();
    }
}
