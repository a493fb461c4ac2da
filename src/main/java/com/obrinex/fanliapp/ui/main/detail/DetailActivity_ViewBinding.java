/*
 * Wires the views of a DetailActivity layout into the activity's fields and sends clicks on
 * seventeen of them to per-view listeners. The constructor looks up each view under the given root
 * and casts it to the field's type. For clickable views it also keeps the view in a private field
 * and attaches a listener built with this binding and the activity. unbind() undoes both steps: it
 * nulls each activity field the constructor set, then strips the listeners through the kept views.
 * The constructor runs once, and unbind() may run only once per binding.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.MyBanner;
import com.obrinex.fanliapp.view.MyNestedScrollView;
import com.obrinex.fanliapp.view.TagTextView;
import com.obrinex.fanliapp.view.UIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements butterknife's Unbinder, so whoever created the binding can later release it through
 * that interface.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it also acts as the already-unbound flag, since unbind() sets it to
   * null and refuses to run when it is null.
   */
  private DetailActivity target;

  /**
   * Holds the detail_return view; this field and the sixteen like it below each keep one clickable
   * view, so unbind() can clear its listener without searching the layout again.
   */
  private View view2131296558;

  /**
   * Holds the detail_item_title view, whose click listener unbind() removes.
   */
  private View view2131296547;

  /**
   * Holds the detail_share view for listener removal in unbind().
   */
  private View view2131296567;

  /**
   * Holds the detail_store_into_shop button for listener removal in unbind().
   */
  private View view2131296568;

  /**
   * Holds the detail_return_top_pic view, whose click listener unbind() removes.
   */
  private View view2131296561;

  /**
   * Holds the detail_return_top view for listener removal in unbind().
   */
  private View view2131296560;

  /**
   * Holds the detail_return_home view, whose click listener unbind() removes.
   */
  private View view2131296559;

  /**
   * Holds the detail_collection view for listener removal in unbind().
   */
  private View view2131296532;

  /**
   * Holds the detail_no_volume view, whose click listener unbind() removes.
   */
  private View view2131296554;

  /**
   * Holds the detail_have_volume view for listener removal in unbind().
   */
  private View view2131296540;

  /**
   * Holds the detail_goods view, whose click listener unbind() removes.
   */
  private View view2131296539;

  /**
   * Holds the detail_recommended view for listener removal in unbind().
   */
  private View view2131296556;

  /**
   * Holds the detail_details view, whose click listener unbind() removes.
   */
  private View view2131296538;

  /**
   * Holds the detail_search view for listener removal in unbind().
   */
  private View view2131296564;

  /**
   * Holds the detail_immediately_volume view, whose click listener unbind() removes.
   */
  private View view2131296543;

  /**
   * Holds the detail_how_return view for listener removal in unbind().
   */
  private View view2131296542;

  /**
   * Holds the detail_all view, the last clickable view, for listener removal in unbind().
   */
  private View view2131296529;

  /**
   * Must run on the UI thread. Views are bound in a fixed order. Each lookup throws when a view is
   * missing, so a layout that lacks one of these ids stops construction part way through. In that
   * case the earlier fields stay set and the earlier listeners stay attached.
   */
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it carries the found view from the lookup to the cast, then
    // to the kept field and to setOnClickListener.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source; the
    // description string names the field and the handler so the error message points at them.
    view = Utils.findRequiredView(source, R.id.detail_return, "field 'detailReturn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws if it is not, repeating the
    // id and field name in the message.
    target.detailReturn = Utils.castView(view, R.id.detail_return, "field 'detailReturn'", ImageView.class);
    // Stored before the listener is attached, so unbind() can reach this view through the field.
    view2131296558 = view;
    // Each listener is named after the view it is set on and is given this binding and the activity.
    view.setOnClickListener(new DetailReturnClickListener(this, target));
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no private reference.
    target.detailViewPager = Utils.findRequiredViewAsType(source, R.id.detail_view_pager, "field 'detailViewPager'", MyBanner.class);
    target.indicator4 = Utils.findRequiredViewAsType(source, R.id.indicator4, "field 'indicator4'", UIndicator.class);
    view = Utils.findRequiredView(source, R.id.detail_item_title, "field 'detailItemTitle' and method 'onViewClicked'");
    target.detailItemTitle = Utils.castView(view, R.id.detail_item_title, "field 'detailItemTitle'", TagTextView.class);
    view2131296547 = view;
    view.setOnClickListener(new DetailItemTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.detail_share, "field 'detailShare' and method 'onViewClicked'");
    target.detailShare = Utils.castView(view, R.id.detail_share, "field 'detailShare'", LinearLayout.class);
    view2131296567 = view;
    view.setOnClickListener(new DetailShareClickListener(this, target));
    target.detailItemPrice = Utils.findRequiredViewAsType(source, R.id.detail_item_price, "field 'detailItemPrice'", TextView.class);
    target.detailItemSale = Utils.findRequiredViewAsType(source, R.id.detail_item_sale, "field 'detailItemSale'", TextView.class);
    target.detailItemEndPrice = Utils.findRequiredViewAsType(source, R.id.detail_item_end_price, "field 'detailItemEndPrice'", TextView.class);
    target.detailTkMoney = Utils.findRequiredViewAsType(source, R.id.detail_tk_money, "field 'detailTkMoney'", TextView.class);
    target.detailCouponMoney = Utils.findRequiredViewAsType(source, R.id.detail_coupon_money, "field 'detailCouponMoney'", TextView.class);
    target.detailCouponStartEndTime = Utils.findRequiredViewAsType(source, R.id.detail_coupon_start_end_time, "field 'detailCouponStartEndTime'", TextView.class);
    target.detailStorePic = Utils.findRequiredViewAsType(source, R.id.detail_store_pic, "field 'detailStorePic'", RoundedImageView.class);
    target.detailStoreTitle = Utils.findRequiredViewAsType(source, R.id.detail_store_title, "field 'detailStoreTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_store_into_shop, "field 'detailStoreIntoShop' and method 'onViewClicked'");
    target.detailStoreIntoShop = Utils.castView(view, R.id.detail_store_into_shop, "field 'detailStoreIntoShop'", Button.class);
    view2131296568 = view;
    view.setOnClickListener(new DetailStoreIntoShopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.detail_return_top_pic, "field 'detailReturnTopPic' and method 'onViewClicked'");
    target.detailReturnTopPic = Utils.castView(view, R.id.detail_return_top_pic, "field 'detailReturnTopPic'", ImageView.class);
    view2131296561 = view;
    view.setOnClickListener(new DetailReturnTopPicClickListener(this, target));
    target.linearActionbar = Utils.findRequiredViewAsType(source, R.id.linear_actionbar, "field 'linearActionbar'", LinearLayout.class);
    target.linearActionbarSing = Utils.findRequiredViewAsType(source, R.id.linear_actionbar_sing, "field 'linearActionbarSing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_return_top, "field 'detailReturnTop' and method 'onViewClicked'");
    target.detailReturnTop = Utils.castView(view, R.id.detail_return_top, "field 'detailReturnTop'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DetailReturnTopClickListener(this, target));
    target.detailScroll = Utils.findRequiredViewAsType(source, R.id.detail_scroll, "field 'detailScroll'", MyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.detail_return_home, "field 'detailReturnHome' and method 'onViewClicked'");
    target.detailReturnHome = Utils.castView(view, R.id.detail_return_home, "field 'detailReturnHome'", LinearLayout.class);
    view2131296559 = view;
    view.setOnClickListener(new DetailReturnHomeClickListener(this, target));
    target.detailCollectionIv = Utils.findRequiredViewAsType(source, R.id.detail_collection_iv, "field 'detailCollectionIv'", ImageView.class);
    target.detailCollectionTv = Utils.findRequiredViewAsType(source, R.id.detail_collection_tv, "field 'detailCollectionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_collection, "field 'detailCollection' and method 'onViewClicked'");
    target.detailCollection = Utils.castView(view, R.id.detail_collection, "field 'detailCollection'", LinearLayout.class);
    view2131296532 = view;
    view.setOnClickListener(new DetailCollectionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.detail_no_volume, "field 'detailNoVolume' and method 'onViewClicked'");
    target.detailNoVolume = Utils.castView(view, R.id.detail_no_volume, "field 'detailNoVolume'", TextView.class);
    view2131296554 = view;
    view.setOnClickListener(new DetailNoVolumeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.detail_have_volume, "field 'detailHaveVolume' and method 'onViewClicked'");
    target.detailHaveVolume = Utils.castView(view, R.id.detail_have_volume, "field 'detailHaveVolume'", TextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DetailHaveVolumeClickListener(this, target));
    // detailView1, detailView2 and detailView3 are bound as plain Views, so no cast or type check
    // is applied to them.
    target.detailView1 = Utils.findRequiredView(source, R.id.detail_view_1, "field 'detailView1'");
    view = Utils.findRequiredView(source, R.id.detail_goods, "field 'detailGoods' and method 'onViewClicked'");
    target.detailGoods = Utils.castView(view, R.id.detail_goods, "field 'detailGoods'", LinearLayout.class);
    view2131296539 = view;
    view.setOnClickListener(new DetailGoodsClickListener(this, target));
    target.detailView2 = Utils.findRequiredView(source, R.id.detail_view_2, "field 'detailView2'");
    view = Utils.findRequiredView(source, R.id.detail_recommended, "field 'detailRecommended' and method 'onViewClicked'");
    target.detailRecommended = Utils.castView(view, R.id.detail_recommended, "field 'detailRecommended'", LinearLayout.class);
    view2131296556 = view;
    view.setOnClickListener(new DetailRecommendedClickListener(this, target));
    target.detailView3 = Utils.findRequiredView(source, R.id.detail_view_3, "field 'detailView3'");
    view = Utils.findRequiredView(source, R.id.detail_details, "field 'detailDetails' and method 'onViewClicked'");
    target.detailDetails = Utils.castView(view, R.id.detail_details, "field 'detailDetails'", LinearLayout.class);
    view2131296538 = view;
    view.setOnClickListener(new DetailDetailsClickListener(this, target));
    target.detailJumpToRecommend = Utils.findRequiredViewAsType(source, R.id.detail_jump_to_recommend, "field 'detailJumpToRecommend'", LinearLayout.class);
    target.detailJumpForDetails = Utils.findRequiredViewAsType(source, R.id.detail_jump_for_details, "field 'detailJumpForDetails'", LinearLayout.class);
    target.detailPic = Utils.findRequiredViewAsType(source, R.id.detail_pic, "field 'detailPic'", ImageView.class);
    target.detailStoreTag = Utils.findRequiredViewAsType(source, R.id.detail_store_tag, "field 'detailStoreTag'", ImageView.class);
    target.detailBabyDescription = Utils.findRequiredViewAsType(source, R.id.detail_baby_description, "field 'detailBabyDescription'", TextView.class);
    target.detailBabyDescriptionLevel = Utils.findRequiredViewAsType(source, R.id.detail_baby_description_level, "field 'detailBabyDescriptionLevel'", TextView.class);
    target.detailSellerService = Utils.findRequiredViewAsType(source, R.id.detail_seller_service, "field 'detailSellerService'", TextView.class);
    target.detailSellerServiceLevel = Utils.findRequiredViewAsType(source, R.id.detail_seller_service_level, "field 'detailSellerServiceLevel'", TextView.class);
    target.detailLogisticsService = Utils.findRequiredViewAsType(source, R.id.detail_logistics_service, "field 'detailLogisticsService'", TextView.class);
    target.detailLogisticsServiceLevel = Utils.findRequiredViewAsType(source, R.id.detail_logistics_service_level, "field 'detailLogisticsServiceLevel'", TextView.class);
    target.detailRecycler = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'detailRecycler'", RecyclerView.class);
    target.detailWeb = Utils.findRequiredViewAsType(source, R.id.detail_web, "field 'detailWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.detail_search, "field 'detailSearch' and method 'onViewClicked'");
    target.detailSearch = Utils.castView(view, R.id.detail_search, "field 'detailSearch'", ImageView.class);
    view2131296564 = view;
    view.setOnClickListener(new DetailSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.detail_immediately_volume, "field 'detailImmediatelyVolume' and method 'onViewClicked'");
    target.detailImmediatelyVolume = Utils.castView(view, R.id.detail_immediately_volume, "field 'detailImmediatelyVolume'", LinearLayout.class);
    view2131296543 = view;
    view.setOnClickListener(new DetailImmediatelyVolumeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.detail_how_return, "field 'detailHowReturn' and method 'onViewClicked'");
    target.detailHowReturn = Utils.castView(view, R.id.detail_how_return, "field 'detailHowReturn'", TextView.class);
    view2131296542 = view;
    view.setOnClickListener(new DetailHowReturnClickListener(this, target));
    target.detailTotalCount = Utils.findRequiredViewAsType(source, R.id.detail_total_count, "field 'detailTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_all, "field 'detailAll' and method 'onViewClicked'");
    target.detailAll = Utils.castView(view, R.id.detail_all, "field 'detailAll'", TextView.class);
    view2131296529 = view;
    view.setOnClickListener(new DetailAllClickListener(this, target));
    target.detailLabelsView = Utils.findRequiredViewAsType(source, R.id.detail_labels_view, "field 'detailLabelsView'", LabelsView.class);
    target.detailHeadPic = Utils.findRequiredViewAsType(source, R.id.detail_head_pic, "field 'detailHeadPic'", ImageView.class);
    target.detailUserName = Utils.findRequiredViewAsType(source, R.id.detail_user_name, "field 'detailUserName'", TextView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", TextView.class);
    target.detailLl = Utils.findRequiredViewAsType(source, R.id.detail_ll, "field 'detailLl'", LinearLayout.class);
    // After this last binding all 54 activity fields are set and all 17 listeners are attached.
    target.detailRl = Utils.findRequiredViewAsType(source, R.id.detail_rl, "field 'detailRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once while the activity's fields are still
    // cleared through the copy.
    DetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view the constructor bound, in the same order they
    // were bound.
    target.detailReturn = null;
    target.detailViewPager = null;
    target.indicator4 = null;
    target.detailItemTitle = null;
    target.detailShare = null;
    target.detailItemPrice = null;
    target.detailItemSale = null;
    target.detailItemEndPrice = null;
    target.detailTkMoney = null;
    target.detailCouponMoney = null;
    target.detailCouponStartEndTime = null;
    target.detailStorePic = null;
    target.detailStoreTitle = null;
    target.detailStoreIntoShop = null;
    target.detailReturnTopPic = null;
    target.linearActionbar = null;
    target.linearActionbarSing = null;
    target.detailReturnTop = null;
    target.detailScroll = null;
    target.detailReturnHome = null;
    target.detailCollectionIv = null;
    target.detailCollectionTv = null;
    target.detailCollection = null;
    target.detailNoVolume = null;
    target.detailHaveVolume = null;
    target.detailView1 = null;
    target.detailGoods = null;
    target.detailView2 = null;
    target.detailRecommended = null;
    target.detailView3 = null;
    target.detailDetails = null;
    target.detailJumpToRecommend = null;
    target.detailJumpForDetails = null;
    target.detailPic = null;
    target.detailStoreTag = null;
    target.detailBabyDescription = null;
    target.detailBabyDescriptionLevel = null;
    target.detailSellerService = null;
    target.detailSellerServiceLevel = null;
    target.detailLogisticsService = null;
    target.detailLogisticsServiceLevel = null;
    target.detailRecycler = null;
    target.detailWeb = null;
    target.detailSearch = null;
    target.detailImmediatelyVolume = null;
    target.detailHowReturn = null;
    target.detailTotalCount = null;
    target.detailAll = null;
    target.detailLabelsView = null;
    target.detailHeadPic = null;
    target.detailUserName = null;
    target.detailContent = null;
    target.detailLl = null;
    target.detailRl = null;

    // Each kept view loses its listener, which was built with the activity, and only then is the
    // reference dropped; the field is the only route back to the view, so the order matters.
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    // Last of the seventeen; after this the binding holds neither the activity nor any view.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
