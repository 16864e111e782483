package com.drabelio.zeta;

public final class R {

  private R() {}

  public static final class attr {

    public static final int z_background = 2130970542;

    public static final int z_bg = 2130970543;

    public static final int z_button_font = 2130970544;

    public static final int z_custom = 2130970545;

    public static final int z_left_src = 2130970546;

    public static final int z_position = 2130970552;

    public static final int z_separate_visibility = 2130970553;

    public static final int z_text = 2130970555;

    public static final int z_text_color = 2130970556;

    public static final int z_textview_font = 2130970557;

    private attr() {}

  }

  public static final class bool {

    public static final int show_exit_dialog = 2131034118;

    public static final int title_bar_left = 2131034120;

    public static final int title_bar_title_center_horizontal = 2131034121;

    public static final int title_bar_with_line = 2131034122;

    public static final int zdoc_frame_corner = 2131034124;

    public static final int zface_page_can_click_back = 2131034127;

    private bool() {}

  }

  public static final class color {

    public static final int brand_text_color = 2131099696;

    public static final int dialog_cancel = 2131099887;

    public static final int dialog_message = 2131099888;

    public static final int dialog_ok = 2131099889;

    public static final int dialog_title = 2131099890;

    public static final int gcash_pinkblue = 2131099917;

    public static final int title_back_color = 2131100218;

    public static final int title_color = 2131100219;

    public static final int titlebar_color = 2131100220;

    public static final int titlebar_end_color = 2131100221;

    public static final int titlebar_split_line_color = 2131100222;

    public static final int titlebar_start_color = 2131100223;

    public static final int z_black = 2131100243;

    public static final int z_black_60 = 2131100244;

    public static final int z_blue = 2131100245;

    public static final int z_blue_50 = 2131100246;

    public static final int z_grey = 2131100247;

    public static final int z_grey_2 = 2131100248;

    public static final int z_grey_3 = 2131100249;

    public static final int z_white = 2131100250;

    public static final int z_white_50 = 2131100251;

    public static final int zdoc_confirm_btn_normal_color = 2131100252;

    public static final int zdoc_confirm_btn_press_color = 2131100253;

    public static final int zdoc_frame_bg_color = 2131100254;

    public static final int zdoc_frame_tips_color = 2131100255;

    public static final int zdoc_line_aligned_color = 2131100256;

    public static final int zdoc_line_color = 2131100257;

    public static final int zdoc_line_cornor_color = 2131100259;

    public static final int zdoc_message_tips_color = 2131100260;

    public static final int zdoc_message_view_bg_color = 2131100261;

    public static final int zdoc_retake_bg = 2131100262;

    public static final int zdoc_retake_border_color = 2131100263;

    public static final int zdoc_retake_text_color = 2131100264;

    public static final int zdoc_submit_bg = 2131100273;

    public static final int zdoc_submit_border_color = 2131100274;

    public static final int zdoc_submit_text_color = 2131100275;

    public static final int zface_progress_bg_color = 2131100278;

    public static final int zface_progress_end_color = 2131100279;

    public static final int zface_progress_start_color = 2131100280;

    public static final int zface_title_text_color = 2131100281;

    public static final int zface_top_tip_color = 2131100282;

    private color() {}

  }

  public static final class dimen {

    public static final int dialog_btn_divide = 2131165351;

    public static final int dialog_btn_height = 2131165352;

    public static final int dialog_btn_margin_left = 2131165353;

    public static final int dialog_btn_margin_top = 2131165354;

    public static final int dialog_btn_text_size = 2131165355;

    public static final int dialog_close_btn = 2131165356;

    public static final int dialog_close_btn_margin_top = 2131165357;

    public static final int dialog_count_margin_top = 2131165358;

    public static final int dialog_count_size = 2131165359;

    public static final int dialog_protocal_size = 2131165360;

    public static final int dialog_subtitle_margin_top = 2131165361;

    public static final int dialog_subtitle_size = 2131165362;

    public static final int dialog_title_margin_top = 2131165363;

    public static final int dialog_title_size = 2131165364;

    public static final int font_large = 2131165409;

    public static final int font_large_17 = 2131165410;

    public static final int font_large_18 = 2131165411;

    public static final int font_x_large = 2131165412;

    public static final int message_view_text_content_padding = 2131165472;

    public static final int operation_height = 2131165683;

    public static final int take_photo_border_size = 2131165699;

    public static final int take_photo_center_inset_size = 2131165700;

    public static final int take_photo_center_size = 2131165701;

    public static final int take_photo_size = 2131165702;

    public static final int toyger_circle_round_processbar_layout_height = 2131165726;

