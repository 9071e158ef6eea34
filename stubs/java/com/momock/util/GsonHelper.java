// Stand-in for the momock framework's GsonHelper (momock is served by no registry).
package com.momock.util;

import com.google.gson.Gson;

public class GsonHelper {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
