/*
 * Builds the momock binders that fill the app's list rows: one-yuan and normal product lists and
 * details, buy histories, show posts, orders, zone details, zone comments and categories. Each
 * factory method makes an ItemBinder from a layout, an array of view ids and an array of keys at
 * matching indexes. Most then add one ViewBinder.Setter that switches on view.getId(), fills the
 * views it knows from the whole row object and returns false for other ids. Product and show rows
 * nest a picture grid from createProductPicsBinder, and product list rows also nest a buy-history
 * list from createBuyHostoryBinder. Each nested binder is taken from the child view's tag when one
 * is there, or built new. Click listeners open preview, login, order, payment or share screens
 * through ActivityHelper, and each service is fetched from App.get() when it is used.
 */
package cn.pririmex.oneyuanshop.utils;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.pririmex.oneyuanshop.models.ZoneDetail;
import cn.pririmex.oneyuanshop.services.IConfigService;
import cn.pririmex.oneyuanshop.services.IProfileService;
import cn.pririmex.oneyuanshop.services.IShareService;

import com.momock.app.App;
import com.momock.binder.IContainerBinder;
import com.momock.binder.IItemBinder;
import com.momock.binder.ItemBinder;
import com.momock.binder.ViewBinder;
import com.momock.binder.container.PlainGridViewBinder;
import com.momock.binder.container.PlainListViewBinder;
import com.momock.data.DataList;
import com.momock.event.IEventHandler;
import com.momock.event.ItemEventArgs;
import com.momock.holder.TextHolder;
import com.momock.holder.ViewHolder;
import com.momock.service.IImageService;
import com.momock.util.GsonHelper;
import com.momock.util.SystemHelper;
import com.momock.widget.PlainGridView;
import com.momock.widget.PlainListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 绑定方法工厂类
 */
public class BinderFactory {

	/**
	 * Looks the image service up in App's registry on every call instead of keeping a reference,
	 * so each bind uses whatever App holds at that moment.
	 */
	public static IImageService getImageService() {
		return App.get().getService(IImageService.class);
	}

	/**
	 * Same lookup for the share service. Its generalShare is called from the share listeners below
	 * with a context, the tip text twice, an optional picture URL and an optional link.
	 */
	public static IShareService getShareService() {
		return App.get().getService(IShareService.class);
	}

	/**
	 * Same lookup for the config service. Here it is used only for getAppShareUrl when a product
	 * or an image zone detail is shared.
	 */
	public static IConfigService getConfigService() {
		return App.get().getService(IConfigService.class);
	}

