/*
 * Shows a case's process steps as a vertical timeline inside a PopupWindow. The constructor
 * inflates process_bottom_popup_layout, sets the size, focus and touch behaviour, then calls
 * initView to connect the title, the list adapter and two handlers that dismiss the window.
 * setData passes the step list straight to ProcessAdapter, and showPopupWindow either shows the
 * window at the top with a slide-in animation or dismisses it if it is already showing. Each row
 * shows the step name, its formatted time, and HTML comments with images loaded through Glide and
 * clickable links. Only on the first row it can also show a tracking link, which works only once
 * setTtQueryBean has been called.
 */
package com.selvizo.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.repository.ttcase.entity.response.CaseDetailResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.tt.R;
import com.selvizo.widgetbusiness.propertybean.TtQueryBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ComplaintProcessWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private LinearLayout popupMainLayout;
    private LinearLayout popupContentLayout;
    private TextView popupTitle;
    private RecyclerView rvList;
    private ImageView ivClose;
    /**
     * Read only by the tracking-link click; while it is null that click does nothing except report
     * the click to analytics.
     */
    private TtQueryBean ttQueryBean;

    public TtQueryBean getTtQueryBean() {
        return ttQueryBean;
    }

    public void setTtQueryBean(TtQueryBean ttQueryBean) {
        this.ttQueryBean = ttQueryBean;
    }

    /**
     * w and h become the window size; setClippingEnabled(false) lets the window extend past the
     * screen bounds.
     */
    public ComplaintProcessWindow(final Context context, int w, int h) {
        super();
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.process_bottom_popup_layout,null);
        setContentView(contentView);
        setWidth(w);
        setHeight(h);
        setFocusable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        // Has to run after setContentView, because every lookup in initView searches contentView.
        initView();
    }

    private ProcessAdapter processAdapter;

    private void initView(){
        popupMainLayout = contentView.findViewById(R.id.popup_main_layout);
        popupContentLayout = contentView.findViewById(R.id.popup_content_layout);
        popupTitle = contentView.findViewById(R.id.popup_title);
        rvList = contentView.findViewById(R.id.rvList);
        ivClose = contentView.findViewById(R.id.iv_close);
        // The title comes from the i18n key at construction time, so it does not follow a language
        // change made later.
        popupTitle.setText(IWI18n.getInstance().t("lb_tt_track_case"));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintProcessWindow.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        processAdapter = new ProcessAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(processAdapter);

        //close popup
        popupMainLayout.setBackgroundColor(IWColorUtil.parseColor("#99000000"));
        // Tapping the backdrop layout dismisses the window, just as the close icon does.
        popupMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintProcessWindow.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The list is handed over as it is and not sorted here, so row 0, which is highlighted and
     * alone eligible for the tracking link, is whatever the caller put first.
     */
    public void setData(List<CaseDetailResp.CaseDetailBean.CaseProcessListBean> list){
        processAdapter.setList(list);
    }

    /**
     * Sorts the given list in place by processTime, oldest first, and returns that same list; for
     * example steps timed 10:00 and 09:00 end up as 09:00 then 10:00.
     */
    private List<CaseDetailResp.CaseDetailBean.CaseProcessListBean> sortData(List<CaseDetailResp.CaseDetailBean.CaseProcessListBean> list){
        Collections.sort(list, new Comparator<CaseDetailResp.CaseDetailBean.CaseProcessListBean>() {
            @Override
            public int compare(CaseDetailResp.CaseDetailBean.CaseProcessListBean lhs,CaseDetailResp.CaseDetailBean.CaseProcessListBean rhs) {
                if (DateUtils.toDate(lhs.getProcessTime()).after(DateUtils.toDate(rhs.getProcessTime()))) {
                    return 1;
                }
                return -1;
            }
        });
        return list;
    }

    /**
     * Works as a toggle: the first call shows the window anchored at the top of parent's window,
     * and the next call dismisses it; the animation is attached only after showAtLocation.
     */
    public void showPopupWindow(View parent){
        if (!this.isShowing()){
            showAtLocation(parent, Gravity.TOP, 0, 0);
            popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        }else {
            dismiss();
        }
    }


    /**
     * An inner class rather than a static one, so rows can reach the window's context and
     * ttQueryBean.
     */
    public class ProcessAdapter extends BaseQuickAdapter<CaseDetailResp.CaseDetailBean.CaseProcessListBean, BaseViewHolder> {

        public ProcessAdapter() {
            super(R.layout.item_process_dialog);
        }

        @Override
        protected void convert(BaseViewHolder helper, CaseDetailResp.CaseDetailBean.CaseProcessListBean data) {
            LinearLayout llLine = helper.findView(R.id.ll_line);
            View viewCircle = helper.findView(R.id.view_circle);
            TextView tvState = helper.findView(R.id.tv_state);
            TextView tvTime = helper.findView(R.id.tv_time);
            TextView tvDesc = helper.findView(R.id.tv_desc);
            ImageView ivLine = helper.findView(R.id.ivLine);
            TextView tvTrackCareCrew = helper.findView(R.id.tv_track_care_crew);

            // The position is found by looking up the item in the adapter's data; row 0 gets the
            // primary colour token, falling back to "#FF5E00", for its dot and texts, while every
            // other row gets the grey circle shape and grey text.
            int pos = getItemPosition(data);
            GradientDrawable gradientDrawable = new GradientDrawable();
            if (pos == 0) {
                int orangeColor = IWToken.tColor("ref-global-color-primary", "#FF5E00");
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(orangeColor);
                tvState.setTextColor(orangeColor);
                tvTime.setTextColor(orangeColor);
                viewCircle.setBackground(gradientDrawable);
            } else {
                viewCircle.setBackgroundResource(R.drawable.shape_circle_d5d5d5);
                tvState.setTextColor(IWColorUtil.parseColor("#858585"));
                tvTime.setTextColor(IWColorUtil.parseColor("#858585"));
            }

            // Hides the connector line under the last step so the timeline ends there; with 3
            // items, only the row at position 2 hides it.
            if (getData().size() - 1 == getItemPosition(data)) {
                ivLine.setVisibility(View.GONE);
            } else {
                ivLine.setVisibility(View.VISIBLE);
            }
            tvState.setText(data.getEventName());
            tvTime.setText(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(data.getProcessTime()));
            // Renders the HTML comments into tvDesc; each image URL is fetched as a bitmap with
            // Glide, and the result or a failure is passed to the loader's callback.
            HtmlText.from(data.getComments())
                    .setImageLoader(new HtmlImageLoader() {
                        @Override
                        public void loadImage(String s, Callback callback) {
                            Glide.with(context).asBitmap().load(s).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    callback.onLoadFailed();
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    callback.onLoadComplete(resource);
                                }
                            });
                        }

                        @Override
                        public Drawable getDefaultDrawable() {
                            return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
                        }

                        @Override
                        public Drawable getErrorDrawable() {
                            return ContextCompat.getDrawable(context, R.drawable.picture_icon_placeholder);
                        }

                        @Override
                        public int getMaxWidth() {
                            // Caps image width at tvDesc's measured width, which reads 0 until
                            // tvDesc has been measured.
                            return tvDesc.getMeasuredWidth();
                        }

                        @Override
                        public boolean fitWidth() {
                            return false;
                        }
                    })
                    .setOnTagClickListener(new OnTagClickListener() {
                        @Override
                        public void onImageClick(Context context, List<String> urlList, int position) {

                        }

                        @Override
                        public void onLinkClick(Context context, String url, String title) {
                            // Null or empty URLs are ignored; any URL starting with "http", https
                            // included, opens through jumpPageByUrl with mode 2, and every other
                            // URL goes to jumpSchemaUrl.
                            if (!TextUtils.isEmpty(url)) {
                                if (url.startsWith("http")) {
                                    RouterUtils.jumpPageByUrl(context, 2, url);
                                } else {
                                    RouterUtils.jumpSchemaUrl(context, url);
                                }
                            }
                        }
                    })
                    .into(tvDesc);
            // The tracking link appears only on the first row, and only when that step carries
            // technician info in its ext map.
            if (data.getExtMap() != null && data.getExtMap().getTechnicianInfo() != null && getItemPosition(data) == 0) {
                tvTrackCareCrew.setVisibility(View.VISIBLE);
                tvTrackCareCrew.setText(IWI18n.getInstance().t("lb_track_tm_care_crew",
                        "Track TM Care Crew"));
            } else {
                tvTrackCareCrew.setVisibility(View.GONE);
            }
            // The listener is attached on every row but repeats the null checks, because the click
            // may come after the row's data has changed.
            tvTrackCareCrew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ttQueryBean != null && data.getExtMap() != null &&
                            data.getExtMap().getTechnicianInfo() != null) {
                        // The technician info is turned into JSON, its bytes are Base64-encoded
                        // without line breaks and sent as the technicianInfo query parameter; the
                        // URL is the environment's web base URL plus ttQueryBean's tracking path
                        // plus this parameter, opened with mode 3.
                        String param = String.format("?technicianInfo=%s",
                                Base64.encodeToString(new Gson().toJson(data.getExtMap().getTechnicianInfo()).getBytes(), Base64.NO_WRAP));
                        String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + ttQueryBean.getTrackingUrl() + param;
                        RouterUtils.jumpPageByUrl(getContext(), 3, url);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
