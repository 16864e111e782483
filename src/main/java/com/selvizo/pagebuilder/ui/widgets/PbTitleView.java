/*
 * Builds a section header for page-builder content from an inflated layout holding a title row and
 * a "more" link row, each with optional icons. The constructors all inflate the layout and cache
 * its child views. setPbConfig then applies one PropsDTO: texts, sizes, colors with opacity,
 * typefaces, the background, icon visibility and the click handling of the "more" link. The
 * padding and margin methods can be called separately, before or after it. setPbConfig also writes
 * back into the PropsDTO it receives: it can replace the title and remove title icons.
 */
package com.selvizo.pagebuilder.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkDefaultWebUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Iterator;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PbTitleView extends LinearLayout {

    private TextView tvMore;
    private EmojiTextView tvTitle;

    private ImageView ivLeft;
    private ImageView ivRight;
    private ImageView ivMoreRight;
    private LinearLayout llTitle;
    private LinearLayout llMore;
    /**
     * Kept from initView so a click on the "more" link can route through RouterUtils when no
     * item-click listener is registered.
     */
    private Context context;
    /**
     * Overwritten by every setPbConfig call; the click listener reads this field when the click
     * happens, so it sends the most recent module name.
     */
    private String moduleName;
    private RelativeLayout pbTitleViewRoot;
    private View rootView;

    public PbTitleView(Context context) {
        super(context);
        initView(context);
    }

    public PbTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PbTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PbTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent and then added as this layout's only child, so the root layout
        // params from the XML are not applied.
        rootView = LayoutInflater.from(context).inflate(R.layout.pb_item_top_menu, null);
        addView(rootView);
        pbTitleViewRoot = rootView.findViewById(R.id.pbTitleViewRoot);
        tvMore = rootView.findViewById(R.id.tv_more);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivLeft = rootView.findViewById(R.id.ivLeft);
        ivRight = rootView.findViewById(R.id.ivRight);
        llTitle = rootView.findViewById(R.id.llTitle);
        llMore = rootView.findViewById(R.id.llMore);
        ivMoreRight = rootView.findViewById(R.id.ivMoreRight);
        this.context = context;
    }

    public TextView getTitleTextView() {
        return tvTitle;
    }
    public TextView getMoreTextView() {
        return tvMore;
    }



    /**
     * The display branch runs only when getShowTitle is non-null; otherwise both rows are hidden.
     * Title icons are handled after that branch in every case.
     */
    public void setPbConfig(String pageContentId,String moduleName, final PagerContent.PropsDTO propsDTO) {
        this.moduleName=moduleName;
        if (propsDTO.getShowTitle() != null) {
            llTitle.setVisibility(propsDTO.isShowTitle() ? View.VISIBLE : View.GONE);
            String menuStyle = propsDTO.getMenuStyle();
            // For these two menu styles the title comes from titleText; this is written into
            // propsDTO itself, so the later setText calls and the click callback see the replaced
            // title.
            if(TextUtils.equals(menuStyle, "account1") || TextUtils.equals(menuStyle, "account2")){
                propsDTO.setTitle(propsDTO.getTitleText());
            }
            tvTitle.setText( propsDTO.getTitle()==null?"":propsDTO.getTitle());
            if (propsDTO.getTitleFontSize() != null) {
                // Float.parseFloat throws NumberFormatException on a non-numeric size string, so
                // the size must be a plain number such as "16".
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(propsDTO.getTitleFontSize()));
            }
            if (propsDTO.getTitleFontColor() != null) {
                int color = IWColorUtil.parseColor(propsDTO.getTitleFontColor());
                // Opacity is a percentage scaled to 0..1 for the alpha; for example an opacity of
                // 50 gives an alpha of 0.5f on the parsed color.
                tvTitle.setTextColor(ColorUtils.setAlphaComponent(color, ((float) propsDTO.getTitleFontColorOpacity()) / 100));
            }

            //标题的字体是否加粗、斜体
            if ("Y".equals(propsDTO.getIsTitleFontBold()) && "Y".equals(propsDTO.getIsTitleFontItalic())) {
                tvTitle.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
                // By operator precedence the space is added only to a non-null title: null gives
                // "", and "News" becomes "News ". The italic-only branch does the same.
                tvTitle.setText(propsDTO.getTitle()==null?"":propsDTO.getTitle() + " ");
            } else if ("Y".equals(propsDTO.getIsTitleFontBold())) {
                tvTitle.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
            } else if ("Y".equals(propsDTO.getIsTitleFontItalic())) {
                tvTitle.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
                tvTitle.setText(propsDTO.getTitle()==null?"":propsDTO.getTitle() + " ");
            } else {
                tvTitle.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
            }

            // A colored header background is used only when the module has no background of its
            // own, the title background is on and a color is given.
            if ("N".equals(propsDTO.getHasBackground())&&"Y".equals(propsDTO.getIsTitleBg())&&propsDTO.getTitleBgColor() != null) {// pb-title 有背景色
                int colorBg = IWColorUtil.parseColor(propsDTO.getTitleBgColor());
                setBackgroundColor(ColorUtils.setAlphaComponent(colorBg, ((float) propsDTO.getTitleBgColorOpacity()) / 100));
            } else {
                // Setting 0 makes the background transparent and clears any color left from an
                // earlier call.
                setBackgroundColor(0);
            }
            if (propsDTO.getStaticTitleFontColor() != null) {
                int staticTitleFontColor = IWColorUtil.parseColor(propsDTO.getStaticTitleFontColor());
                tvMore.setTextColor(ColorUtils.setAlphaComponent(staticTitleFontColor, ((float) propsDTO.getStaticTitleFontColorOpacity()) / 100));
            }
            // The "more" text follows the same rules as the title: an opacity percentage for the
            // color, and a trailing space for a non-null name in the italic styles.
            tvMore.setText(propsDTO.getMoreName()==null?"":propsDTO.getMoreName());
            if ("Y".equals(propsDTO.getIsStaticTitleFontBold()) && "Y".equals(propsDTO.getIsStaticTitleFontItalic())) {
                tvMore.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
                tvMore.setText(propsDTO.getMoreName()==null?"":propsDTO.getMoreName() + " ");
            } else if ("Y".equals(propsDTO.getIsStaticTitleFontBold())) {
                tvMore.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
            } else if ("Y".equals(propsDTO.getIsStaticTitleFontItalic())) {
                tvMore.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
                tvMore.setText(propsDTO.getMoreName()==null?"":propsDTO.getMoreName() + " ");
            } else {
                tvMore.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
            }
            if (propsDTO.getStaticTitleFontSize() != null) {
                tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(propsDTO.getStaticTitleFontSize()));
            }
            llMore.setVisibility(propsDTO.isShowMore() ? View.VISIBLE : View.GONE);
            // The listener keeps pageContentId and propsDTO from this call. It logs the click,
            // then tries the SDK web page. If that does not take the click and a link exists, it
            // goes to the registered item listener, or to RouterUtils when there is none. The
            // auto-track call runs on every path.
            tvMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BuryingPointUtils.getInstance().appClick("Home",pageContentId,propsDTO.getMoreId());
                    if (!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(propsDTO.getMoreLinkTypeByInt(), propsDTO.getMoreLink())) {
                        if (!StringUtils.isEmpty(propsDTO.getMoreLink())) {
                            boolean needLoginFlag = false;
                            if (!StringUtils.isEmpty(propsDTO.getNeedLogin())) {
                                // Only the exact string "true" sets the login flag; an empty or
                                // missing value and any other text leave it false.
                                needLoginFlag = TextUtils.equals(propsDTO.getNeedLogin(), "true");
                            }
                            if (PBListenerManager.getInstance().getOnPbItemClickListener() != null) {
                                PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(propsDTO.getMoreLinkTypeByInt(), propsDTO.getMoreLink(), propsDTO.getMoreLinkId(), propsDTO.getTitle(), moduleName, needLoginFlag);
                            } else {
                                RouterUtils.jumpPageByUrl(context, propsDTO.getMoreLinkTypeByInt(), propsDTO.getTitle(), propsDTO.getMoreLink());
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Only the first "more" icon is used, and only an http(s) source is loaded. When the
            // list is null or empty, the icon keeps the visibility it had before.
            if (propsDTO.getMoreIcon() != null && !propsDTO.getMoreIcon().isEmpty()) {
                PagerContent.PropsDTO.IconBean iconBean = propsDTO.getMoreIcon().get(0);
                if (!TextUtils.isEmpty(iconBean.getSrc()) && iconBean.getSrc().startsWith("http")) {
                    ivMoreRight.setVisibility(View.VISIBLE);
                    Glide.with(ivMoreRight).load(iconBean.getSrc()).into(ivMoreRight);
                } else {
                    ivMoreRight.setVisibility(View.GONE);
                }
            }

        } else {
            llTitle.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
        }
        //一个icon填充占位的隐藏不显示
        if (propsDTO.getTitleIcon() != null && !propsDTO.getTitleIcon().isEmpty()) {
            // Icons with both width and height of 0 are removed from propsDTO's own list, so the
            // icon checked below is the first real one.
            Iterator<PagerContent.PropsDTO.IconBean> iterator = propsDTO.getTitleIcon().iterator();
            while (iterator.hasNext()) {
                PagerContent.PropsDTO.IconBean it = iterator.next();  // 获取下一个元素
                if (it.getWidth() == 0 && it.getHeight() == 0) {
                    iterator.remove();  // 删除元素
                }
            }
        }
        if (propsDTO.getTitleIcon() != null && propsDTO.getTitleIcon().size() != 0) {
            // An empty first src hides both icon views, the same as having no icons at all.
            if (StringUtils.isEmpty(propsDTO.getTitleIcon().get(0).getSrc())) {
                //如果titleIcon是个空字符串，则当成空处理
                ivLeft.setVisibility(View.GONE);
                ivRight.setVisibility(View.GONE);
            } else {
                // Only "L" puts the icon on the left; any other position, including null, puts it
                // on the right.
                if (TextUtils.equals(propsDTO.getTitleIconPosition(), "L")) {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(propsDTO.getTitleIcon().get(0).getSrc()) && propsDTO.getTitleIcon().get(0).getSrc().startsWith("http")) {
                        Glide.with(ivLeft).load(propsDTO.getTitleIcon().get(0).getSrc()).into(ivLeft);
                    } else {
                        ivLeft.setVisibility(View.GONE);
                    }
                } else {
                    ivLeft.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(propsDTO.getTitleIcon().get(0).getSrc()) && propsDTO.getTitleIcon().get(0).getSrc().startsWith("http")) {
                        Glide.with(ivRight).load(propsDTO.getTitleIcon().get(0).getSrc()).into(ivRight);
                    } else {
                        ivRight.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            ivLeft.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左右内边距
     *
     * @param propsBean
     */
    public void setLeftRightPadding(PagerContent.PropsDTO propsBean) {
        //水平内边距
        float paddingInnerLeft = 0;
        float paddingInnerRight = 0;

        if (!StringUtils.isEmpty(propsBean.getHorizontalInnerLeftPadding())) {
            paddingInnerLeft = ParseNumberUtils.parseFloat(propsBean.getHorizontalInnerLeftPadding(), 0f);
        } else {
            paddingInnerLeft = ParseNumberUtils.parseFloat(propsBean.getHorizontalInnerPadding(), 0f);
        }

        if (!StringUtils.isEmpty(propsBean.getHorizontalInnerRightPadding())) {
            paddingInnerRight = ParseNumberUtils.parseFloat(propsBean.getHorizontalInnerRightPadding(), 0f);
        } else {
            paddingInnerRight = ParseNumberUtils.parseFloat(propsBean.getHorizontalInnerPadding(), 0f);
        }

        // With a fixed background the root padding is cleared to 0 on every side, and the parsed
        // values are ignored.
        if(TextUtils.equals("Y",propsBean.getHasFixedBg())){
            pbTitleViewRoot.setPadding(0,0,0,0);
        }else{
            // Values are in dp and converted to pixels with the application context. The top and
            // bottom padding are always 0.
            pbTitleViewRoot.setPadding(AutoSizeUtils.dp2px(Utils.getApp(),paddingInnerLeft),
                    AutoSizeUtils.dp2px(Utils.getApp(),0),
                    AutoSizeUtils.dp2px(Utils.getApp(),paddingInnerRight),
                    AutoSizeUtils.dp2px(Utils.getApp(),0));//dp
        }
    }

    /**
     * 设置rootView Padding
     */
    public void setPbTitleViewRootPadding(int left,int top,int right,int bottom) {
        // Takes pixel values and replaces whatever padding setLeftRightPadding set; the call made
        // last wins.
        pbTitleViewRoot.setPadding(left, top, right, bottom);
    }

    /**
     * 设置标题和更多的上下Margin
     */
    public void setTitleAndMoreMarginVertical(int marginTop, int marginBottom) {

        // The casts require the parents of both text views to supply LinearLayout params, or a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams tvTitleLp= (LayoutParams) tvTitle.getLayoutParams();
        LinearLayout.LayoutParams tvMoreLp=(LayoutParams)tvMore.getLayoutParams();

        // The margins are written into the existing params objects without calling
        // setLayoutParams, so they apply when the next layout pass runs. Both views get the same
        // top and bottom margins, in pixels.
        tvTitleLp.topMargin=marginTop;
        tvTitleLp.bottomMargin=marginBottom;
        tvMoreLp.topMargin=marginTop;
        tvMoreLp.bottomMargin=marginBottom;

    }
}
