// Stand-in for the momock framework's ViewBinder (momock is served by no registry): binds each view
// id to the value of the item's property named by its key ("key|drawableId" gives an image's
// default). The setters run first; a view that none of them handles gets the value as text, or,
// for an image, the default and then the picture at the URL.
package com.momock.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.momock.app.App;
import com.momock.service.IImageService;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViewBinder {
    public interface Setter {
        boolean onSet(View view, String viewProp, Object obj, String key, Object val, View parent,
                IContainerBinder container);
    }

    final int[] ids;
    final String[] keys;
    final List<Setter> setters = new ArrayList<Setter>();

    public ViewBinder(int[] ids, String[] keys) {
        this.ids = ids;
        this.keys = keys;
    }

    public void addSetter(Setter setter) {
        setters.add(setter);
    }

    public void bind(View parent, Object obj, IContainerBinder container) {
        for (int i = 0; i < ids.length; i++) {
            View view = parent.findViewById(ids[i]);
            String[] key = keys[i].split("\\|");
            Object val = getProperty(obj, key[0]);
            if (!set(view, obj, key[0], val, parent, container)) {
                if (view instanceof TextView) {
                    ((TextView) view).setText(val == null ? "" : String.valueOf(val));
                } else if (view instanceof ImageView) {
                    ImageView imageView = (ImageView) view;
                    if (key.length > 1) {
                        imageView.setImageResource(Integer.parseInt(key[1]));
                    }
                    if (val instanceof String) {
                        App.get().getService(IImageService.class).bind((String) val, imageView);
                    }
                }
            }
        }
    }

    boolean set(View view, Object obj, String key, Object val, View parent, IContainerBinder container) {
        for (Setter setter : setters) {
            if (setter.onSet(view, null, obj, key, val, parent, container)) {
                return true;
            }
        }
        return false;
    }

    /** A map's entry, or the field whose JSON name (or, lacking one, own name) is the key. */
    static Object getProperty(Object obj, String key) {
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).get(key);
        }
        for (Class<?> type = obj.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                if (!Modifier.isStatic(field.getModifiers())
                        && key.equals(name != null ? name.value() : field.getName())) {
                    field.setAccessible(true);
                    try {
                        return field.get(obj);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }
}