    public static final int toyger_circle_round_processbar_layout_width = 2131165727;

    public static final int toyger_circle_round_width = 2131165729;

    public static final int toyger_circle_surfaceview_layout_height = 2131165730;

    public static final int toyger_circle_surfaceview_layout_width = 2131165731;

    public static final int tv_brand_text_size = 2131165733;

    public static final int z_dimen_10 = 2131165734;

    public static final int z_dimen_132 = 2131165735;

    public static final int z_dimen_144 = 2131165736;

    public static final int z_dimen_15 = 2131165737;

    public static final int z_dimen_20 = 2131165738;

    public static final int z_dimen_24 = 2131165739;

    public static final int z_dimen_30 = 2131165740;

    public static final int z_dimen_300 = 2131165741;

    public static final int z_dimen_32 = 2131165742;

    public static final int z_dimen_35 = 2131165743;

    public static final int z_dimen_48 = 2131165744;

    public static final int z_dimen_5 = 2131165745;

    public static final int z_dimen_56 = 2131165746;

    public static final int z_dimen_60 = 2131165747;

    public static final int z_dimen_80 = 2131165748;

    public static final int z_text_size_12 = 2131165749;

    public static final int z_text_size_15 = 2131165750;

    public static final int z_text_size_16 = 2131165751;

    public static final int z_text_size_18 = 2131165752;

    public static final int z_text_size_23 = 2131165753;

    public static final int z_text_size_24 = 2131165754;

    public static final int drabelio_back_progress_height = 2131165756;

    public static final int drabelio_back_progress_width = 2131165757;

    public static final int drabelio_container_height = 2131165758;

    public static final int drabelio_container_margin_top = 2131165759;

    public static final int drabelio_container_width = 2131165760;

    private dimen() {}

  }

  public static final class drawable {

    public static final int zeta_dialog_white_bg = 2131232479;

    public static final int zeta_icon_success = 2131232480;

    public static final int zeta_simple_toast_bg = 2131232481;

    public static final int zeta_title_bar_back = 2131232482;

    public static final int zeta_view_separate = 2131232483;

    public static final int zeta_zdoc_bg_remind_title = 2131232484;

    public static final int zeta_zdoc_confirm_bg = 2131232485;

    public static final int zeta_zdoc_hightlight_bg_remind_title = 2131232486;

    private drawable() {}

  }

  public static final class id {

    public static final int body = 2131361963;

    public static final int btn_left = 2131362070;

    public static final int btn_right = 2131362082;

    public static final int btn_x = 2131362101;

    public static final int capureBottomView = 2131362112;

    public static final int cover_photo_img = 2131362227;

    public static final int dialog_btn_cancel = 2131362308;

    public static final int dialog_btn_cancel_center = 2131362309;

    public static final int dialog_btn_confirm = 2131362311;

    public static final int dialog_buttons = 2131362317;

    public static final int dialog_content = 2131362319;

    public static final int dialog_content_sub_title = 2131362320;

    public static final int dialog_content_title = 2131362321;

    public static final int dialog_protocol = 2131362322;

    public static final int iv_left = 2131362841;

    public static final int iv_right = 2131362887;

    public static final int iv_separate = 2131362896;

    public static final int iv_title = 2131362909;

    public static final int layout_root = 2131362994;

    public static final int layout_titlebar = 2131362996;

    public static final int maskViewRoot = 2131363498;

    public static final int message = 2131363529;

    public static final int protocol = 2131363696;

    public static final int surface = 2131364147;

    public static final int textCenterInFrame = 2131364195;

    public static final int textTopAtFrame = 2131364202;

    public static final int tv_branding = 2131364651;

    public static final int tv_left = 2131364821;

    public static final int tv_right = 2131364946;

    public static final int tv_title = 2131364989;

    public static final int zdoc_scan_ok_tag = 2131365199;

    private id() {}

  }

  public static final class integer {

    public static final int titlebar_bg_angle = 2131427360;

    private integer() {}

  }

  public static final class layout {

    public static final int zeta_activity_zdoc = 2131559301;

    public static final int zeta_dialog_layout_progress_dialog = 2131559302;

    public static final int zeta_view_general_dialog = 2131559303;

    public static final int zeta_view_titile_bar = 2131559304;

    public static final int zeta_view_upload_success = 2131559305;

    public static final int zeta_view_wrapper_mask_and_message = 2131559306;

    private layout() {}

  }

  public static final class string {

    public static final int main_message_default = 2131820903;

    public static final int system_error_got_it = 2131821275;

    public static final int system_error_msg = 2131821276;

