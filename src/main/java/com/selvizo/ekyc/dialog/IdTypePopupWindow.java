/*
 * Shows a full-size popup with a backdrop and a list of certificate types, and writes the chosen
 * names into a caller's TextView as its text and the matching codes as its tag. setData wraps each
 * DTO in an IdTypeBean, preselects items by name and sizes the list panel, while showPopupWindow
 * toggles the window. With choice type "1", a tap writes one item, calls the select listener and
 * closes at once. In any other mode, taps only flip selection and the confirm button writes the
 * comma-joined result. setTextViewText must be called before the user picks, because both paths
 * write to that view.
 */
package com.selvizo.ekyc.dialog;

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
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.ekyc.R;
import com.selvizo.ekyc.databinding.IdTypeBottomPopupLayoutBinding;
import com.selvizo.ekyc.dialog.adapter.IdTypeSelectAdapter;
import com.selvizo.ekyc.dialog.bean.IdTypeBean;
import com.selvizo.repository.cust.entity.response.CertTypeListResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IdTypePopupWindow extends PopupWindow {
    private Context context;
    public IdTypeBottomPopupLayoutBinding mBinding;
    private IdTypeSelectAdapter idTypeSelectAdapter;
    /**
     * Only the exact value "1" means single choice; null or any other value is treated as
     * multi-choice.
     */
    private String choiceType;
    private EditText editText;
    /**
     * Receives every pick: its text gets the names and its tag gets the certificate codes.
     */
    private TextView textView;
    /**
     * 选择回调监听器对象
     */
    private OnSelectClickListener onSelectClickListener;

    public String getChoiceType() {
        return choiceType;
    }

    /**
     * 获取操作的文本框
     *
     * @return
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * 设置操作的文本框
     */

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setTextViewText(TextView textView) {
        this.textView = textView;
    }

    /**
     * 分选择
     * 单选 ：1
     * 多选: 非1字符
     */
    public void setChoiceType(String choiceType) {

        this.choiceType = choiceType;

        // Single mode hides the left icon and the confirm button because a tap commits at once.
        // Multi mode shows them so the user can close or confirm.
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


    public IdTypePopupWindow(Context context, int width, int height) {
        this.context = context;

        // Inflated with no parent; the width and height passed in decide the window size.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.id_type_bottom_popup_layout, null, false);
        setContentView(mBinding.getRoot());
        /**
         * 设置弹窗宽高
         */
        setWidth(width);
        setHeight(height);
        // Focusable with outside touch enabled, so the back key and taps outside the window's
        // content dismiss it. Older platform versions need a background drawable for outside-touch
        // dismissal, which is why one is set.
        setFocusable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        // Turning clipping off lets the window extend past the screen bounds, for example over the
        // status bar.
        setClippingEnabled(false);

        idTypeSelectAdapter = new IdTypeSelectAdapter();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvList.setAdapter(idTypeSelectAdapter);
        // Tapping the outer layout closes the popup without writing anything to the TextView.
        mBinding.popupMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both header icons only dismiss. In multi mode this leaves the TextView untouched, and
        // the toggled beans keep their flags until setData replaces the list.
        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected items in adapter order: names A and B with codes 01 and 02
                // give text "A,B" and tag "01,02". A bean with null data adds nothing but still
                // gets its comma, so the positions stay aligned.
                if (!idTypeSelectAdapter.getSelectItem().isEmpty()) {
                    StringBuffer data = new StringBuffer();
                    StringBuffer code = new StringBuffer();
                    for (int i = 0; i < idTypeSelectAdapter.getSelectItem().size(); i++) {
                        IdTypeBean bean = idTypeSelectAdapter.getSelectItem().get(i);
                        if (bean.getData() != null) {
                            data.append(bean.getData().getCertTypeName());
                            code.append(bean.getData().getCertTypeCode());
                        }
                        if (i != idTypeSelectAdapter.getSelectItem().size() - 1) {
                            data.append(",");
                            code.append(",");
                        }
                    }

                    textView.setTag(code.toString());
                    textView.setText(data.toString());
                } else {
                    // With nothing selected, both text and tag are cleared to empty strings.
                    textView.setTag("");
                    textView.setText("");
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        idTypeSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                IdTypeBean bean = (IdTypeBean) adapter.getData().get(position);
                // Single choice writes one code and name, passes the position to the adapter,
                // notifies the listener and closes. The listener is called only in this mode.
                if (TextUtils.equals(choiceType, "1")) {
                    StringBuffer code = new StringBuffer();
                    code.append(bean.getData().getCertTypeCode());
                    textView.setTag(code.toString());
                    textView.setText(bean.getData().getCertTypeName());
                    idTypeSelectAdapter.setSingleChoice(position);
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelect(bean);
                    }
                    dismiss();
                } else {
                    // Multi choice only flips the flag and redraws the list; nothing reaches the
                    // TextView until confirm.
                    bean.setSelected(!bean.isSelected());
                    idTypeSelectAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    public void setData(List<CertTypeListResp.CertTypeListDTO> newData, String item) {
        // Null or empty input returns early, keeping the previous list, backdrop color and panel
        // height.
        if (newData == null || newData.isEmpty()) {
            return;
        }

        List<IdTypeBean> newList = new ArrayList<>();
        for (CertTypeListResp.CertTypeListDTO bean : newData) {
            IdTypeBean idTypeBean = new IdTypeBean();
            idTypeBean.setData(bean);
            // Preselects items whose name equals item, so passing the current text marks the
            // earlier single choice. A comma-joined multi-choice text matches no single name.
            idTypeBean.setSelected(TextUtils.equals(bean.getCertTypeName(), item));
            newList.add(idTypeBean);
        }

        // The backdrop gets this color only once setData has run with data.
        mBinding.popupMainLayout.setBackgroundColor(IWColorUtil.parseColor("#99000000"));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.popupContentLayout.getLayoutParams();
        // Compares 56 dp per row with a 620 dp cap, both converted to px. About 12 rows fix the
        // height while fewer rows wrap content.
        if (newList.size() * ConvertUtils.dp2px(56) >= ConvertUtils.dp2px(620)) {
            lp.height = ConvertUtils.dp2px(620);
        } else {
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        idTypeSelectAdapter.setList(newList);
    }

    public void showPopupWindow(View view) {
        // Toggle: a call while the popup is showing dismisses it instead.
        if (!this.isShowing()) {
            this.showAtLocation(view, Gravity.TOP, 0, 0);
            // The slide-in animation is set on the content panel only, so the backdrop appears
            // without it.
            mBinding.popupContentLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in));
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置回调监听器
     *
     * @param listener
     */
    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.onSelectClickListener = listener;
    }

    /**
     * 用于选择列表的回调监听器
     */
    public interface OnSelectClickListener {
        void onSelect(IdTypeBean bean);
    }
}
