/*
 * Full-screen picture preview. It shows the placeholder at once, then asks the shared image
 * service to load the picture at index extra_url_current of extra_url_array into the same view. An
 * index past the list's end leaves the placeholder.
 */
package cn.pririmex.oneyuanshop.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import cn.pririmex.oneyuanshop.R;

import com.momock.app.App;
import com.momock.service.IImageService;

import java.util.ArrayList;

/**
 * 图片预览：显示 extra_url_array 中第 extra_url_current 张图片
 */
public class PreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView ivPreview = new ImageView(this);
        ivPreview.setImageResource(R.drawable.default_image);
        setContentView(ivPreview);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("extra_url_array");
        // Without an index from the caller, the first picture is shown.
        int current = getIntent().getIntExtra("extra_url_current", 0);
        // 没有图片时只显示占位图
        if (current < urls.size()) {
            App.get().getService(IImageService.class).bind(urls.get(current), ivPreview);
        }
    }
}
