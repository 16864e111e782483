/*
 * Shows a full-window popup that lists complaint-type options built from case attribute values and
 * writes the user's choice into a caller-supplied TextView, putting the display names in its text
 * and the codes in its tag. The constructor inflates the layout and wires every click handler,
 * `setData` fills the list, and `showPopupWindow` opens or closes the popup. `setChoiceType` picks
 * the mode. "1" is single choice: tapping a row commits it and closes. Any other value is
 * multi-choice, where rows toggle and the confirm button commits them all. `setTextViewText` must
 * be called before any row tap or confirm, because every commit path writes to that view.
 */
package com.selvizo.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.adapter.MyComplaintTypeSelectAdapter;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.repository.ttcase.entity.response.CaseExtraAttrResp;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.ComplaintTypeBottomPopupLayoutBinding;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoPopupBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ComplaintTypePopupWindow extends PopupWindow {

    private Context context;
    private OnSelectClickListener onSelectClickListener;
    private MyComplaintTypeSelectAdapter myComplaintTypeSelectAdapter;
    /**
     * Assigned once in the constructor, so `setChoiceType` and `setTitle` may be called any time
     * after construction.
     */
    public ComplaintTypeBottomPopupLayoutBinding mBinding;
    private EditText editText;
    /**
     * Target of every commit: gets comma-joined names as text and comma-joined codes as tag, or
     * empty strings when confirm runs with nothing checked.
     */
    private TextView textView;
    /**
     * Only the exact string "1" selects single-choice mode; null (before `setChoiceType` is
     * called) or any other value gives multi-choice behaviour in the row handler.
     */
    private String choiceType;

    public String getChoiceType() {
        return choiceType;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextViewText(TextView textView) {
        this.textView = textView;
    }

    /**
     * In single-choice mode the confirm button is hidden and only the right icon shows, since a
     * row tap already commits; multi-choice shows the left icon and confirm instead.
     */
    public void setChoiceType(String choiceType) {
        this.choiceType = choiceType;
        if (TextUtils.equals(choiceType, "1")) {
            mBinding.ivLeft.setVisibility(View.GONE);
            mBinding.ivRight.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setVisibility(View.GONE);
        } else {
            mBinding.ivLeft.setVisibility(View.VISIBLE);
            mBinding.ivRight.setVisibility(View.GONE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        mBinding.popupTitle.setText(title);
    }

    public ComplaintTypePopupWindow(Context context, int width, int height) {
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.complaint_type_bottom_popup_layout,
                null,
                false);
        setContentView(mBinding.getRoot());

        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(true);
        // Pushes the size and focus settings just made into the window.
        this.update();

        // A background drawable is set alongside outside-touchable so taps outside the window
        // dismiss it; it is fully transparent, so any dimming comes from the layout's own
        // background.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // With clipping off the window may extend past the screen edges.
        this.setClippingEnabled(false);

        myComplaintTypeSelectAdapter = new MyComplaintTypeSelectAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvList.setAdapter(myComplaintTypeSelectAdapter);
        //外部点击关闭弹出窗口
        mBinding.popupMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The click is reported to analytics after dismissing; these icon and backdrop
                // handlers leave the TextView unchanged, so closing this way keeps the previous
                // selection.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm rebuilds both values from the adapter's selected items; for example,
                // selected contents "A","B" with codes "x","y" give text "A,B" and tag "x,y".
                if (!myComplaintTypeSelectAdapter.getSelectItem().isEmpty()) {
                    StringBuffer lastName = new StringBuffer();
                    StringBuffer code = new StringBuffer();

                    for (int i = 0; i < myComplaintTypeSelectAdapter.getSelectItem().size(); i++) {
                        SubsInfoPopupBean popupAdapterBean = myComplaintTypeSelectAdapter.getSelectItem().get(i);
                        lastName.append(popupAdapterBean.getContent());
                        code.append(popupAdapterBean.getCode());
                        // The comma goes only between items, so one selected item gives no
                        // separator.
                        if (i != (myComplaintTypeSelectAdapter.getSelectItem().size() - 1)) {
                            lastName.append(",");
                            code.append(",");
                        }
                    }
                    // In this branch the tag holds the StringBuffer itself, while the empty branch
                    // stores a String, so readers of the tag get a CharSequence.
                    textView.setTag(code);
                    textView.setText(lastName.toString());
                } else {
                    textView.setTag("");
                    textView.setText("");
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        myComplaintTypeSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The cast holds because `setData` fills the adapter only with SubsInfoPopupBean
                // rows.
                SubsInfoPopupBean popupBean = (SubsInfoPopupBean) baseQuickAdapter.getData().get(position);
                if (TextUtils.equals(choiceType, "1")) {
                    StringBuffer code = new StringBuffer();
                    String codes = popupBean.getCode();
                    code.append(codes);
                    textView.setTag(code);
                    textView.setText(popupBean.getContent());
                    // Passes the tapped position to the adapter's single-choice marking before the
                    // popup closes.
                    myComplaintTypeSelectAdapter.setSingleChoice(position);
                    dismiss();
                } else {
                    // Multi-choice only flips the row's checked flag and redraws the list; the
                    // TextView is not touched until confirm.
                    popupBean.setChecked(!popupBean.isChecked());
                    myComplaintTypeSelectAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * A null or empty list returns without changes, so the previous rows, background and content
     * height stay as they were.
     */
    public void setData(List<CaseExtraAttrResp.AttrListBean.AttrValueListBean> attrListBeans,String typeName) {

        if (attrListBeans != null && !attrListBeans.isEmpty()) {
            //处理数据,转成List
            List<SubsInfoPopupBean> mList = new ArrayList<>();
            for (CaseExtraAttrResp.AttrListBean.AttrValueListBean bean : attrListBeans) {
                SubsInfoPopupBean infoPopupBean = new SubsInfoPopupBean();
                infoPopupBean.setContent(bean.getAttrValueName());
                infoPopupBean.setId(bean.getAttrValueId());
                infoPopupBean.setCode(bean.getAttrValue());
                infoPopupBean.setSplitNum(0);
                mList.add(infoPopupBean);
            }
            // The dim backdrop colour is applied only here, so a popup shown before any data
            // arrives keeps the layout's default background.
            mBinding.popupMainLayout.setBackgroundColor(IWColorUtil.parseColor("#99000000"));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.popupContentLayout.getLayoutParams();
            // Caps the content at 620dp, else it wraps. Each row is counted as 56dp, so 12 rows
            // (672dp) reach the cap at any density.
            if ((mList.size() * 56) >= 620) {
                layoutParams.height = ConvertUtils.dp2px(620.0F);
            } else {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            // Replaces the adapter's rows entirely; checked state from an earlier list is not
            // carried over.
            myComplaintTypeSelectAdapter.setList(mList);
        }
    }

    public void showPopupWindow(View parent) {
        // Acts as a toggle: a second call while showing closes the popup instead of reopening it.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.TOP, 0, 0);
            // The slide-in animation is attached to the content after the window is shown at the
            // top of the parent's window with no offset.
            mBinding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        } else {
            this.dismiss();
        }
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onSelect(SubsInfoPopupBean popupAdapterBean);
    }

}
