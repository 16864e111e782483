/*
 * Bottom-sheet dialog that shows a list of bank cards with one selected and reports the Confirm
 * tap through OnButtonClickListener without any card data. Its view is inflated in the constructor
 * so setDialogName can set the title before the dialog is shown, while the adapter, the two
 * built-in card entries and the click handlers are set up in onCreate on first show. Tapping a row
 * moves the selection inside BankCardAdapter; Confirm only notifies and does not dismiss, while
 * the close button does.
 */
package com.selvizo.mybillv2kit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.adapter.BankCardAdapter;
import com.selvizo.mybillv2kit.uibean.BankCard;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 选择银行卡弹窗
 */
public class SelectCardDialog extends Dialog {

    private ImageButton ibClose;
    private Button btnConfirm;
    private TextView tvTitle;
    private OnButtonClickListener onButtonClickListener;
    private View rootView;
    private String vcPwdCode;
    /**
     * Mirrors the title text; setting it updates tvTitle at once.
     */
    private String dialogName;
    private RecyclerView cardRecyclerView;
    /**
     * Backs the adapter; the entries are added in onCreate.
     */
    private ArrayList<BankCard> bankCards = new ArrayList<>();
    private BankCardAdapter bankCardAdapter;

    public SelectCardDialog(Context context) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity) context);
        init();
    }

    public String getDialogName() {
        return dialogName;
    }

    /**
     * Works right after construction because tvTitle is looked up during init.
     */
    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
        tvTitle.setText(dialogName);
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Besides configuring the window (full width, wrapped height, bottom gravity, transparent
     * background), inflates the layout so view lookups work before show.
     */
    protected void init() {
        Window window = getWindow();
        // 设置无标题
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Inflated with a null parent, so the root's layout params are only applied once
        // setContentView attaches it.
        rootView = getLayoutInflater().inflate(R.layout.wgtpage_dialog_select_card ,null);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }
        // Looks the views up again from the same rootView, so the fields point to the same views
        // as after init.
        initView();
        // Uses the owner Activity set in the constructor as the layout manager's context.
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getOwnerActivity()));
        bankCardAdapter = new BankCardAdapter(R.layout.wgtpage_item_bank_card, bankCards);
        cardRecyclerView.setAdapter(bankCardAdapter);

        BankCard bankCard = new BankCard();
        bankCard.setCardName("VISA Card");
        bankCard.setCardNumber("•••• •••• •••• 4321");
        bankCard.setIcon(R.mipmap.wgtres_ic_visa);
        // The first card starts selected and the second does not, so the list opens with one card
        // highlighted.
        bankCard.setSelect(true);
        bankCards.add(bankCard);
        BankCard bankCard2 = new BankCard();
        bankCard2.setCardName("Master Card");
        bankCard2.setCardNumber("•••• •••• •••• 5683");
        bankCard2.setIcon(R.mipmap.wgtres_ic_mastercard);
        bankCard2.setSelect(false);
        bankCards.add(bankCard2);
        // Passes the same list the adapter was constructed with.
        bankCardAdapter.setList(bankCards);
        bankCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter moves the selection to the tapped position.
                bankCardAdapter.setSelect(position);
            }
        });
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    // Confirm sends no card information and leaves the dialog open; the caller
                    // decides what follows.
                    onButtonClickListener.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Confirm's background is chosen from its enabled state at lookup time, one color when enabled
     * and another when disabled, with the same radius argument 48.
     */
    private void initView() {
        ibClose = rootView.findViewById(R.id.ib_close);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        tvTitle = rootView.findViewById(R.id.tv_title);
        cardRecyclerView = rootView.findViewById(R.id.rv_card);
        if (btnConfirm.isEnabled()) {
            btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#1801e7")));
        } else {
            btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#908ef4")));
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnButtonClickListener {
        void onConfirm();
    }

}
