/*
 * Checks the app's resources against what its code expects, under Robolectric with the plain
 * framework Application in place of the manifest's own one. The first test walks LAYOUTS, where
 * each row names a layout, the ids inside it and the class each view must be. Names become ints by
 * reading the generated R.layout and R.id fields through reflection, and type shorthands become
 * classes through viewClass. The second test takes each raw int in NUMERIC and checks that the
 * resource it names has the type picked from a fixed table by the id's own type byte.
 */
package com.obrinex.fanliapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout the code names inflates and holds the ids its class (its *_ViewBinding) looks up, as the type cast to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {
    /** layout|id:type ... ("s." = android.support., "v." = com.obrinex.fanliapp.view., plain = android.widget/view/webkit). */
    private static final String[] LAYOUTS = {
            "acticity_empty|acticity_empty_layout:View",
            "acticity_play_video|activity_play_video_close:ImageView activity_play_video_image:ImageView "
            + "activity_play_video_layout:RelativeLayout activity_play_video_play:ImageView "
            + "activity_play_video_timelong:TextView activity_play_video_view:VideoView",
            "acticity_withdrawalrecord|acticity_withdrawalrecord_avatar:com.makeramen.roundedimageview.RoundedImageView "
            + "acticity_withdrawalrecord_back:View acticity_withdrawalrecord_moeny:TextView "
            + "acticity_withdrawalrecord_pager:s.v4.view.ViewPager "
            + "acticity_withdrawalrecord_tab:v.MySlidingTabLayout",
            "action_bar_content|action_left_image:ImageView action_right_image:ImageView "
            + "action_right_image_second:ImageView action_title:TextView right_container:RelativeLayout "
            + "right_text:TextView",
            "activity_about|activity_about_tel:TextView activity_about_tel_complay:TextView activity_about_time:TextView "
            + "activity_about_version:TextView toolBar:v.ImmerseToolBar",
            "activity_according_snap_up|according_snap_up_pager:s.v4.view.ViewPager "
            + "according_snap_up_wheelview:v.StringScrollPicker toolbar:v.ImmerseToolBar",
            "activity_account_merge|consolidated_account_balance:LinearLayout consolidated_account_confirm:TextView "
            + "consolidated_account_in_invitation_code:EditText "
            + "consolidated_account_in_invitation_code_close:ImageView "
            + "consolidated_account_invitation_code_error:TextView consolidated_account_ll:LinearLayout "
            + "consolidated_account_obtain_invitation_code:TextView consolidated_account_order:LinearLayout "
            + "consolidated_account_root:LinearLayout consolidated_account_withdrawal_record:LinearLayout "
            + "toolbar:v.ImmerseToolBar",
            "activity_account_merge_successful|toolbar:v.ImmerseToolBar",
            "activity_bind_phone|activity_bind_phone_clear:ImageView activity_bind_phone_code:EditText "
            + "activity_bind_phone_code_get:TextView activity_bind_phone_code_line:View "
            + "activity_bind_phone_num:EditText activity_bind_phone_num_line:View "
            + "activity_bind_phone_submit:TextView toolbar:v.ImmerseToolBar",
            "activity_cashaccount_edit|activity_cashaccount_edit_account:EditText "
            + "activity_cashaccount_edit_account_line:View activity_cashaccount_edit_name:EditText "
            + "activity_cashaccount_edit_name_line:View activity_cashaccount_edit_phone:EditText "
            + "activity_cashaccount_edit_submit:TextView toolBar:v.ImmerseToolBar",
            "activity_cashaccount_list|activity_cashaccount_recycler:s.v7.widget.RecyclerView toolBar:v.ImmerseToolBar",
            "activity_collect|activity_collect_recycler:s.v7.widget.RecyclerView "
            + "activity_collect_refresh:s.v4.widget.SwipeRefreshLayout toolBar:v.ImmerseToolBar",
            "activity_detail|detail_all:TextView detail_baby_description:TextView detail_baby_description_level:TextView "
            + "detail_collection:LinearLayout detail_collection_iv:ImageView detail_collection_tv:TextView "
            + "detail_content:TextView detail_coupon_money:TextView detail_coupon_start_end_time:TextView "
            + "detail_details:LinearLayout detail_goods:LinearLayout detail_have_volume:TextView "
            + "detail_head_pic:ImageView detail_how_return:TextView detail_immediately_volume:LinearLayout "
            + "detail_item_end_price:TextView detail_item_price:TextView detail_item_sale:TextView "
            + "detail_item_title:v.TagTextView detail_jump_for_details:LinearLayout "
            + "detail_jump_to_recommend:LinearLayout detail_labels_view:com.donkingliang.labels.LabelsView "
            + "detail_ll:LinearLayout detail_logistics_service:TextView "
            + "detail_logistics_service_level:TextView detail_no_volume:TextView detail_pic:ImageView "
            + "detail_recommended:LinearLayout detail_recycler:s.v7.widget.RecyclerView "
            + "detail_return:ImageView detail_return_home:LinearLayout detail_return_top:ImageView "
            + "detail_return_top_pic:ImageView detail_rl:RelativeLayout detail_scroll:v.MyNestedScrollView "
            + "detail_search:ImageView detail_seller_service:TextView detail_seller_service_level:TextView "
            + "detail_share:LinearLayout detail_store_into_shop:Button "
            + "detail_store_pic:com.makeramen.roundedimageview.RoundedImageView detail_store_tag:ImageView "
            + "detail_store_title:TextView detail_tk_money:TextView detail_total_count:TextView "
            + "detail_user_name:TextView detail_view_1:View detail_view_2:View detail_view_3:View "
            + "detail_view_pager:v.MyBanner detail_web:WebView indicator4:v.UIndicator "
            + "linear_actionbar:LinearLayout linear_actionbar_sing:LinearLayout",
            "activity_feedback|activity_feedback_content:EditText activity_feedback_images:s.v7.widget.RecyclerView "
            + "activity_feedback_phone:EditText activity_feedback_submit:TextView toolBar:v.ImmerseToolBar",
            "activity_goodssearch|linear_actionbar:LinearLayout search_edit:EditText search_edit_clear:ImageView "
            + "search_goodssearch:View search_pager:s.v4.view.ViewPager search_return:ImageView "
            + "search_tab:s.design.widget.TabLayout",
            "activity_group|activity_group_recycler:s.v7.widget.RecyclerView toolBar:v.ImmerseToolBar",
            "activity_guide|activity_guide_pager:s.v4.view.ViewPager",
            "activity_guide_fragment|activity_guide_fragment_btn:TextView activity_guide_fragment_dot:ImageView "
            + "activity_guide_fragment_image:ImageView",
            "activity_home_search|detailView1:View detailView2:View detailView3:View "
            + "every_search:com.donkingliang.labels.LabelsView history_ll:LinearLayout "
            + "history_search:com.donkingliang.labels.LabelsView home_search_clear:ImageView "
            + "home_search_edit:EditText home_search_return:ImageView home_search_search:TextView "
            + "linear_actionbar:LinearLayout searchJd:LinearLayout searchPdd:LinearLayout "
            + "searchTmTb:LinearLayout search_delete:ImageView",
            "activity_invitecode|activity_invitecode_edit:EditText activity_invitecode_edit_clear:ImageView "
            + "activity_invitecode_line:View activity_invitecode_submit:TextView code_correct:LinearLayout "
            + "code_correct_iv:ImageView code_correct_tv:TextView code_error:LinearLayout code_look:TextView "
            + "root:LinearLayout toolbar:v.ImmerseToolBar",
            "activity_list|activity_list_recycler:s.v7.widget.RecyclerView "
            + "activity_list_refresh:s.v4.widget.SwipeRefreshLayout toolBar:v.ImmerseToolBar",
            "activity_login|login_agreement_layout:View login_phone_layout:View login_privacy_layout:View "
            + "login_wechat_layout:View toolbar:v.ImmerseToolBar",
            "activity_login_phone|activity_login_phone_clear:ImageView activity_login_phone_close:View "
            + "activity_login_phone_code:EditText activity_login_phone_code_get:TextView "
            + "activity_login_phone_code_line:View activity_login_phone_num:EditText "
            + "activity_login_phone_num_line:View activity_login_phone_submit:View toolbar:v.ImmerseToolBar",
            "activity_main|activity_main_guide_home:LinearLayout activity_main_guide_home_skip:View "
            + "activity_main_guide_mall:LinearLayout activity_main_guide_mall_skip:View "
            + "main_bottombar:v.BottomBar main_content:ViewGroup",
            "activity_merchants_in|tool_bar:v.ImmerseToolBar web_view:WebView",
            "activity_more_classify|action_button:View back_button:View linear_actionbar:LinearLayout "
            + "more_left_recycler:s.v7.widget.RecyclerView more_right_recycler:s.v7.widget.RecyclerView",
            "activity_network_connectinon|network_refresh:LinearLayout",
            "activity_nine_nine_package_mail|ninePager:s.v4.view.ViewPager ninePopupWindow:ImageView "
            + "nineTabLayout:v.MySlidingTabLayout tool_bar:v.ImmerseToolBar",
            "activity_order_search|activity_order_search_edit:EditText activity_order_search_edit_clean:ImageView "
            + "activity_order_search_history_clean:ImageView "
            + "activity_order_search_history_recycler:s.v7.widget.RecyclerView "
            + "activity_order_search_history_recycler_layout:LinearLayout "
            + "activity_order_search_recycler:s.v7.widget.RecyclerView activity_order_search_submit:TextView "
            + "toolbar:v.ImmerseToolBar",
            "activity_orders_list|activity_orders_pager:s.v4.view.ViewPager activity_orders_tab:v.MySlidingTabLayout "
            + "toolBar:v.ImmerseToolBar",
            "activity_out_rushed|out_rushed_pager:s.v4.view.ViewPager out_rushed_tabLayout:v.MySlidingTabLayout "
            + "tool_bar:v.ImmerseToolBar",
            "activity_overview|activity_overview_recycler:s.v7.widget.RecyclerView activity_overview_withdraw:TextView "
            + "activity_overview_withdraw_way:TextView toolBar:v.ImmerseToolBar",
            "activity_setting|activity_setting_about:LinearLayout activity_setting_agreement:LinearLayout "
            + "activity_setting_cache:TextView activity_setting_clean:LinearLayout "
            + "activity_setting_jpush:View activity_setting_jpush_swith:Switch "
            + "activity_setting_logout:TextView activity_setting_popup:LinearLayout "
            + "activity_setting_swith:Switch activity_setting_taobao:View "
            + "activity_setting_taobao_labal:TextView activity_setting_taobao_rightImage:ImageView "
            + "activity_setting_taobao_status:TextView activity_setting_version:LinearLayout "
            + "activity_setting_versionCode:TextView toolBar:v.ImmerseToolBar",
            "activity_similar|activity_list_recycler:s.v7.widget.RecyclerView "
            + "activity_list_refresh:s.v4.widget.SwipeRefreshLayout toolBar:v.ImmerseToolBar",
            "activity_start|",
            "activity_today_new_up|today_refresh:View today_image_1:ImageView today_image_2:ImageView "
            + "today_image_3:ImageView today_ll1:LinearLayout today_ll2:LinearLayout today_ll3:LinearLayout "
            + "today_more:ImageView today_pager:s.v4.view.ViewPager today_price_1:TextView "
            + "today_price_2:TextView today_price_3:TextView today_scroll:s.design.widget.CoordinatorLayout "
            + "today_tabLayout:v.MySlidingTabLayout today_ten_refresh:TextView toolBar:v.ImmerseToolBar",
            "activity_withdrawal|activity_withdrawal_Tip:TextView activity_withdrawal_account_image:ImageView "
            + "activity_withdrawal_account_labal:TextView activity_withdrawal_account_root:RelativeLayout "
            + "activity_withdrawal_account_type:TextView activity_withdrawal_account_value:TextView "
            + "activity_withdrawal_all:View activity_withdrawal_all_money:TextView "
            + "activity_withdrawal_money:EditText activity_withdrawal_money_clean:ImageView "
            + "activity_withdrawal_submint:TextView tool_bar:v.ImmerseToolBar",
            "activity_withdrawal_failure|activity_withdrawal_failure_back:View activity_withdrawal_failure_order:View "
            + "tool_bar:v.ImmerseToolBar",
            "category_popup_window_layout|category_all:View category_recycler_view:s.v7.widget.RecyclerView",
            "dialog_commodity|dialog_commodity_close:View dialog_commodity_couponprice:TextView "
            + "dialog_commodity_endprice:TextView dialog_commodity_ispop_check:View "
            + "dialog_commodity_onclick:TextView dialog_commodity_price:TextView "
            + "dialog_commodity_root:LinearLayout dialog_commodity_share:View dialog_commodity_title:TextView "
            + "dialog_commodity_tkmoney:TextView dialog_commodity_url:ImageView "
            + "dialog_commodity_ispop_icon:ImageView",
            "dialog_commodity_empty|dialog_commodity_empty_goto:View",
            "dialog_data_consolidation|dialog_data_consolidation_close:View dialog_data_consolidation_confirm:View",
            "dialog_invite_code|",
            "dialog_members_section|dialog_members_section_close:View dialog_members_section_img:ImageView "
            + "dialog_members_section_unopened:View",
            "dialog_no_invitation_code|dialog_no_invitation_code_root_img:View",
            "dialog_phone_login|dialog_phone_cancel:TextView dialog_phone_determine:TextView",
            "dialog_phone_login_two|dialog_phone_cancel:TextView dialog_phone_determine:TextView",
            "dialog_red_packet|dialog_redpacket_alipay:View dialog_redpacket_close:View "
            + "dialog_redpacket_press_root:LinearLayout dialog_redpacket_press_root_account:TextView "
            + "dialog_redpacket_press_root_btn:ImageView dialog_redpacket_press_root_money:TextView "
            + "dialog_redpacket_root:RelativeLayout dialog_redpacket_root_btn:ImageView",
            "dialog_setting_cash_account|dialog_setting_complete:View",
            "dialog_share|dialog_share_cancel:View dialog_share_copy_link:View dialog_share_wechat:View "
            + "dialog_share_wechat_moments:View",
            "dialog_share_commodity|dialog_share_commodity_root:LinearLayout dialog_share_commodity_save:View "
            + "dialog_share_commodity_wechat:View dialog_share_commodity_wechat_moments:View",
            "dialog_tao_bao_no_authorization|dialog_tao_bao_no_authorization:View dialog_tao_bao_no_cancel:View",
            "dialog_tip_ture_or_false|dialog_tip_left:TextView dialog_tip_right:TextView dialog_tip_text:TextView",
            "empty_billing|",
            "empty_collect|btn_go_look:View",
            "empty_group|btn_friend_first:View btn_looking_group:View",
            "empty_history|btn_sure:View",
            "empty_orders|btn_orders_sure:View",
            "footer_overview|activity_overview_footer:View",
            "fragment_dialog_withdraw_deposit|alipay_amount:EditText alipay_amount_clear:ImageView "
            + "alipay_balance:TextView alipay_or_account:TextView alipay_withdraw_all:View "
            + "alipay_withdraw_submit:View dw_close:View",
            "fragment_list_alone|list_alone_list:s.v7.widget.RecyclerView "
            + "list_alone_refresh:s.v4.widget.SwipeRefreshLayout",
            "fragment_main_home|actionBar:v.ActionBar conversation_list:ViewGroup",
            "fragment_mall|appbar_layout:s.design.widget.AppBarLayout columnsIv1:ImageView columnsIv2:ImageView "
            + "columnsIv3:ImageView columnsIv4:ImageView columnsTv1:TextView columnsTv2:TextView "
            + "columnsTv3:TextView columnsTv4:TextView "
            + "fragment_mall_coordinator:s.design.widget.CoordinatorLayout fragment_mall_search:LinearLayout "
            + "fragment_mall_search_top:LinearLayout home_banner_view_pager:v.MyBanner "
            + "home_indicator4:v.UIndicator ll_recycler_ping:LinearLayout mall_30caps:RelativeLayout "
            + "mall_bargain:RelativeLayout mall_brand:RelativeLayout mall_columns_ll_1:LinearLayout "
            + "mall_columns_ll_2:LinearLayout mall_columns_ll_3:LinearLayout mall_columns_ll_4:LinearLayout "
            + "mall_day_will_around:RelativeLayout mall_day_will_around_one_iv:ImageView "
            + "mall_day_will_around_one_tv1:TextView mall_day_will_around_one_tv2:TextView "
            + "mall_day_will_around_three_iv:ImageView mall_day_will_around_three_tv1:TextView "
            + "mall_day_will_around_three_tv2:TextView mall_day_will_around_two_iv:ImageView "
            + "mall_day_will_around_two_tv1:TextView mall_day_will_around_two_tv2:TextView "
            + "mall_goods_viewPager:s.v4.view.ViewPager mall_history:ImageView mall_ll:LinearLayout "
            + "mall_ll_80_image:View mall_ll_image:View mall_ll_xian_shi:LinearLayout mall_ll_zl:LinearLayout "
            + "mall_ping_recycler:s.v7.widget.RecyclerView mall_ping_title_pic:ImageView "
            + "mall_refresh:s.v4.widget.SwipeRefreshLayout mall_tab_layout:v.MySlidingTabLayout "
            + "mall_time_free_recycler:s.v7.widget.RecyclerView mall_time_h:TextView mall_time_h_m:TextView "
            + "mall_time_m:TextView mall_time_m_s:TextView mall_time_s:TextView mall_time_text:TextView "
            + "rlRecyclerTop:RelativeLayout",
            "fragment_my_fragment|fragment_myself_all:TextView "
            + "fragment_myself_avatar:com.makeramen.roundedimageview.RoundedImageView "
            + "fragment_myself_balance:TextView fragment_myself_collect:LinearLayout "
            + "fragment_myself_fans:LinearLayout fragment_myself_group:LinearLayout "
            + "fragment_myself_grouporders:LinearLayout fragment_myself_history:LinearLayout "
            + "fragment_myself_id:TextView fragment_myself_invite:LinearLayout "
            + "fragment_myself_myorders:LinearLayout fragment_myself_nick:TextView "
            + "fragment_myself_overview:LinearLayout fragment_myself_refresh:s.v4.widget.SwipeRefreshLayout "
            + "fragment_myself_user:FrameLayout fragment_myself_yesterday:TextView "
            + "personal_center_icon_show_hidden:LinearLayout personal_image:ImageView "
            + "account_merge:View toolbar_fragment_main:v.ImmerseToolBar",
            "fragment_nine_nine_package|fragment_recycler:s.v7.widget.RecyclerView",
            "fragment_out_rushed|fragment_recycler:s.v7.widget.RecyclerView",
            "fragment_recycler|goods_fragment:s.v7.widget.RecyclerView",
            "fragment_searchbar|search_recycler:s.v7.widget.RecyclerView",
            "fragment_snap_up|fragment_snap_up_recycler:s.v7.widget.RecyclerView",
            "fragment_today_fragment|today_fragment_recycler:s.v7.widget.RecyclerView",
            "goods_items_tag_layout|goods_items_tag_tv:TextView",
            "header_out_rushed|first_image:ImageView first_layout:LinearLayout first_price:TextView "
            + "second_image:ImageView second_layout:LinearLayout second_price:TextView third_image:ImageView "
            + "third_layout:LinearLayout third_price:TextView",
            "header_overview|activity_overview_empty:LinearLayout activity_overview_header_accumulatedIncome:TextView "
            + "activity_overview_header_drawn:TextView activity_overview_header_estimateYesterday:TextView "
            + "activity_overview_header_totalAssets:TextView",
            "header_view_first_three|firstItemImage:ImageView first_item_layout:LinearLayout first_item_price:TextView "
            + "secondItemImage:ImageView second_item_layout:LinearLayout second_item_price:TextView "
            + "thirdItemImage:ImageView third_item_layout:LinearLayout third_item_price:TextView",
            "immerse_tool_bar|background_view:View content_container:FrameLayout title_bar:View",
            "item_9yuan|img_goods:ImageView img_type:ImageView layout_root:View tv_count:TextView tv_coupon:TextView "
            + "tv_old_money:TextView tv_package_title:TextView tv_pay_money:TextView tv_return:TextView",
            "item_add_layout|",
            "item_billing_list|tvWithdrawalListCount:TextView tvWithdrawalListState:TextView "
            + "tvWithdrawalListTime:TextView tvWithdrawalListTitle:TextView",
            "item_cashaccount_list|ll_default:View ll_delete:View ll_editmode:View",
            "item_classify_left|llLeftItem:View tvLeftItem:TextView v_transverse:View",
            "item_classify_right|rcvClassifyRightChild:s.v7.widget.RecyclerView tvClassifyRight:TextView",
            "item_classify_right_child|ivClassifyRightChild:ImageView llClassifyRightChild:View "
            + "tvClassifyRightChild:TextView",
            "item_collect_list|iv_fanliApp_collect:ImageView iv_goods_collect:ImageView ll_delete:View "
            + "ll_details_collect:View rl_ll_goods_promote_collect:View tv_discount_money_collect:TextView "
            + "tv_discount_price_collect:TextView tv_earn_money_collect:TextView tv_title_collect:TextView "
            + "tv_to_fan_money_collect:TextView",
            "item_config_activities_list|iv_config_activities:ImageView",
            "item_detail_like_list|ll_detail_like:View riv_detail_like:com.makeramen.roundedimageview.RoundedImageView "
            + "tv_discount_price:TextView tv_title:TextView tv_to_fan_money:TextView",
            "item_goods_msg_cardview|commodity_buy_button:TextView commodity_container:RelativeLayout "
            + "commodity_coupon_money_text:TextView commodity_end_price_text:TextView "
            + "commodity_original_price_text:TextView "
            + "commodity_picture_view:com.makeramen.roundedimageview.RoundedImageView "
            + "commodity_share_button:TextView commodity_title_text:TextView "
            + "commodity_tk_money_text:TextView",
            "item_goods_tablayout_classify|ivTablayoutImage:ImageView llTabLayoutBackLayout:LinearLayout "
            + "tvTablayoutTitle:TextView",
            "item_group|iv_user:ImageView tv_default:TextView tv_from_title:TextView tv_item_time:View tv_name:TextView "
            + "tv_time:TextView tv_type:TextView",
            "item_history|btn_action:View btn_detail:View img_item:ImageView tv_delete:View tv_item_type:ImageView "
            + "tv_money:TextView tv_new:TextView tv_old:TextView tv_q:TextView tv_title:TextView",
            "item_home_googs|btn_action:View img_item:ImageView tv_item_coupon:TextView tv_item_type:ImageView "
            + "tv_money:TextView tv_new:TextView tv_old:TextView tv_q:TextView tv_title:TextView",
            "item_myfans_list|iv_myfans_user:ImageView space_myfans:View tv_myfans_day:TextView "
            + "tv_myfans_user_income:TextView tv_myfans_user_name:TextView tv_myfans_user_time:TextView "
            + "tv_myfans_user_type_hint:TextView",
            "item_orderssearch|layout_search_first:View tv_item_search:TextView tv_search_delete:View",
            "item_pingduo|img_item_type:View img_similar_item:com.makeramen.roundedimageview.RoundedImageView "
            + "layout_similar_item:View tv_coupon_title:TextView tv_quan_money:TextView "
            + "tv_similar_new:TextView tv_similar_number:TextView tv_similar_old:TextView "
            + "tv_similar_return:TextView",
            "item_record|tv_record_amount:TextView tv_record_time:TextView tv_record_type:TextView",
            "item_recyclerview_class|img_class:ImageView layout_class:View tv_item_class:TextView",
            "item_recyclerview_goods|iv_freeview:ImageView layout_free_root:View pb_residue:ProgressBar "
            + "tv_free_new:TextView tv_free_old:TextView tv_free_title:TextView tv_residue:TextView",
            "item_snapup_goods|img_snap_item:ImageView layout_item:View progress_bar:ProgressBar tv_item_title:TextView "
            + "tv_number:TextView tv_price:TextView tv_snap_old:TextView tv_snap_percent:TextView",
            "item_summary|tv_amount:TextView tv_cash_time:TextView tv_overview_title:TextView tv_start:View "
            + "view_bottom:View view_top:View",
            "layout_bottom_bar|bottom_bar_home:RelativeLayout bottom_bar_home_image:ImageView "
            + "bottom_bar_home_labal:TextView bottom_bar_mall:RelativeLayout bottom_bar_mall_image:ImageView "
            + "bottom_bar_mall_labal:TextView bottom_bar_myself:RelativeLayout "
            + "bottom_bar_myself_image:ImageView bottom_bar_myself_labal:TextView",
            "list_alone_record|list_alone_list:s.v7.widget.RecyclerView "
            + "list_alone_refresh:s.v4.widget.SwipeRefreshLayout",
            "order_item|order_1_time_view:TextView order_2_time_view:TextView order_detail_button:Button "
            + "order_item_image:ImageView order_item_num_view:TextView order_item_title_view:TextView "
            + "order_mark_view:TextView order_money_view:TextView order_no_view:TextView "
            + "order_shop_name_view:TextView order_type_view:ImageView",
            "red_packet_message_item|bubble:LinearLayout layout_text:TextView warpper:LinearLayout",
            "refresh_header|iv_cycle:ImageView",
            "taobao_look_all|taobao_bottom_collection_iv:ImageView taobao_bottom_collection_tv:TextView "
            + "taobao_have_volume:TextView taobao_look_all_bottom_share_layout:View "
            + "taobao_look_all_dismiss_layout:View taobao_no_volume:TextView taobao_webview:WebView "
            + "toolbar:v.ImmerseToolBar",
            "tst_message_item|tv_text:TextView",
            "video_message_item|duration_bottom_right:TextView play_button:ImageView rc_video_view:VideoView "
            + "thumbnail:ImageView",
            "view_toast_content|",
    };

    /** Resource ids the code writes as numbers. */
    private static final int[] NUMERIC = {
            2131099690, 2131099694, 2131099698, 2131099700, 2131099706, 2131099707, 2131099868, 2131099869,
            2131231201, 2131296581, 2131296582, 2131296584, 2131296585, 2131296586, 2131296587, 2131296588,
            2131296589, 2131296590, 2131296591, 2131296592, 2131296593, 2131296594, 2131296888, 2131296892,
            2131297380, 2131492893, 2131492896, 2131492899, 2131492903, 2131492904, 2131492909, 2131492910,
            2131492911, 2131492913, 2131492914, 2131492918, 2131492921, 2131492923, 2131492924, 2131492927,
            2131492928, 2131492972, 2131492979, 2131492982, 2131492983, 2131492984, 2131493016, 2131493023,
            2131493025, 2131493169, 2131558404, 2131558411, 2131558412, 2131558435, 2131558436, 2131558437,
            2131558438, 2131558439, 2131558440, 2131558446, 2131558447, 2131558470, 2131558471, 2131558472,
            2131558473, 2131558474, 2131558507, 2131558511, 2131558512, 2131558548, 2131558549, 2131558551,
            2131558555, 2131689593, 2131689623, 2131689624
    };

    /**
     * Each row's layout is inflated on its own, with no parent, and each listed id inside it is
     * checked. The first missing layout, missing id, unknown class or mismatch ends the test, so
     * later rows stay unchecked until it is fixed. Views that a layout holds but its row leaves
     * out are not checked at all.
     */
    @Test
    public void layoutsInflateWithTheIdsTheirClassesBind() throws Exception {
        // The application context alone would give the views no app theme. Wrapping it in
        // R.style.AppTheme lets theme attribute references in the layouts resolve, and lets
        // widgets that demand a particular theme be built. The same themed context serves every
        // row.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Rows are independent, since each gets a freshly inflated tree. The order of LAYOUTS only
        // decides which failure is reported first.
        for (String row : LAYOUTS) {
            // The limit of -1 keeps a trailing empty string, so "activity_start|" splits into
            // "activity_start" and "", and parts[1] exists and is empty. With Java's default limit
            // the trailing empty part is dropped, and parts[1] would throw
            // ArrayIndexOutOfBoundsException. A row with no bar at all fails the same way.
            String[] parts = row.split("\\|", -1);
            // The layout name is read as a public static field of R.layout, with a null target
            // since the field is static. A name that no layout has throws NoSuchFieldException,
            // which fails the test through the method's throws clause. With a null parent the root
            // view itself comes back, and a layout whose root is a merge tag would make inflate
            // throw.
            View root = LayoutInflater.from(context).inflate(R.layout.class.getField(parts[0]).getInt(null), null);
            // An empty id list must skip the loop, because "".split(" ") returns one empty string,
            // which would then be looked up as an id named "". Entries are split on single spaces,
            // so the pieces joined with + in LAYOUTS need the space before each closing quote. Two
            // spaces in a row would likewise give an empty entry and fail.
            for (String entry : parts[1].isEmpty() ? new String[0] : parts[1].split(" ")) {
                // it[0] is the id name and it[1] the type shorthand, and any part past the second
                // is ignored. If a space is missing, "a:TextView" joined to "b:View" reads as
                // "a:TextViewb:View", which splits into "a", "TextViewb" and "View". viewClass is
                // then asked for TextViewb and throws ClassNotFoundException after trying all
                // three plain packages.
                String[] it = entry.split(":");
                // The id name is read from R.id in the same way as the layout name. findViewById
                // checks the root itself and then its descendants, including views from included
                // layouts, and returns the first match. When an id occurs more than once in one
                // layout, only that first view is tested.
                View view = root.findViewById(R.id.class.getField(it[0]).getInt(null));
                // A null here means the id exists in R.id but no view inside this layout carries
                // it. The message names both the layout and the id.
                assertNotNull(parts[0] + " lacks " + it[0], view);
                // isInstance lets subclasses pass. An entry typed View accepts any view and
                // ViewGroup any container, while a narrower type such as EditText rejects a plain
                // TextView. On failure the message gives the class actually inflated, the one to
                // compare with the cast in the binding code.
                assertTrue(parts[0] + ": " + it[0] + " is " + view.getClass().getName(), viewClass(it[1]).isInstance(view));
            }
        }
    }

    /**
     * Each listed id is checked only for its resource type, so an id that now names another entry
     * of the same type still passes. An id that names nothing makes getResourceTypeName throw
     * Resources.NotFoundException rather than fail an assertion.
     */
    @Test
    public void numericIdsKeepTheirTypes() {
        // The application's own Resources are used, so each id is resolved against the resources
        // Robolectric loaded for this app, with no theme involved.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // An app resource id keeps its type index in its second-highest byte, and this table maps
        // that index to the name Resources reports. For an example id 0x7f0c0001, shifting right
        // by 16 gives 0x7f0c, and masking with 0xff leaves 0x0c, which is 12; types[12] is
        // "layout". The 16 slots cover indexes 0 to 15, and a larger index throws
        // ArrayIndexOutOfBoundsException. The test passes only while the build gives each listed
        // type the index written here.
        String[] types = {"", "", "", "", "", "", "color", "", "drawable", "id", "", "", "layout", "mipmap", "", "string"};
        // Ids are checked in array order, and the loop stops at the first mismatch because
        // assertEquals throws. A duplicate in NUMERIC is simply checked twice.
        for (int id : NUMERIC) {
            // The hex message shows the type byte directly: for 0x7f0c0001 the text is "7f0c0001",
            // with the type index "0c" in its third and fourth digits.
            assertEquals(Integer.toHexString(id), types[(id >> 16) & 0xff], res.getResourceTypeName(id));
        }
    }

    /**
     * Turns a type shorthand from LAYOUTS into a loaded Class, or throws ClassNotFoundException,
     * which fails the layout test through its throws clause. The checks run from most to least
     * specific, and the order matters: "s.v4.view.ViewPager" also contains a dot, so the prefix
     * tests must come before the general dotted-name case.
     */
    private static Class<?> viewClass(String type) throws ClassNotFoundException {
        // Drops the two-character prefix and prepends the support package, so
        // "s.v7.widget.RecyclerView" loads android.support.v7.widget.RecyclerView. The lookup
        // fails unless that library is on the test classpath.
        if (type.startsWith("s.")) return Class.forName("android.support." + type.substring(2));
        // The app's own views are handled the same way: "v.ImmerseToolBar" loads ImmerseToolBar
        // from com.obrinex.fanliapp.view, as written after the prefix.
        if (type.startsWith("v.")) return Class.forName("com.obrinex.fanliapp.view." + type.substring(2));
        // Any other dotted name is taken as a full class name, as with
        // com.makeramen.roundedimageview.RoundedImageView. A name with some other short prefix is
        // not expanded and is loaded exactly as written.
        if (type.contains(".")) return Class.forName(type);
        // A bare name is tried in android.widget, then android.view, then android.webkit, and the
        // first class found wins. "TextView" resolves in android.widget, "View" and "ViewGroup"
        // only in android.view, and "WebView" only in android.webkit. Reordering this list would
        // change the result for any name present in two of the packages.
        for (String p : new String[] {"android.widget.", "android.view.", "android.webkit."}) {
            try {
                // A miss is expected for names that live in a later package, so the exception is
                // dropped and the loop moves on.
                return Class.forName(p + type);
            } catch (ClassNotFoundException ignored) {
                // next package
            }
        }
        // Reached only when all three packages lack the name, such as a misspelt "Textview". The
        // exception carries the shorthand as written in LAYOUTS.
        throw new ClassNotFoundException(type);
    }
}
