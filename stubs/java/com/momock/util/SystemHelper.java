// Stand-in for the momock framework's SystemHelper (momock is served by no registry).
package com.momock.util;

import android.content.Context;

public class SystemHelper {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
