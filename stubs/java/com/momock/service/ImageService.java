// Stand-in for the momock framework's image service (momock is served by no registry): loads
// the picture at a URL (file or http) off the main thread and shows it in the ImageView, unless
// the view has been bound to another URL meanwhile.
package com.momock.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class ImageService implements IImageService {
    final Handler handler = new Handler(Looper.getMainLooper());
    final Map<ImageView, String> boundUrls = new WeakHashMap<ImageView, String>();

    @Override
    public void bind(final String url, final ImageView view) {
        boundUrls.put(view, url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && url.equals(boundUrls.get(view))) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    static Bitmap load(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean canStop() {
        return true;
    }

    @Override
    public Class<?>[] getDependencyServices() {
        return null;
    }
}