    public static final int system_error_title = 2131821277;

    public static final int title_back = 2131821288;

    public static final int zdoc_blur_msg = 2131821342;

    public static final int zdoc_blur_title = 2131821343;

    public static final int zdoc_camera_permission_msg = 2131821344;

    public static final int zdoc_camera_permission_not_allow = 2131821345;

    public static final int zdoc_camera_permission_settings = 2131821346;

    public static final int zdoc_camera_permission_title = 2131821347;

    public static final int zdoc_capture = 2131821348;

    public static final int zdoc_confirm = 2131821398;

    public static final int zdoc_dialog_close = 2131821450;

    public static final int zdoc_dialog_retry = 2131821451;

    public static final int zdoc_expired_document_msg = 2131821452;

    public static final int zdoc_expired_document_title = 2131821453;

    public static final int zdoc_exposure_msg = 2131821454;

    public static final int zdoc_exposure_title = 2131821455;

    public static final int zdoc_imperfect_title = 2131821463;

    public static final int zdoc_msg_blur = 2131821473;

    public static final int zdoc_msg_integrity = 2131821474;

    public static final int zdoc_msg_no_card = 2131821475;

    public static final int zdoc_msg_occlusion = 2131821525;

    public static final int zdoc_msg_reflection = 2131821526;

    public static final int zdoc_msg_shadow = 2131821527;

    public static final int zdoc_msg_stack_time = 2131821528;

    public static final int zdoc_msg_tilting = 2131821531;

    public static final int zdoc_msg_too_close = 2131821533;

    public static final int zdoc_msg_too_far = 2131821535;

    public static final int zdoc_no_document_msg = 2131821587;

    public static final int zdoc_no_document_title = 2131821588;

    public static final int zdoc_noface_msg = 2131821591;

    public static final int zdoc_noface_title = 2131821592;

    public static final int zdoc_processing = 2131821601;

    public static final int zdoc_retry = 2131821602;

    public static final int zdoc_retry_max_got_it = 2131821603;

    public static final int zdoc_retry_max_msg = 2131821604;

    public static final int zdoc_retry_max_title = 2131821605;

    public static final int zdoc_scan_tips_detail = 2131821612;

    public static final int zdoc_submit = 2131821659;

    public static final int zdoc_success = 2131821660;

    public static final int zdoc_title = 2131821712;

    public static final int zdoc_unknow_msg = 2131821713;

    public static final int zdoc_unknow_title = 2131821714;

    public static final int zdoc_user_cancel_msg = 2131821715;

    public static final int zdoc_user_cancel_quit = 2131821716;

    public static final int zdoc_user_cancel_stay = 2131821717;

    public static final int zdoc_user_cancel_title = 2131821718;

    public static final int zdoc_wrong_document_msg = 2131821719;

    public static final int zdoc_wrong_document_title = 2131821720;

    public static final int zface_camera_init_error_got_it = 2131821728;

    public static final int zface_camera_init_error_msg = 2131821729;

    public static final int zface_camera_without_permission_go_settings = 2131821730;

    public static final int zface_camera_without_permission_msg = 2131821731;

    public static final int zface_camera_without_permission_quit = 2131821732;

    public static final int zface_camera_without_permission_title = 2131821733;

    public static final int zface_device_unsupport_got_it = 2131821739;

    public static final int zface_device_unsupport_msg = 2131821740;

    public static final int drabelio_brand = 2131821791;

    private string() {}

  }

  public static final class style {

    public static final int dialog_style = 2131886904;

    public static final int process_style = 2131886910;

    private style() {}

  }

  public static final class styleable {

    /**
     * Attributes that can be used with a CustomButton.
     * Includes the following attributes:
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr>
     * <th>Attribute</th>
     * <th>Description</th>
     * </tr>
     * <tr>
     * <td><code>{@link #CustomButton_z_button_font com.drabelio.zeta:z_button_font}</code></td>
     * <td></td>
     * </tr>
     * </table>
     * @see #CustomButton_z_button_font
     */
    public static final int[] CustomButton = { 2130970544 };

    public static final int CustomButton_z_button_font = 0;

    /**
     * Attributes that can be used with a CustomTextView.
     * Includes the following attributes:
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr>
     * <th>Attribute</th>
     * <th>Description</th>
     * </tr>
     * <tr>
     * <td><code>{@link #CustomTextView_z_textview_font com.drabelio.zeta:z_textview_font}</code></td>
     * <td></td>
     * </tr>
     * </table>
     * @see #CustomTextView_z_textview_font
     */
    public static final int[] CustomTextView = { 2130970557 };