	/**
	 * 创建产品图片gridview绑定器
	 * 
	 * @param context
	 * @return
	 */
	public static PlainGridViewBinder createProductPicsBinder(
			final Context context, final List<String> picUrls) {
		// Grid binder over a list of picture URLs. The same picUrls list sets the cell height and
		// fills the preview extras, and every caller shown passes the list it is about to bind.
		PlainGridViewBinder pgvPicsBinder = new PlainGridViewBinder(
				new IItemBinder() {
					@Override
					public View onCreateItemView(View convertView, Object item,
							IContainerBinder container) {
						// Inflates item_grid_product_pic only when no recycled view is offered. A
						// recycled cell keeps its inflated tree and is refilled below.
						if (convertView == null) {
							convertView = ViewHolder.create(context,
									R.layout.item_grid_product_pic).getView();
						}
						String picUrl = (String) item;
						ImageView ivProductPic = (ImageView) ViewHolder.get(
								convertView, R.id.ivProductPic).getView();

						// Cell height follows the column rule the callers use: 3 pictures, or more
						// than 4, give three columns, so the height is a third of the screen
						// width; otherwise it is half. 17 / 2 and 23 / 2 are int divisions giving
						// 8 and 11 before dip2px. Example: a 1080-pixel-wide screen with 5
						// pictures gives 360 minus dip2px(8).
						LinearLayout.LayoutParams params;
						if (picUrls.size() == 3 || picUrls.size() > 4) {
							params = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									SystemHelper.getScreenWidth(App.get()) / 3
											- GlobalHelper.dip2px(App.get(),
													17 / 2));
						} else {
							params = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.MATCH_PARENT,
									SystemHelper.getScreenWidth(App.get()) / 2
											- GlobalHelper.dip2px(App.get(),
													23 / 2));
						}
						// Params are rebuilt on each bind because the picture count, and with it
						// the height, can differ from the list this recycled cell was last used
						// for.
						convertView.setLayoutParams(params);

						// Setting the placeholder first keeps a recycled cell from showing the
						// previous URL's picture while the image service binds the new one.
						ivProductPic.setImageResource(R.drawable.default_image);
						getImageService().bind(picUrl, ivProductPic);
						return convertView;
					}
				});
		// A click opens PreviewActivity with the whole list under extra_url_array and the clicked
		// position under extra_url_current, so the third picture gives index 2. The cast needs
		// picUrls to be an ArrayList at click time, or it throws ClassCastException.
		pgvPicsBinder.getItemClickedEvent().addEventHandler(
				new IEventHandler<ItemEventArgs>() {
					@Override
					public void process(Object sender, ItemEventArgs args) {
						Bundle extras = new Bundle();
						extras.putStringArrayList(
								"extra_url_array",
								(ArrayList<String>) picUrls);
						extras.putInt("extra_url_current",
								args.getIndex());
						ActivityHelper.startActivity(context,
								PreviewActivity.class, extras);
					}
				});
		return pgvPicsBinder;
	}

	/**
	 * 创建 buy history item binder
	 * 
	 * @return
	 */
	public static ItemBinder createBuyHistoryItemBinder() {
		// Buy-history row: the icon is bound from the UserImage key, and the setter builds the tip
		// text from the whole BuyHistory.
		ItemBinder buyHistoryBinder = new ItemBinder(
				R.layout.item_list_buy_history, new int[] {
						R.id.ivBuyerIcon, R.id.tvBuyerTip }, new String[] {
						"UserImage", "orderType" });
		buyHistoryBinder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// Only tvBuyerTip is handled here. buy_record_tip gets five arguments in order:
				// the lucky-dog tip for order states 3 and 4 and an empty string for any other
				// state, the user name, the leave word, the friendly time since the buy time, and
				// the buy number. Html.fromHtml then parses the result, so the resource string may
				// contain markup.
				if (view.getId() == R.id.tvBuyerTip) {
					TextView tvBuyerTip = (TextView) view;
					BuyHistory buyHistory = (BuyHistory) obj;
					tvBuyerTip.setText(Html.fromHtml(TextHolder.get(
							R.string.buy_record_tip,
							new Object[] {
									(buyHistory.getOrderState() == 3 || buyHistory
											.getOrderState() == 4) ? TextHolder
											.get(R.string.order_lucky_dog_tip)
											.getText() : "",
									buyHistory.getUserName(),
									buyHistory.getLeaveWord(),
									DateHelper.getFriendlyTimeDiff(buyHistory
											.getBuyTime()),
									buyHistory.getBuyNumber() }).getText()));
					return true;
				}
				return false;
			}
		});
		return buyHistoryBinder;
	}

	/**
	 * 创建 buy history binder
	 * 
	 * @return
	 */
	public static PlainListViewBinder createBuyHostoryBinder() {
		// Wraps a new buy-history item binder in a list-view binder. Each call builds a new pair,
		// so product rows call it only when the list view's tag holds no binder.
		return new PlainListViewBinder(createBuyHistoryItemBinder());
	}

	/**
	 * 创建 一元商品列表 binder
	 * 
	 * @param context
	 * @return
	 */
	public static ItemBinder createProductBinder(final Context context) {
		// One-yuan product row. The ids keyed by pid (progress bar, left count, history button,
		// share and buy buttons) are filled by the setter from the whole Product. Description,
		// joined count and total count get false from the setter and are left to their keys.
		ItemBinder productBinder = new ItemBinder(
				R.layout.item_list_oneyuan_product, new int[] {
						R.id.pgvProductPics, R.id.tvProductDescription,
						R.id.tvProductPrice, R.id.tvProductPerPrice,
						R.id.pbProductProgress, R.id.tvProductJoined,
						R.id.tvProductTotalNeedJoin, R.id.tvProductLeftJoin,
						R.id.plvBuyHostory, R.id.llBuyHistoryButton,
						R.id.llShareButton, R.id.tvBuyButton }, new String[] {
						"ProductPics", "ProductDesc", "ProductPrice",
						"ProductPerPrice", "pid", "JoinedPersonNumber",
						"SumPerCount", "pid", "BuyHistory", "pid", "pid", "pid" });
		productBinder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// Uses the PlainGridViewBinder held in the grid's tag if there is one, otherwise
				// builds one from this product's pictures, then binds the current list. 1, 2 or 4
				// pictures give two columns (4 shows as 2 by 2), 3 or 5 and more give three, and
				// an empty list also gets two, matching the cell heights in
				// createProductPicsBinder.
				if (view.getId() == R.id.pgvProductPics) {
					PlainGridView pgvProductPics = (PlainGridView) view;
					final Product product = (Product) obj;
					List<String> picUrls = product.getProductPics();
					PlainGridViewBinder pgvPicsBinder = null;
					if (pgvProductPics.getTag() != null) {
						pgvPicsBinder = (PlainGridViewBinder) pgvProductPics
								.getTag();
					} else {
						pgvPicsBinder = createProductPicsBinder(context,
								picUrls);
					}
					pgvPicsBinder.bind(pgvProductPics, new DataList(picUrls));
					if (picUrls.size() == 3 || picUrls.size() > 4) {
						pgvProductPics.setNumColumns(3);
					} else {
						pgvProductPics.setNumColumns(2);
					}
					return true;
				} else if (view.getId() == R.id.tvProductPrice) {
					// Prefixes U+FFE5, the fullwidth yen sign, to the price as the getter returns
					// it, so a price of 1 shows as that sign followed by 1. The per-share branch
					// below works the same way.
					TextView tvProductPrice = (TextView) view;
					Product product = (Product) obj;
					tvProductPrice.setText("\uffe5" + product.getProductPrice());
					return true;
				} else if (view.getId() == R.id.tvProductPerPrice) {
					TextView tvProductPerPrice = (TextView) view;
					Product product = (Product) obj;
					tvProductPerPrice
							.setText("\uffe5" + product.getProductPerPrice());
					return true;
				} else if (view.getId() == R.id.pbProductProgress) {
					// Max is the total share count and progress is the joined count, so 100 and 37
					// draw the bar 37 percent full. The left count below uses the same two
					// numbers.
					ProgressBar pbProductProgress = (ProgressBar) view;
					Product product = (Product) obj;
					pbProductProgress.setMax(product.getSumPerCount());
					pbProductProgress
							.setProgress(product.getJoinedPersonNumber());
					return true;
				} else if (view.getId() == R.id.tvProductLeftJoin) {
					// Left is total minus joined, so 100 and 37 show 63. Nothing clamps the value,
					// so a joined count above the total shows a negative number.
					TextView tvProductLeftJoin = (TextView) view;
					Product product = (Product) obj;
					int lefNum = (product.getSumPerCount() - product
							.getJoinedPersonNumber());
					tvProductLeftJoin.setText(String.valueOf(lefNum));
					return true;
				} else if (view.getId() == R.id.plvBuyHostory) {
					// Reuses a binder from the tag the same way as the grid. A null or empty
					// history sets the list GONE and skips binding. A non-empty one sets VISIBLE
					// first, because a recycled row may have been hidden for an earlier product.
					PlainListView plvBuyHostory = (PlainListView) view;
					Product product = (Product) obj;
					PlainListViewBinder buyHostoryBinder = null;
					if (plvBuyHostory.getTag() != null) {
						buyHostoryBinder = (PlainListViewBinder) plvBuyHostory
								.getTag();
					} else {
						buyHostoryBinder = createBuyHostoryBinder();
					}
					if (product.getBuyHistory() != null
							&& !product.getBuyHistory().isEmpty()) {
						plvBuyHostory.setVisibility(View.VISIBLE);
						buyHostoryBinder.bind(plvBuyHostory, new DataList(
								product.getBuyHistory()), true);
					} else {
						plvBuyHostory.setVisibility(View.GONE);
					}
					return true;
				} else if (view.getId() == R.id.llBuyHistoryButton) {
					// Handled with no change to the view.
					return true;
				} else if (view.getId() == R.id.llShareButton) {
					final Product product = (Product) obj;
					// The listener is replaced on every bind so it shares the product of the
					// current row. The share image is the first picture, or none for a product with
					// no pictures.
					view.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// The tip is share_general_product_tip formatted with the description,
							// and it is passed as both text arguments. The share URL is read from
							// the config service when the button is clicked, not when the row is
							// bound.
							String shareTip = TextHolder.get(
									R.string.share_general_product_tip,
									new Object[] { product.getProductDesc() })
									.getText();
							getShareService().generalShare(context, shareTip,
									shareTip,
									product.getProductPics().isEmpty() ? null
											: product.getProductPics().get(0),
									getConfigService().getAppShareUrl());
						}
					});
					return true;
				} else if (view.getId() == R.id.tvBuyButton) {
					final Product product = (Product) obj;
					// A finished product (1) gets a grey button and no click listener. Its text is
					// product_state_no_open_tip for state 1, product_state_opened_tip for state 2,
					// and product_cannot_sale_tip for any other state. Both branches set
					// background, text and listener, so a recycled row never keeps the previous
					// product's look or action.
					if (product.getProductIsFinished() == 1) {// 无法购买
						view.setBackgroundResource(R.color.text_color_light_gary);
						((TextView) view).setText(R.string.product_cannot_sale_tip);
						if (product.getProductState() == 1) {
							((TextView) view).setText(R.string.product_state_no_open_tip);
						} else if (product.getProductState() == 2) {
							((TextView) view).setText(R.string.product_state_opened_tip);
						}
						view.setOnClickListener(null);
					} else {
						view.setBackgroundResource(R.drawable.buy_button_background);
						((TextView) view).setText(R.string.buy_now);
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (!App.get().getService(IProfileService.class)
										.isSigIn()) {
									ActivityHelper.startActivity(context,
											LoginActivity.class);
								} else {
									Bundle bundle = new Bundle();
									bundle.putString("extras://curr_product",
											GsonHelper.toJson(product));
									ActivityHelper.startActivity(context,
											SaveOrderActivity.class, bundle);
								}
							}
						});
					}
					return true;
				}
				return false;
			}
		});
		return productBinder;
	}

	/**
	 * 创建普通购物商品列表Binder
	 * 
	 * @param context
	 * @return
	 */
	public static ItemBinder createNormalProductBinder(final Context context) {
		// Normal product row with the same structure as createProductBinder. It has old and
		// current prices in place of price, per-share price, progress and counts, and the history
		// list is keyed by BuyHistory.
		ItemBinder productBinder = new ItemBinder(
				R.layout.item_list_normal_product, new int[] {
						R.id.pgvProductPics, R.id.tvProductDescription,
						R.id.tvProductEverPrice, R.id.tvProductCurrentPrice,
						R.id.plvBuyHostory, R.id.llBuyHistoryButton,
						R.id.llShareButton, R.id.tvBuyButton }, new String[] {
						"ProductPics", "ProductDesc", "ProductEverPrice",
						"ProductCurrentPrice", "BuyHistory", "pid", "pid",
						"pid" });
		productBinder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// Same grid handling as the one-yuan row: the binder held in the tag or a new one,
				// then two or three columns by picture count (4 pictures give two columns).
				if (view.getId() == R.id.pgvProductPics) {
					PlainGridView pgvProductPics = (PlainGridView) view;
					Product product = (Product) obj;
					List<String> picUrls = product.getProductPics();
					PlainGridViewBinder pgvPicsBinder = null;
					if (pgvProductPics.getTag() != null) {
						pgvPicsBinder = (PlainGridViewBinder) pgvProductPics
								.getTag();
					} else {
						pgvPicsBinder = createProductPicsBinder(context,
								picUrls);
					}
					pgvPicsBinder.bind(pgvProductPics, new DataList(picUrls));
					if (picUrls.size() == 3 || picUrls.size() > 4) {
						pgvProductPics.setNumColumns(3);
					} else {
						pgvProductPics.setNumColumns(2);
					}
					return true;
				} else if (view.getId() == R.id.tvProductEverPrice) {
					// Draws the old price struck through. setFlags replaces the paint's whole flag
					// set with strike-through plus anti-alias, so each bind leaves the paint in
					// the same state whatever flags it had before.
					TextView tvProductEverPrice = (TextView) view;
					Product product = (Product) obj;
					tvProductEverPrice.getPaint().setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG
									| Paint.ANTI_ALIAS_FLAG);
					tvProductEverPrice.setText("\uffe5"
							+ product.getProductEverPrice());
					return true;
				} else if (view.getId() == R.id.tvProductCurrentPrice) {
					// The current price is the fullwidth yen sign followed by
					// getProductCurrentPrice as returned.
					TextView tvProductCurrentPrice = (TextView) view;
					Product product = (Product) obj;
					tvProductCurrentPrice.setText("\uffe5"
							+ product.getProductCurrentPrice());
					return true;
				} else if (view.getId() == R.id.plvBuyHostory) {
					// Shown and bound only when the product has at least one history entry.
					// Otherwise it is set GONE without binding, as in the one-yuan row.
					PlainListView plvBuyHostory = (PlainListView) view;
					Product product = (Product) obj;
					PlainListViewBinder buyHostoryBinder = null;
					if (plvBuyHostory.getTag() != null) {
						buyHostoryBinder = (PlainListViewBinder) plvBuyHostory
								.getTag();
					} else {
						buyHostoryBinder = createBuyHostoryBinder();
					}
					if (product.getBuyHistory() != null
							&& !product.getBuyHistory().isEmpty()) {
						plvBuyHostory.setVisibility(View.VISIBLE);
						buyHostoryBinder.bind(plvBuyHostory, new DataList(
								product.getBuyHistory()), true);
					} else {
						plvBuyHostory.setVisibility(View.GONE);
					}
					return true;
				} else if (view.getId() == R.id.llBuyHistoryButton) {
					return true;
				} else if (view.getId() == R.id.llShareButton) {
					// A new listener on each bind holds this row's product. A share passes the
					// formatted description twice, the first picture or null for a product with no
					// pictures, and the app share URL read at click time.
					final Product product = (Product) obj;
					view.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							String shareTip = TextHolder.get(
									R.string.share_general_product_tip,
									new Object[] { product.getProductDesc() })
									.getText();
							getShareService().generalShare(context, shareTip,
									shareTip,
									product.getProductPics().isEmpty() ? null
											: product.getProductPics().get(0),
									getConfigService().getAppShareUrl());
						}
					});
					return true;
				} else if (view.getId() == R.id.tvBuyButton) {
					// Follows the same buy-button rules as createProductBinder. Finished products
					// (1) get the grey background, a state-based text and no listener. Others get
					// buy_now and a listener that routes by sign-in state.
					final Product product = (Product) obj;
					if (product.getProductIsFinished() == 1) {// 无法购买
						view.setBackgroundResource(R.color.text_color_light_gary);
						((TextView) view).setText(R.string.product_cannot_sale_tip);
						if (product.getProductState() == 1) {
							((TextView) view).setText(R.string.product_state_no_open_tip);
						} else if (product.getProductState() == 2) {
							((TextView) view).setText(R.string.product_state_opened_tip);
						}
						view.setOnClickListener(null);
					} else {
						view.setBackgroundResource(R.drawable.buy_button_background);
						((TextView) view).setText(R.string.buy_now);
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (!App.get().getService(IProfileService.class)
										.isSigIn()) {
									ActivityHelper.startActivity(context,
											LoginActivity.class);
								} else {
									Bundle bundle = new Bundle();
									bundle.putString("extras://curr_product",
											GsonHelper.toJson(product));
									ActivityHelper.startActivity(context,
											SaveOrderActivity.class, bundle);
								}
							}
						});
					}
					return true;
				}
				return false;
			}
		});
		return productBinder;
	}

	/**
	 * 创建全民晒Binder
	 * 
	 * @param context
	 * @return
	 */
	public static ItemBinder createGlobalShowBinder(final Context context) {
		// Show post row. The author icon, name, title and description come from their keys, and
		// the setter builds the time and the picture grid.
		ItemBinder globalShowBinder = new ItemBinder(
				R.layout.item_list_global_show, new int[] { R.id.civAuthorIcon,
						R.id.tvAuthorName, R.id.tvShowTime,
						R.id.tvShowTitle, R.id.pgvShowPics,
						R.id.tvShowDesc }, new String[] { "UserImage",
						"UserName", "ShareTime", "ShareTitle", "SharePics",
						"ShareDesc" });
		globalShowBinder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// ShareTime is multiplied by 1000L to get the milliseconds Date takes. The long
				// literal keeps the product in long arithmetic, so 1500000000 becomes
				// 1500000000000 without overflowing an int. The date is then formatted as
				// yyyy-MM-dd HH:mm.
				if (view.getId() == R.id.tvShowTime) {
					Show showItem = (Show) obj;
					String showTime = DateHelper.format(new Date(
							showItem.getShareTime() * 1000L), "yyyy-MM-dd HH:mm");
					((TextView) view).setText(showTime);
					return true;
				} else if (view.getId() == R.id.pgvShowPics) {
					// Pictures go through createProductPicsBinder, so show posts get the same cell
					// heights, column rule and preview click as product pictures.
					PlainGridView pgvShows = (PlainGridView) view;
					Show showItem = (Show) obj;
					List<String> picUrls = showItem.getSharePics();
					PlainGridViewBinder pgvPicsBinder = null;
					if (pgvShows.getTag() != null) {
						pgvPicsBinder = (PlainGridViewBinder) pgvShows.getTag();
					} else {
						pgvPicsBinder = createProductPicsBinder(context,
								picUrls);
					}
					pgvPicsBinder.bind(pgvShows, new DataList(picUrls));
					if (picUrls.size() == 3 || picUrls.size() > 4) {
						pgvShows.setNumColumns(3);
					} else {
						pgvShows.setNumColumns(2);
					}
					return true;
				}
				return false;
			}
		});
		return globalShowBinder;
	}

	/**
	 * 创建一元商品详情binder
	 * 
	 * @param context
	 * @return
	 */
	public static ItemBinder createOneyuanProductDetailBinder(
			final Context context) {
		// One-yuan detail: the ids of the list row without the buy history, its button and the
		// share button. pid keys mark the views the setter fills from the Product.
		ItemBinder productBinder = new ItemBinder(
				R.layout.item_list_oneyuan_product_detail, new int[] {
						R.id.pgvProductPics, R.id.tvProductDescription,
						R.id.tvProductPrice, R.id.tvProductPerPrice,
						R.id.pbProductProgress, R.id.tvProductJoined,
						R.id.tvProductTotalNeedJoin, R.id.tvProductLeftJoin,
						R.id.tvBuyButton }, new String[] { "ProductPics",
						"ProductDesc", "ProductPrice", "ProductPerPrice",
						"pid", "JoinedPersonNumber", "SumPerCount", "pid",
						"pid" });
		productBinder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// Same grid handling as the list rows: a binder from the tag or a new one, then
				// two or three columns by picture count.
				if (view.getId() == R.id.pgvProductPics) {
					PlainGridView pgvProductPics = (PlainGridView) view;
					final Product product = (Product) obj;
					List<String> picUrls = product.getProductPics();
					PlainGridViewBinder pgvPicsBinder = null;
					if (pgvProductPics.getTag() != null) {
						pgvPicsBinder = (PlainGridViewBinder) pgvProductPics
								.getTag();
					} else {
						pgvPicsBinder = createProductPicsBinder(context,
								picUrls);
					}
					pgvPicsBinder.bind(pgvProductPics, new DataList(picUrls));
					if (picUrls.size() == 3 || picUrls.size() > 4) {
						pgvProductPics.setNumColumns(3);
					} else {
						pgvProductPics.setNumColumns(2);
					}
					return true;
				} else if (view.getId() == R.id.tvProductPrice) {
					// This branch and the per-share price branch prefix the fullwidth yen sign to
					// the product's price and to its price per share.
					TextView tvProductPrice = (TextView) view;
					Product product = (Product) obj;
					tvProductPrice.setText("\uffe5" + product.getProductPrice());
					return true;
				} else if (view.getId() == R.id.tvProductPerPrice) {
					TextView tvProductPerPrice = (TextView) view;
					Product product = (Product) obj;
					tvProductPerPrice
							.setText("\uffe5" + product.getProductPerPrice());
					return true;
				} else if (view.getId() == R.id.pbProductProgress) {
					// Max is the total and progress is the joined count. For example, 50 and 50
					// fill the bar, and the left count below shows 0.
					ProgressBar pbProductProgress = (ProgressBar) view;
					Product product = (Product) obj;
					pbProductProgress.setMax(product.getSumPerCount());
					pbProductProgress
							.setProgress(product.getJoinedPersonNumber());
					return true;
				} else if (view.getId() == R.id.tvProductLeftJoin) {
					TextView tvProductLeftJoin = (TextView) view;
					Product product = (Product) obj;
					int lefNum = (product.getSumPerCount() - product
							.getJoinedPersonNumber());
					tvProductLeftJoin.setText(String.valueOf(lefNum));
					return true;
				} else if (view.getId() == R.id.tvBuyButton) {
					// Same buy-button split as the list rows, so the detail page also sends
					// signed-out users to login and signed-in users to SaveOrderActivity.
					final Product product = (Product) obj;
					if (product.getProductIsFinished() == 1) {// 无法购买
						view.setBackgroundResource(R.color.text_color_light_gary);
						((TextView) view).setText(R.string.product_cannot_sale_tip);
						if (product.getProductState() == 1) {
							((TextView) view).setText(R.string.product_state_no_open_tip);
						} else if (product.getProductState() == 2) {
							((TextView) view).setText(R.string.product_state_opened_tip);
						}
						view.setOnClickListener(null);
					} else {
						view.setBackgroundResource(R.drawable.buy_button_background);
						((TextView) view).setText(R.string.buy_now);
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (!App.get().getService(IProfileService.class)
										.isSigIn()) {
									ActivityHelper.startActivity(context,
											LoginActivity.class);
								} else {
									Bundle bundle = new Bundle();
									bundle.putString("extras://curr_product",
											GsonHelper.toJson(product));
									ActivityHelper.startActivity(context,
											SaveOrderActivity.class, bundle);
								}
							}
						});
					}
					return true;
				}
				return false;
			}
		});
		return productBinder;
	}

	/**
	 * 创建普通商品详情binder
	 * 
	 * @param context
	 * @return
	 */
	public static ItemBinder createNormalProductDetailBinder(
			final Context context) {
		// Normal product detail: pictures, description, struck-through old price, current price
		// and the buy button only.
		ItemBinder productBinder = new ItemBinder(
				R.layout.item_list_normal_product_detail, new int[] {
						R.id.pgvProductPics, R.id.tvProductDescription,
						R.id.tvProductEverPrice, R.id.tvProductCurrentPrice,
						R.id.tvBuyButton }, new String[] { "ProductPics",
						"ProductDesc", "ProductEverPrice",
						"ProductCurrentPrice", "pid" });
		productBinder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				if (view.getId() == R.id.pgvProductPics) {
					PlainGridView pgvProductPics = (PlainGridView) view;
					Product product = (Product) obj;
					List<String> picUrls = product.getProductPics();
					PlainGridViewBinder pgvPicsBinder = null;
					if (pgvProductPics.getTag() != null) {
						pgvPicsBinder = (PlainGridViewBinder) pgvProductPics
								.getTag();
					} else {
						pgvPicsBinder = createProductPicsBinder(context,
								picUrls);
					}
					pgvPicsBinder.bind(pgvProductPics, new DataList(picUrls));
					if (picUrls.size() == 3 || picUrls.size() > 4) {
						pgvProductPics.setNumColumns(3);
					} else {
						pgvProductPics.setNumColumns(2);
					}
					return true;
				} else if (view.getId() == R.id.tvProductEverPrice) {
					// setFlags overwrites every earlier paint flag with strike-through plus
					// anti-alias before the old price is set.
					TextView tvProductEverPrice = (TextView) view;
					Product product = (Product) obj;
					tvProductEverPrice.getPaint().setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG
									| Paint.ANTI_ALIAS_FLAG);
					tvProductEverPrice.setText("\uffe5"
							+ product.getProductEverPrice());
					return true;
				} else if (view.getId() == R.id.tvProductCurrentPrice) {
					TextView tvProductCurrentPrice = (TextView) view;
					Product product = (Product) obj;
					tvProductCurrentPrice.setText("\uffe5"
							+ product.getProductCurrentPrice());
					return true;
				} else if (view.getId() == R.id.tvBuyButton) {
					// Same finished/buyable split as the other product binders. The product
					// captured here is the one turned into JSON when the button is clicked.
					final Product product = (Product) obj;
					if (product.getProductIsFinished() == 1) {// 无法购买
						view.setBackgroundResource(R.color.text_color_light_gary);
						((TextView) view).setText(R.string.product_cannot_sale_tip);
						if (product.getProductState() == 1) {
							((TextView) view).setText(R.string.product_state_no_open_tip);
						} else if (product.getProductState() == 2) {
							((TextView) view).setText(R.string.product_state_opened_tip);
						}
						view.setOnClickListener(null);
					} else {
						view.setBackgroundResource(R.drawable.buy_button_background);
						((TextView) view).setText(R.string.buy_now);
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (!App.get().getService(IProfileService.class)
										.isSigIn()) {
									ActivityHelper.startActivity(context,
											LoginActivity.class);
								} else {
									Bundle bundle = new Bundle();
									bundle.putString("extras://curr_product",
											GsonHelper.toJson(product));
									ActivityHelper.startActivity(context,
											SaveOrderActivity.class, bundle);
								}
							}
						});
					}
					return true;
				}
				return false;
			}
		});
		return productBinder;
	}

	/**
	 * 创建我的订单列表Binder
	 * 
	 * @param context
	 * @return
	 */
	public static ItemBinder createMyOrderBinder(final Context context) {
		// Order row. The setter handles all eight ids from the whole Order, whatever key each id
		// is paired with.
		ItemBinder itemBinder = new ItemBinder(R.layout.item_list_my_order,
				new int[] { R.id.tvOrderId, R.id.tvBuyTime,
						R.id.tvOrderStateTip, R.id.ivProductPic,
						R.id.tvProductDesc, R.id.tvProductTypeTip,
						R.id.tvProductPriceTip,
						R.id.llOrderStateDetailTipContainer }, new String[] {
						"orderId", "BuyTime", "OrderState", "orderId",
						"orderId", "orderId", "orderId", "orderId" });
		itemBinder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// Shows getAlipayOrderId. The pay button further down sends getOrderId instead.
				if (view.getId() == R.id.tvOrderId) {
					Order order = (Order) obj;
					TextView tvOrderId = (TextView) view;
					tvOrderId.setText(order.getAlipayOrderId());
					return true;
				} else if (view.getId() == R.id.tvBuyTime) {
					Order order = (Order) obj;
					TextView tvBuyTime = (TextView) view;
					tvBuyTime.setText(DateHelper.format(order.getBuyTime()));
					return true;
				} else if (view.getId() == R.id.tvOrderStateTip) {
					Order order = (Order) obj;
					TextView tvOrderStateTip = (TextView) view;
					tvOrderStateTip.setText(order.getStateTip());
					return true;
				} else if (view.getId() == R.id.ivProductPic) {
					// Sets the placeholder first. The first product picture replaces it only when
					// the list is not empty, so a product without pictures shows the placeholder
					// and not the previous row's image.
					Order order = (Order) obj;
					ImageView ivProductPic = (ImageView) view;
					ivProductPic.setImageResource(R.drawable.default_image);
					List<String> productPics = order.getProduct()
							.getProductPics();
					if (!productPics.isEmpty()) {
						getImageService().bind(productPics.get(0), ivProductPic);
					}
					return true;
				} else if (view.getId() == R.id.tvProductDesc) {
					Order order = (Order) obj;
					TextView tvProductDesc = (TextView) view;
					tvProductDesc.setText(order.getProduct().getProductDesc());
					return true;
				} else if (view.getId() == R.id.tvProductTypeTip) {
					Order order = (Order) obj;
					TextView tvProductTypeTip = (TextView) view;
					// The type tip is orders_product_type_tip formatted with the product's type
					// text, with no HTML parsing.
					tvProductTypeTip.setText(TextHolder.get(
							R.string.orders_product_type_tip,
							new Object[] { order.getProduct()
									.getProductTypeTip() }).getText());
					return true;
				} else if (view.getId() == R.id.tvProductPriceTip) {
					final Order order = (Order) obj;
					TextView tvProductPriceTip = (TextView) view;
					// The price tip takes buy number then pay money, in that order, and goes
					// through Html.fromHtml, so the resource may contain markup.
					tvProductPriceTip.setText(Html.fromHtml(TextHolder.get(
							R.string.orders_product_price_tip,
							new Object[] { order.getBuyNumber(),
									order.getPayMoney() }).getText()));
					return true;
				} else if (view.getId() == R.id.llOrderStateDetailTipContainer) {
					// Both child views are found by id inside this container. Order state 1 shows
					// only the pay button, and any other state shows only the detail text. Each
					// branch sets both visibilities, so a recycled row never shows both or
					// neither.
					final Order order = (Order) obj;
					TextView tvOrderStateDetailTip = (TextView) ViewHolder
							.get(view, R.id.tvOrderStateDetailTip).getView();
					TextView tvOrderPayButton = (TextView) ViewHolder.get(view,
							R.id.tvOrderPayButton).getView();
					if (order.getOrderState() != 1) {
						tvOrderStateDetailTip.setVisibility(View.VISIBLE);
						tvOrderPayButton.setVisibility(View.GONE);
						tvOrderStateDetailTip.setText(order
								.getStateDetailTip());
					} else {
						tvOrderStateDetailTip.setVisibility(View.GONE);
						tvOrderPayButton.setVisibility(View.VISIBLE);
						// The pay listener is attached only in state 1. It sends the order id, the
						// buy count as a string, and the product and address as Gson JSON to
						// PayActivity.
						tvOrderPayButton
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Bundle bundle = new Bundle();
										bundle.putString("extras://orderid",
												order.getOrderId());
										bundle.putString("extras://buy_count",
												String.valueOf(order
														.getBuyNumber()));
										bundle.putString("extras://product",
												GsonHelper.toJson(order
														.getProduct()));
										bundle.putString("extras://address",
												GsonHelper.toJson(order
														.getAddress()));
										ActivityHelper.startActivity(context,
												PayActivity.class, bundle);
									}
								});
					}
					return true;
				}
				return false;
			}
		});
		return itemBinder;
	}

	/**
	 * 创建好友圈评论Image-Binder
	 * 
	 * @param context
	 * @param showOptButton
	 * @return
	 */
	public static ItemBinder createZoneDetailImageBinder(final Context context,
			final boolean showOptButton) {
		// Image zone detail. The photo key has a drawable id appended after a '|', and oid keys
		// mark views the setter fills. contentPics feeds both the picture and the count tip.
		ItemBinder binder = new ItemBinder(
				R.layout.item_list_zone_detail_image, new int[] {
						R.id.civSenderIcon, R.id.tvSenderName,
						R.id.rlImageContent, R.id.ivContent, R.id.tvContent,
						R.id.tvPicCountTip, R.id.itvCommentButton,
						R.id.itvShareButton }, new String[] {
						"userPhoto|" + R.drawable.default_sender_icon,
						"userName", "oid", "contentPics", "content",
						"contentPics", "oid", "oid" });
		binder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// Height is screen width / 3 * 2 in int arithmetic, so 1080 gives 720 and 1000
				// gives 666 because 1000 / 3 is 333 first. The params object is changed in place,
				// and it must be a LinearLayout.LayoutParams or the cast throws.
				if (view.getId() == R.id.rlImageContent) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					params.height = SystemHelper.getScreenWidth(App.get()) / 3 * 2;
					return true;
				} else if (view.getId() == R.id.ivContent) {
					// Shows the placeholder, then the first content picture when there is one. A
					// click opens PreviewActivity on all pictures at index 0. The list is read
					// again at click time and must be an ArrayList for the cast.
					final ZoneDetail zoneDetail = (ZoneDetail) obj;
					List<String> allPics = zoneDetail.getContentPics();
					ImageView ivContent = (ImageView) view;
					ivContent.setImageResource(R.drawable.default_image);
					if (!allPics.isEmpty()) {
						getImageService().bind(allPics.get(0), ivContent);
					}
					ivContent.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Bundle extras = new Bundle();
							extras.putStringArrayList(
									"extra_url_array",
									(ArrayList<String>) zoneDetail
											.getContentPics());
							extras.putInt("extra_url_current", 0);
							ActivityHelper.startActivity(context,
									PreviewActivity.class, extras);
						}
					});
					return true;
				} else if (view.getId() == R.id.tvPicCountTip) {
					// The count tip is the number of pictures, so 4 pictures show 4 and an empty
					// list shows 0.
					ZoneDetail zoneDetail = (ZoneDetail) obj;
					List<String> allPics = zoneDetail.getContentPics();
					TextView tvPicCountTip = (TextView) view;
					tvPicCountTip.setText(String.valueOf(allPics.size()));
					return true;
				} else if (view.getId() == R.id.itvCommentButton) {
					// When showOptButton is false, a visible button is set GONE. When it is true,
					// nothing is set, so the button keeps whatever visibility the view already
					// had.
					if (!showOptButton && view.getVisibility() == View.VISIBLE) {
						view.setVisibility(View.GONE);
					}
					return true;
				} else if (view.getId() == R.id.itvShareButton) {
					// The share button is hidden by the same rule but still gets a listener, which
					// holds this row's ZoneDetail.
					if (!showOptButton && view.getVisibility() == View.VISIBLE) {
						view.setVisibility(View.GONE);
					}
					final ZoneDetail zoneDetail = (ZoneDetail) obj;
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The tip is share_general_zone_tip formatted with the post content,
							// and it is passed as both text arguments.
							String shareTip = TextHolder.get(
									R.string.share_general_zone_tip,
									new Object[] { zoneDetail.getContent() })
									.getText();
							// The share uses the clicked view's context and the first picture, or
							// none for a detail with no pictures.
							getShareService().generalShare(v.getContext(),
									shareTip, shareTip,
									zoneDetail.getContentPics().isEmpty() ? null
											: zoneDetail.getContentPics().get(0),
									getConfigService().getAppShareUrl());
						}
					});
					return true;
				}
				return false;
			}
		});
		return binder;
	}

	/**
	 * 创建好友圈评论Text-Binder
	 * 
	 * @param context
	 * @param showOptButton
	 * @return
	 */
	public static ItemBinder createZoneDetailTextBinder(final Context context,
			final boolean showOptButton) {
		// Text zone detail. The content text has its own view, and ivContent shows only when the
		// post has pictures. The photo key carries a different drawable id after the '|'.
		ItemBinder binder = new ItemBinder(
				R.layout.item_list_zone_detail_text, new int[] {
						R.id.civSenderIcon, R.id.tvSenderName,
						R.id.tvDetailContent, R.id.ivContent,
						R.id.itvCommentButton, R.id.itvShareButton },
				new String[] { "userPhoto|" + R.drawable.default_user_icon, "userName",
						"content", "contentPics", "oid", "oid" });
		binder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// Height is screen width / 4 * 3, so 1080 gives 810, and it is set before the
				// picture check. A null or empty list hides the image. Otherwise the image is set
				// VISIBLE again, because a recycled row may be hidden, and gets the placeholder,
				// the first picture and a preview click at index 0.
				if (view.getId() == R.id.ivContent) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
					params.height = SystemHelper.getScreenWidth(App.get()) / 4 * 3;
					final ZoneDetail zoneDetail = (ZoneDetail) obj;
					List<String> allPics = zoneDetail.getContentPics();
					if (allPics == null || allPics.isEmpty()) {
						view.setVisibility(View.GONE);
					} else {
						view.setVisibility(View.VISIBLE);
						ImageView ivContent = (ImageView) view;
						ivContent.setImageResource(R.drawable.default_image);
						getImageService().bind(allPics.get(0), ivContent);
						view.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Bundle extras = new Bundle();
								extras.putStringArrayList(
										"extra_url_array",
										(ArrayList<String>) zoneDetail
												.getContentPics());
								extras.putInt("extra_url_current",
										0);
								ActivityHelper.startActivity(context,
										PreviewActivity.class, extras);
							}
						});
					}
					return true;
				} else if (view.getId() == R.id.itvCommentButton) {
					// Same hide-only rule as in the image binder: with showOptButton true the
					// visibility is left as it is.
					if (!showOptButton && view.getVisibility() == View.VISIBLE) {
						view.setVisibility(View.GONE);
					}
					return true;
				} else if (view.getId() == R.id.itvShareButton) {
					if (!showOptButton && view.getVisibility() == View.VISIBLE) {
						view.setVisibility(View.GONE);
					}
					// Unlike the image variant, this share sends no picture and no link. It sends
					// only the formatted content tip twice, using the clicked view's context.
					final ZoneDetail zoneDetail = (ZoneDetail) obj;
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String shareTip = TextHolder.get(
									R.string.share_general_zone_tip,
									new Object[] { zoneDetail.getContent() })
									.getText();
							getShareService().generalShare(v.getContext(),
									shareTip, shareTip, null, null);
						}
					});
					return true;
				}
				return false;
			}
		});
		return binder;
	}

	/**
	 * 创建好友圈评论Item-Binder
	 * 
	 * @return
	 */
	public static ItemBinder createZoneCommentItemBinder() {
		// Comment row. The icon, name and content come from keys, and only the time goes through
		// the setter.
		ItemBinder itemBinder = new ItemBinder(R.layout.item_list_zone_comment,
				new int[] { R.id.civUserIcon, R.id.tvUserName,
						R.id.tvSendTime, R.id.tvContent }, new String[] {
						"userphoto|" + R.drawable.default_user_icon,
						"username", "time", "content" });
		itemBinder.addSetter(new ViewBinder.Setter() {
			@Override
			public boolean onSet(View view, String viewProp, Object obj,
					String key, Object val, View parent,
					IContainerBinder container) {
				// Uses the key's value, not the row object. val must be a non-null Long: null
				// throws on unboxing and any other type fails the cast. The value is then passed
				// to DateHelper.getFriendlyTimeDiff.
				if (view.getId() == R.id.tvSendTime) {
					long time = (Long) val;
					TextView tvSendTime = (TextView) view;
					tvSendTime.setText(DateHelper.getFriendlyTimeDiff(time));
					return true;
				}
				return false;
			}
		});
		return itemBinder;
	}

	/**
	 * 创建女神分类列表Binder
	 * 
	 * @param context
	 * @return
	 */
	public static ItemBinder createSexyCategoryItemBinder(Context context) {
		// Category row with no setter. The icon key carries a drawable id after the '|', and the
		// name is bound by its key.
		ItemBinder itemBinder = new ItemBinder(
				R.layout.item_list_sexy_category, new int[] {
						R.id.ivCategoryIcon, R.id.tvCategoryName }, new String[] {
						"categroyIcon|" + R.drawable.default_user_icon,
						"categroyName" });
		return itemBinder;
	}

}
