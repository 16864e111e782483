/*
 * Shows a bottom-anchored, full-width sheet listing payment cards and reports the one chosen. The
 * constructor configures the window and inflates the layout, so the title can be set before
 * showing. On first show, onCreate builds the list with a New Card row first and then one row per
 * response entry. It also wires the adapter and the close and confirm buttons. Selection is kept
 * in the beans through BankCardAdapter.setSelect, and confirm passes the selected bean to the
 * OnButtonClickListener.
 */
package com.selvizo.widgetbusiness.bankcarddialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.repository.order.entity.response.QryPayCListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectBankCardDialog extends Dialog {

    /**
     * 标题
     */
    private TextView tvTitle;


    /**
     * 内容
     */
    private ImageView ibClose;
    private RecyclerView cardRecyclerView;
    private BankCardAdapter bankCardAdapter;

    /**
     * 按钮内容
     */
    private IWButton btnConfirm;


    /**
     * 数据相关
     */
    private ArrayList<BankCardBean> bankCards = new ArrayList<>();
    private String dialogName;
    private String vcPwdCode;
    private View rootView;
    private OnButtonClickListener onButtonClickListener;
    /**
     * Source entries, read once in onCreate; must be non-null by then, since its size is read
     * directly.
     */
    private List<QryPayCListResp> cardList;

    public SelectBankCardDialog(Context context, List<QryPayCListResp> cardList) {
        super(context, R.style.CustomDialog);
        this.cardList = cardList;
        // context must be an Activity, otherwise this cast throws; the owner activity is later
        // used as the layout manager's context.
        setOwnerActivity((Activity) context);
        init();
    }

    public String getDialogName() {
        return dialogName;
    }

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

    protected void init() {
        Window window = getWindow();
        // requestFeature has to run before any content is set, which is why it is done here and
        // not in onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // The transparent window background lets the layout's own shape show through, and zero
        // decor padding plus MATCH_PARENT width makes the sheet reach both screen edges.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Inflating here, before onCreate, gives setDialogName a title view to write to even
        // before show is called.
        rootView = getLayoutInflater().inflate(R.layout.wgtpage_dialog_select_bank_card, null);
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

        // Runs again on the same rootView, which resets tvTitle to the default localized title,
        // so a name set earlier through setDialogName is applied again.
        initView();
        if (dialogName != null) {
            tvTitle.setText(dialogName);
        }

        cardRecyclerView.setLayoutManager(new LinearLayoutManager(getOwnerActivity()));
        bankCardAdapter = new BankCardAdapter(R.layout.item_bank_card, bankCards);
        cardRecyclerView.setAdapter(bankCardAdapter);

        // The New Card entry gets only a type: no number, icon or token id, so its paymentTokenId
        // stays 0 and its row hides the number line.
        BankCardBean addCard = new BankCardBean();
        addCard.setBankCardType(IWI18n.getInstance().t("lb_choose_bank_card_new_card","New Card"));

        bankCards.add(addCard);

        for (int i = 0; i < cardList.size(); i++) {
            BankCardBean card = new BankCardBean();
            card.setBankCardType(cardList.get(i).getBankCardType());
            card.setBankCardNbr(cardList.get(i).getBankCardNbr());
            card.setIcon(cardList.get(i).getIcon());
            card.setPaymentTokenId(cardList.get(i).getPaymentTokenId());
            // The first response card lands at list position 1, after New Card, and starts
            // selected; with two cards the list has three rows with position 1 ticked. An empty
            // cardList leaves only New Card, unselected.
            if (i == 0) {
                card.setSelected(true);
            } else {
                card.setSelected(false);
            }
            bankCards.add(card);
        }
        bankCardAdapter.setList(bankCards);
        bankCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is the adapter index and matches bankCards order, so tapping New Card
                // at position 0 selects it like any other row.
                bankCardAdapter.setSelect(position);
                btnConfirm.setEnabled(true);
            }
        });

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the last selected index, and setSelect leaves at most one; with none
                // selected nothing is reported.
                int viewPosition = -1;
                for (int i = 0; i < bankCardAdapter.getData().size(); i++) {
                    if (bankCardAdapter.getData().get(i).isSelected()) {
                        viewPosition = i;
                    }
                }
                // Confirm does not dismiss the dialog itself.
                if (onButtonClickListener != null && viewPosition != -1) {
                    onButtonClickListener.onConfirm(bankCardAdapter.getData().get(viewPosition));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Looks up the child views in rootView and sets the default localized title.
     */
    private void initView() {
        ibClose = rootView.findViewById(R.id.ib_close);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        tvTitle = rootView.findViewById(R.id.tv_title);
        cardRecyclerView = rootView.findViewById(R.id.rv_card);
        tvTitle.setText(IWI18n.getInstance().t("lb_choose_bank_card_title","Choose Bank Card"));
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
        void onConfirm(BankCardBean bankCardBean);
    }


}