    public static final int CustomTextView_z_textview_font = 0;

    /**
     * Attributes that can be used with a TitleBar.
     * Includes the following attributes:
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr>
     * <th>Attribute</th>
     * <th>Description</th>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_background_color com.drabelio.zeta:titleBar_background_color}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_background_resource com.drabelio.zeta:titleBar_background_resource}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_height com.drabelio.zeta:titleBar_height}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_left_button_image com.drabelio.zeta:titleBar_left_button_image}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_left_button_visibility com.drabelio.zeta:titleBar_left_button_visibility}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_left_view com.drabelio.zeta:titleBar_left_view}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_middle_title com.drabelio.zeta:titleBar_middle_title}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_right_button_first_image com.drabelio.zeta:titleBar_right_button_first_image}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_right_button_second_image com.drabelio.zeta:titleBar_right_button_second_image}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_right_button_visibility com.drabelio.zeta:titleBar_right_button_visibility}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_right_title com.drabelio.zeta:titleBar_right_title}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_right_view com.drabelio.zeta:titleBar_right_view}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_title_color com.drabelio.zeta:titleBar_title_color}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_titleBar_view com.drabelio.zeta:titleBar_view}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_z_background com.drabelio.zeta:z_background}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_z_bg com.drabelio.zeta:z_bg}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_z_custom com.drabelio.zeta:z_custom}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_z_left_src com.drabelio.zeta:z_left_src}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_z_position com.drabelio.zeta:z_position}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_z_separate_visibility com.drabelio.zeta:z_separate_visibility}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_z_text com.drabelio.zeta:z_text}</code></td>
     * <td></td>
     * </tr>
     * <tr>
     * <td><code>{@link #TitleBar_z_text_color com.drabelio.zeta:z_text_color}</code></td>
     * <td></td>
     * </tr>
     * </table>
     * @see #TitleBar_titleBar_background_color
     * @see #TitleBar_titleBar_background_resource
     * @see #TitleBar_titleBar_height
     * @see #TitleBar_titleBar_left_button_image
     * @see #TitleBar_titleBar_left_button_visibility
     * @see #TitleBar_titleBar_left_view
     * @see #TitleBar_titleBar_middle_title
     * @see #TitleBar_titleBar_right_button_first_image
     * @see #TitleBar_titleBar_right_button_second_image
     * @see #TitleBar_titleBar_right_button_visibility
     * @see #TitleBar_titleBar_right_title
     * @see #TitleBar_titleBar_right_view
     * @see #TitleBar_titleBar_title_color
     * @see #TitleBar_titleBar_view
     * @see #TitleBar_z_background
     * @see #TitleBar_z_bg
     * @see #TitleBar_z_custom
     * @see #TitleBar_z_left_src
     * @see #TitleBar_z_position
     * @see #TitleBar_z_separate_visibility
     * @see #TitleBar_z_text
     * @see #TitleBar_z_text_color
     */
    public static final int[] TitleBar = {
      2130970256, 2130970257, 2130970258, 2130970259,
      2130970260, 2130970261, 2130970262, 2130970263,
      2130970264, 2130970265, 2130970266, 2130970267,
      2130970268, 2130970269, 2130970542, 2130970543,
      2130970545, 2130970546, 2130970552, 2130970553,
      2130970555, 2130970556
    };

    public static final int TitleBar_titleBar_background_color = 0;

    public static final int TitleBar_titleBar_background_resource = 1;

    public static final int TitleBar_titleBar_height = 2;

    public static final int TitleBar_titleBar_left_button_image = 3;

    public static final int TitleBar_titleBar_left_button_visibility = 4;

    public static final int TitleBar_titleBar_left_view = 5;

    public static final int TitleBar_titleBar_middle_title = 6;

    public static final int TitleBar_titleBar_right_button_first_image = 7;

    public static final int TitleBar_titleBar_right_button_second_image = 8;

    public static final int TitleBar_titleBar_right_button_visibility = 9;

    public static final int TitleBar_titleBar_right_title = 10;

    public static final int TitleBar_titleBar_right_view = 11;

    public static final int TitleBar_titleBar_title_color = 12;

    public static final int TitleBar_titleBar_view = 13;

    public static final int TitleBar_z_background = 14;

    public static final int TitleBar_z_bg = 15;

    public static final int TitleBar_z_custom = 16;

    public static final int TitleBar_z_left_src = 17;

    public static final int TitleBar_z_position = 18;

    public static final int TitleBar_z_separate_visibility = 19;

    public static final int TitleBar_z_text = 20;

    public static final int TitleBar_z_text_color = 21;

    private styleable() {}

  }
}
