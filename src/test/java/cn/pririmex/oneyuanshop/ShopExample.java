/*
 * A Robolectric test that boots the app from its manifest, reads a list of products from a JSON
 * file and prints each product as the product binder renders it. For every row whose buy button
 * has a click listener, it opens the activity that the click requested and prints that screen's
 * title.
 */
package cn.pririmex.oneyuanshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.pririmex.oneyuanshop.models.Product;
import cn.pririmex.oneyuanshop.utils.BinderFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.momock.binder.IItemBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The README's example: boots the app from its manifest, shows the one-yuan products of a JSON
 * file as rows and taps each buy button. mvn -q test -Dtest=ShopExample [-Dproducts=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class ShopExample {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showProducts() throws Exception {
        // The products system property selects another file; otherwise the bundled sample is read
        // as UTF-8.
        String file = System.getProperty("products", "src/test/resources/sample_products.json");
        List<Product> products = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"),
                new TypeToken<List<Product>>() {}.getType());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IItemBinder binder = BinderFactory.createProductBinder(activity);
        for (Product product : products) {
            // With no view to recycle and no parent, the binder inflates a fresh row each time.
            View row = binder.onCreateItemView(null, product, null);
            System.out.println(text(row, R.id.tvProductDescription) + " | " + text(row, R.id.tvProductPrice)
                    + ", " + text(row, R.id.tvProductPerPrice) + " a share | "
                    + text(row, R.id.tvProductLeftJoin) + " places left | [" + text(row, R.id.tvBuyButton) + "]");
            // performClick returns false when no listener is set, as with finished products, so
            // only open products open a screen. While signed out, that screen is the login screen.
            if (row.findViewById(R.id.tvBuyButton).performClick()) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("  buy opens: " + screen.getTitle());
            }
        }
    }
}
