/*
 * Renders each binder from BinderFactory against models built from JSON, then checks texts,
 * visibility, picture grids, clicks and the intents those clicks start. The screen is fixed at 360
 * dp wide at xxhdpi (density 3, so 1080 px), and the default zone is UTC, so sizes and formatted
 * times are stable. The helpers parse compact single-quoted JSON with placeholders and bind rows
 * without a parent.
 */
package cn.pririmex.oneyuanshop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pririmex.oneyuanshop.R;
import cn.pririmex.oneyuanshop.activity.LoginActivity;
import cn.pririmex.oneyuanshop.activity.PayActivity;
import cn.pririmex.oneyuanshop.activity.PreviewActivity;
import cn.pririmex.oneyuanshop.activity.SaveOrderActivity;
import cn.pririmex.oneyuanshop.models.BuyHistory;
import cn.pririmex.oneyuanshop.models.Order;
import cn.pririmex.oneyuanshop.models.Product;
import cn.pririmex.oneyuanshop.models.Show;
import cn.pririmex.oneyuanshop.models.ZoneComment;
import cn.pririmex.oneyuanshop.models.ZoneDetail;
import cn.pririmex.oneyuanshop.oulets.DiscoverTabPlug;
import cn.pririmex.oneyuanshop.oulets.HomeTabPlug;
import cn.pririmex.oneyuanshop.services.IProfileService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.momock.app.App;
import com.momock.binder.IItemBinder;
import com.momock.data.DataList;
import com.momock.holder.FragmentHolder;
import com.momock.widget.PlainGridView;
import com.momock.widget.PlainListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BinderFactoryTest {
    // two real pictures of different sizes: 32 and 24 px square
    static final String PIC_32 = new File("src/main/res/drawable/default_image.png").toURI().toString();
    /**
     * Local file URIs let the image service load real bitmaps, so the preview test can tell the 24
     * px picture from the 32 px placeholder by its width.
     */
    static final String PIC_24 = new File("src/main/res/drawable/default_sender_icon.png").toURI().toString();

    Activity activity;

    @Before
    public void setUp() {
        // This has to be set before any formatting: DateHelper uses the default zone, so UTC keeps
        // formatted times the same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static <T> List<T> parse(String json, Class<T> type) {
        // Single quotes become double quotes, PIC_32 and PIC_24 become the file URIs, and NOW
        // becomes the current time in seconds, so NOW entries read as just now.
        json = json.replace('\'', '"').replace("PIC_32", PIC_32).replace("PIC_24", PIC_24)
                .replace("NOW", String.valueOf(System.currentTimeMillis() / 1000));
        // TypeToken.getParameterized builds List of the given type at runtime, so one helper
        // serves every model.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    static View row(IItemBinder binder, Object item) {
        // A null convert view makes the binder create a new row; the tests pass an existing row
        // instead when they check recycling.
        return binder.onCreateItemView(null, item, null);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    Intent clickAndGetStarted(View view) {
        // The click must have run a listener. getNextStartedActivity then returns the intent it
        // started and consumes it.
        assertTrue(view.performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Four products: p1 is open with three pictures and two history entries; p2 is finished in
     * state 1 with four pictures and empty history; p3 and p4 are finished in states 2 and 5.
     * Prices given as numbers exercise Gson's number-to-string mapping.
     */
    static final String PRODUCTS = "[{'pid':'p1','ProductPics':['PIC_32','PIC_24','PIC_32'],'ProductDesc':'Phone',"
            + "'ProductPrice':6999,'ProductPerPrice':1,'JoinedPersonNumber':37,'SumPerCount':100,"
            + "'ProductIsFinished':0,'BuyHistory':[{'UserName':'Li','LeaveWord':'Luck','BuyTime':NOW,'BuyNumber':2,"
            + "'OrderState':3},{'UserName':'Wang','LeaveWord':'Hi','BuyTime':NOW,'BuyNumber':1,'OrderState':1}]},"
            + "{'pid':'p2','ProductPics':['PIC_32','PIC_32','PIC_32','PIC_32'],'ProductDesc':'Watch',"
            + "'ProductIsFinished':1,'ProductState':1,'BuyHistory':[]},"
            + "{'pid':'p3','ProductPics':['PIC_32'],'ProductIsFinished':1,'ProductState':2},"
            + "{'pid':'p4','ProductPics':['PIC_32'],'ProductIsFinished':1,'ProductState':5}]";

    @Test
    public void oneyuanProductRowBindsAndBuysBySignIn() {
        List<Product> products = parse(PRODUCTS, Product.class);
        View row = row(BinderFactory.createProductBinder(activity), products.get(0));

        assertEquals("Phone", text(row, R.id.tvProductDescription));
        assertEquals("\uffe56999", text(row, R.id.tvProductPrice));
        assertEquals("\uffe51", text(row, R.id.tvProductPerPrice));
        ProgressBar progress = row.findViewById(R.id.pbProductProgress);
        assertEquals(100, progress.getMax());
        assertEquals(37, progress.getProgress());
        assertEquals("37", text(row, R.id.tvProductJoined));
        assertEquals("100", text(row, R.id.tvProductTotalNeedJoin));
        // Places left are SumPerCount minus JoinedPersonNumber: 100 - 37 = 63.
        assertEquals("63", text(row, R.id.tvProductLeftJoin));
        // 3 pictures: one row of 3 columns, each 1080 / 3 - dip2px(8) high
        PlainGridView grid = row.findViewById(R.id.pgvProductPics);
        assertEquals(1, grid.getChildCount());
        ViewGroup gridRow = (ViewGroup) grid.getChildAt(0);
        assertEquals(3, gridRow.getChildCount());
        // dip2px(8) is 24 at density 3, so each cell is 360 - 24 = 336 px high.
        assertEquals(360 - 24, gridRow.getChildAt(0).getLayoutParams().height);
        PlainListView history = row.findViewById(R.id.plvBuyHostory);
        assertEquals(View.VISIBLE, history.getVisibility());
        // Both buy history entries become child rows of the inline list.
        assertEquals(2, history.getChildCount());

        View buy = row.findViewById(R.id.tvBuyButton);
        // With no signed-in profile, the buy button opens the login screen.
        assertEquals(LoginActivity.class.getName(), clickAndGetStarted(buy).getComponent().getClassName());
        // Signing in through the shared profile service changes the same button's target without
        // rebinding the row.
        App.get().getService(IProfileService.class).sigIn("u1", "t", null);
        Intent order = clickAndGetStarted(buy);
        assertEquals(SaveOrderActivity.class.getName(), order.getComponent().getClassName());
        Product sent = new Gson().fromJson(order.getStringExtra("extras://curr_product"), Product.class);
        assertEquals("Phone", sent.getProductDesc());
        assertEquals(2, sent.getBuyHistory().size());
    }

    @Test
    public void finishedProductsGreyTheButtonWithTheirStateAndHideEmptyHistory() {
        List<Product> products = parse(PRODUCTS, Product.class);
        IItemBinder binder = BinderFactory.createProductBinder(activity);
        View row = row(binder, products.get(0));
        // The expected button texts for ProductState 1, 2 and 5, in that order.
        String[] texts = { activity.getString(R.string.product_state_no_open_tip),
                activity.getString(R.string.product_state_opened_tip),
                activity.getString(R.string.product_cannot_sale_tip) };
        for (int i = 1; i <= 3; i++) {
            // the open product's row is recycled for each finished one
            binder.onCreateItemView(row, products.get(i), null);
            TextView buy = row.findViewById(R.id.tvBuyButton);
            assertEquals(texts[i - 1], buy.getText().toString());
            // Finished products lose the click listener, so the button does nothing.
            assertFalse(buy.hasOnClickListeners());
            // The grey comes from a plain color drawable set as the background.
            assertEquals(activity.getColor(R.color.text_color_light_gary), ((ColorDrawable) buy.getBackground()).getColor());
            assertEquals(View.GONE, row.findViewById(R.id.plvBuyHostory).getVisibility());
        }
        // recycled back to the open product, the button reads as a buy button again
        binder.onCreateItemView(row, products.get(0), null);
        // Rebinding must undo the text set for the finished states.
        assertEquals(activity.getString(R.string.buy_now), text(row, R.id.tvBuyButton));
        // 4 pictures: two rows of 2 columns, each 1080 / 2 - dip2px(11) high
        View watch = row(binder, products.get(1));
        ViewGroup grid = watch.findViewById(R.id.pgvProductPics);
        assertEquals(2, grid.getChildCount());
        assertEquals(2, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        // dip2px(11) is 33 at density 3, so each cell of the two columns is 540 - 33 = 507 px
        // high.
        assertEquals(540 - 33, ((ViewGroup) grid.getChildAt(0)).getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void normalAndDetailRowsShowPricesAndBuy() {
        // Here every price is a string, unlike in PRODUCTS; with 80 needed and 30 joined, 50
        // places are left.
        List<Product> products = parse("[{'pid':'n1','ProductPics':['PIC_32'],'ProductDesc':'Tea',"
                + "'ProductEverPrice':'59','ProductCurrentPrice':'39','ProductPrice':'80','ProductPerPrice':'1',"
                + "'JoinedPersonNumber':30,'SumPerCount':80}]", Product.class);
        IItemBinder normalBinder = BinderFactory.createNormalProductBinder(activity);
        // The normal row is first built for a finished product and then recycled below, to check
        // that the buy text comes back.
        View normal = row(normalBinder, parse("[{'ProductPics':[],'ProductIsFinished':1}]", Product.class).get(0));
        normalBinder.onCreateItemView(normal, products.get(0), null);
        assertEquals(activity.getString(R.string.buy_now), text(normal, R.id.tvBuyButton));
        TextView ever = normal.findViewById(R.id.tvProductEverPrice);
        assertEquals("\uffe559", ever.getText().toString());
        // The former price is struck through by way of the text paint flags.
        assertTrue((ever.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("\uffe539", text(normal, R.id.tvProductCurrentPrice));
        // Nobody signs in during this test, so buying from a normal row also leads to login.
        assertEquals(LoginActivity.class.getName(),
                clickAndGetStarted(normal.findViewById(R.id.tvBuyButton)).getComponent().getClassName());

        View normalDetail = row(BinderFactory.createNormalProductDetailBinder(activity), products.get(0));
        assertEquals("\uffe559", text(normalDetail, R.id.tvProductEverPrice));
        View oneyuanDetail = row(BinderFactory.createOneyuanProductDetailBinder(activity), products.get(0));
        assertEquals("\uffe580", text(oneyuanDetail, R.id.tvProductPrice));
        // 80 - 30 = 50 places left on the one-yuan detail row.
        assertEquals("50", text(oneyuanDetail, R.id.tvProductLeftJoin));
        assertEquals(LoginActivity.class.getName(),
                clickAndGetStarted(oneyuanDetail.findViewById(R.id.tvBuyButton)).getComponent().getClassName());
    }

    @Test
    public void tappedPictureOpensPreviewShowingIt() throws InterruptedException {
        PlainGridView grid = row(BinderFactory.createProductBinder(activity), parse(PRODUCTS, Product.class).get(0))
                .findViewById(R.id.pgvProductPics);
        // This is the second cell of the first grid row, so it maps to index 1 of the three URLs.
        Intent preview = clickAndGetStarted(((ViewGroup) grid.getChildAt(0)).getChildAt(1));
        // The full picture list is sent in list order, with duplicates kept.
        assertEquals(Arrays.asList(PIC_32, PIC_24, PIC_32), preview.getStringArrayListExtra("extra_url_array"));
        assertEquals(1, preview.getIntExtra("extra_url_current", -1));

        // The preview is started with the exact intent that the click produced.
        Activity screen = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        ImageView shown = (ImageView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // the picture loads off the main thread; the placeholder is 32 px at mdpi
        for (int i = 0; i < 250 && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() != 24; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(24, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void buyHistoryTipNamesTheLuckyOnly() {
        List<BuyHistory> history = parse("[{'UserName':'Li','LeaveWord':'Luck','BuyTime':NOW,'BuyNumber':2,'OrderState':4},"
                + "{'UserName':'Wang','LeaveWord':'Hi','BuyTime':NOW,'BuyNumber':5,'OrderState':2}]", BuyHistory.class);
        IItemBinder binder = BinderFactory.createBuyHistoryItemBinder();
        // OrderState 4 earns the winner prefix. The tip joins name and leave word, then puts the
        // relative time and count on a second line.
        assertEquals("[Winner] Li: Luck\njust now, bought 2", text(row(binder, history.get(0)), R.id.tvBuyerTip));
        // OrderState 2 gets no prefix.
        assertEquals("Wang: Hi\njust now, bought 5", text(row(binder, history.get(1)), R.id.tvBuyerTip));
    }

    @Test
    public void orderRowsPayOnlyInStateOne() {
        // Order o1 is unpaid in state 1, with a full product and address; o2 is in state 2 and has
        // only a detail tip.
        List<Order> orders = parse("[{'orderId':'o1','AlipayOrderId':'A100','BuyTime':1700000000,'OrderState':1,"
                + "'StateTip':'Unpaid','BuyNumber':2,'PayMoney':'2','Product':{'pid':'p1','ProductDesc':'Phone',"
                + "'ProductPics':['PIC_32'],'ProductTypeTip':'One yuan'},'Address':{'city':'Hangzhou'}},"
                + "{'orderId':'o2','OrderState':2,'StateDetailTip':'Shipped','Product':{'ProductPics':[]}}]", Order.class);
        IItemBinder binder = BinderFactory.createMyOrderBinder(activity);
        View row = row(binder, orders.get(0));
        // The row shows AlipayOrderId as the order number.
        assertEquals("A100", text(row, R.id.tvOrderId));
        // 1700000000 seconds, formatted in UTC with yyyy-MM-dd HH:mm.
        assertEquals("2023-11-14 22:13", text(row, R.id.tvBuyTime));
        assertEquals("Unpaid", text(row, R.id.tvOrderStateTip));
        assertEquals("Phone", text(row, R.id.tvProductDesc));
        assertEquals("Type: One yuan", text(row, R.id.tvProductTypeTip));
        // The count and PayMoney are combined into one price tip.
        assertEquals("2 shares, paid \uffe52", text(row, R.id.tvProductPriceTip));
        assertEquals(View.GONE, row.findViewById(R.id.tvOrderStateDetailTip).getVisibility());
        Intent pay = clickAndGetStarted(row.findViewById(R.id.tvOrderPayButton));
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen's extras are all strings: the orderId, the count as text, and the product
        // and address as Gson JSON.
        assertEquals("o1", pay.getStringExtra("extras://orderid"));
        assertEquals("2", pay.getStringExtra("extras://buy_count"));
        assertTrue(pay.getStringExtra("extras://product").contains("\"pid\":\"p1\""));
        // Only the address fields that are set appear in the JSON, because Gson omits nulls by
        // default.
        assertEquals("{\"city\":\"Hangzhou\"}", pay.getStringExtra("extras://address"));

        // Rebinding the same row to a state 2 order must hide the pay button it showed for state
        // 1.
        binder.onCreateItemView(row, orders.get(1), null);
        assertEquals(View.GONE, row.findViewById(R.id.tvOrderPayButton).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvOrderStateDetailTip).getVisibility());
        assertEquals("Shipped", text(row, R.id.tvOrderStateDetailTip));
    }

    @Test
    public void globalShowRowFormatsTimeAndPictures() {
        List<Show> shows = parse("[{'UserName':'Li','ShareTime':1700000000,'ShareTitle':'Got it','ShareDesc':'Fast',"
                + "'SharePics':['PIC_32','PIC_32','PIC_32','PIC_32','PIC_32']}]", Show.class);
        View row = row(BinderFactory.createGlobalShowBinder(activity), shows.get(0));
        assertEquals("Li", text(row, R.id.tvAuthorName));
        assertEquals("2023-11-14 22:13", text(row, R.id.tvShowTime));
        assertEquals("Got it", text(row, R.id.tvShowTitle));
        assertEquals("Fast", text(row, R.id.tvShowDesc));
        ViewGroup grid = row.findViewById(R.id.pgvShowPics);
        // Five pictures fill a first row of three columns, with a second row holding the rest.
        assertEquals(2, grid.getChildCount());
        assertEquals(3, ((ViewGroup) grid.getChildAt(0)).getChildCount());
    }

    @Test
    public void zoneDetailRowsShowSenderPicturesAndOptions() {
        List<ZoneDetail> details = parse("[{'userName':'Li','content':'Hello','contentPics':['PIC_32','PIC_24']},"
                + "{'userName':'Wang','content':'Words','contentPics':[]}]", ZoneDetail.class);
        View image = row(BinderFactory.createZoneDetailImageBinder(activity, false), details.get(0));
        // The sender icon is matched by its raw resource id, which changes whenever the generated
        // ids shift.
        assertEquals(2130837584, shadowOf(((ImageView) image.findViewById(R.id.civSenderIcon)).getDrawable())
                .getCreatedFromResId());
        assertEquals("Li", text(image, R.id.tvSenderName));
        assertEquals("Hello", text(image, R.id.tvContent));
        // The count tip is the number of content pictures.
        assertEquals("2", text(image, R.id.tvPicCountTip));
        // These fixed pixel heights depend on the 1080 px test screen.
        assertEquals(720, image.findViewById(R.id.rlImageContent).getLayoutParams().height);
        // Built with false, the image row hides both the comment and the share buttons.
        assertEquals(View.GONE, image.findViewById(R.id.itvCommentButton).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.itvShareButton).getVisibility());
        Intent preview = clickAndGetStarted(image.findViewById(R.id.ivContent));
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Tapping the main image opens the preview at the first picture.
        assertEquals(0, preview.getIntExtra("extra_url_current", -1));

        IItemBinder textBinder = BinderFactory.createZoneDetailTextBinder(activity, true);
        View text = row(textBinder, details.get(1));
        assertEquals(2130837585, shadowOf(((ImageView) text.findViewById(R.id.civSenderIcon)).getDrawable())
                .getCreatedFromResId());
        assertEquals("Words", text(text, R.id.tvDetailContent));
        // A text row with no pictures hides the content image; with pictures, it shows the image
        // 810 px high.
        assertEquals(View.GONE, text.findViewById(R.id.ivContent).getVisibility());
        // Built with true, the text row shows its share button.
        assertEquals(View.VISIBLE, text.findViewById(R.id.itvShareButton).getVisibility());
        View withPics = row(textBinder, details.get(0));
        assertEquals(View.VISIBLE, withPics.findViewById(R.id.ivContent).getVisibility());
        assertEquals(810, withPics.findViewById(R.id.ivContent).getLayoutParams().height);
    }

    @Test
    public void commentAndCategoryRowsBindByKey() {
        long twoHoursAgo = System.currentTimeMillis() / 1000 - 2 * 3600 - 5;
        // The keys are lower case here, unlike in the product models.
        List<ZoneComment> comments = parse("[{'username':'Li','content':'Nice','time':" + twoHoursAgo + "}]",
                ZoneComment.class);
        View comment = row(BinderFactory.createZoneCommentItemBinder(), comments.get(0));
        assertEquals("Li", text(comment, R.id.tvUserName));
        // twoHoursAgo lies 7205 s back, and 7205 / 3600 = 2 by integer division, so the text reads
        // 2 hours ago.
        assertEquals("2 hours ago", text(comment, R.id.tvSendTime));

        // Categories bind from raw maps by key, spelled categroyName.
        List<Map> categories = parse("[{'categroyName':'Sports'}]", Map.class);
        View category = row(BinderFactory.createSexyCategoryItemBinder(activity), categories.get(0));
        assertEquals("Sports", text(category, R.id.tvCategoryName));
        assertEquals(2130837585, shadowOf(((ImageView) category.findViewById(R.id.ivCategoryIcon)).getDrawable())
                .getCreatedFromResId());
    }

    @Test
    public void tabPlugsGiveTheirTextAndContent() {
        FragmentHolder content = new FragmentHolder();
        // The tab text resolves the given string resource, and the content holder and type come
        // back unchanged.
        HomeTabPlug home = new HomeTabPlug(1, 2, R.string.app_name, content, HomeTabPlug.TYPE_HOME_MYSHOW);
        assertEquals("One Yuan Shop", home.getText().getText());
        assertEquals(content, home.getContent());
        assertEquals(HomeTabPlug.TYPE_HOME_MYSHOW, home.getType());
        DiscoverTabPlug discover = new DiscoverTabPlug(R.string.share, 3, content);
        assertEquals("Share", discover.getText().getText());
        assertEquals(content, discover.getContent());
        // getIcon returns null for a DiscoverTabPlug built this way.
        assertNull(discover.getIcon());
    }
}
