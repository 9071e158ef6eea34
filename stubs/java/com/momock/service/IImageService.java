// Stand-in for the momock framework's IImageService (momock is served by no registry).
package com.momock.service;

import android.widget.ImageView;

public interface IImageService extends IService {
    void bind(String url, ImageView view);
}
