/*
 * Shows an HTML fragment in a full-screen dialog with a top bar. The constructor inflates the
 * layout and wires the back button and WebView, setShowRichText wraps the fragment in a full page
 * and loads it, and onCreate attaches the inflated view and stretches the window over the whole
 * screen.
 */
package com.selvizo.pagebase.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.widgets.MarqueeTextView;
import com.selvizo.pagebase.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 富文本全屏弹框
 *
 */
public class ClpRichTextDialog extends Dialog {
    //输入参数
    private String richText;
    //外部控件
    private View rootView;
    //内部控件
    private RelativeLayout rlTopBar;
    private ImageView ivBack;
    private MarqueeTextView tvTitle;
    private TextView tvNavRight;
    private WebView wbDetail;
    private TextView tvInfoTitle;


    /**
     * The context must be an Activity, since it is cast to set the owner. Views are inflated here
     * rather than in onCreate, so setShowRichText may be called before show.
     */
    public ClpRichTextDialog(Context context) {
        super(context, R.style.wgtres_full_screen_dialog);
        setOwnerActivity((Activity) context);

        rootView = getLayoutInflater().inflate(R.layout.pagebase_dialog_terms_privacy, null);

        rlTopBar = rootView.findViewById(R.id.rl_top_bar);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvNavRight = rootView.findViewById(R.id.tv_nav_right);
        tvInfoTitle = rootView.findViewById(R.id.tv_info_title);

        wbDetail = rootView.findViewById(R.id.wb_detail);
        // Only SSL errors are handled here; other page events keep WebViewClient's default
        // behaviour.
        wbDetail.setWebViewClient(new WebViewClient(){
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                if (AppDebugModeUtil.isAppDebug()){
                    handler.proceed();
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(IWI18n.getInstance().t("lb_web_ssl_error", "SSL authentication failed. Do you want to continue accessing?"));
                    builder.setPositiveButton(IWI18n.getInstance().t("btn_continue", "Continue"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    builder.setNegativeButton(IWI18n.getInstance().t("btn_cancel", "Cancel"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });

        ivBack.setImageResource(R.drawable.wgtres_vector_ic_return);
        // The back arrow closes the dialog.
        ivBack.setOnClickListener(v -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Wraps a body fragment in a full page: the viewport meta fits the page to the device width
     * and turns off zoom, the Content-Security-Policy lets images load only over https, and the
     * style scales wide images down to the view width. For example <p>Hi</p> becomes the head
     * string, then <p>Hi</p>, then the closing body and html tags.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"><meta http-equiv=\"Content-Security-Policy\" content=\"img-src https:;\"><style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return  head + bodyHTML + end;
    }

    /**
     * The same title fills both the top bar and the heading above the content.
     */
    public void setShowRichText(String title, String richText) {
        this.richText = richText;
        tvTitle.setText(title);
        tvInfoTitle.setText(title);
        WebView webView = wbDetail;
        String htmlData = getHtmlData(richText);

        JSHookAop.loadData(webView, htmlData, "text/html", "utf-8");
        webView.loadData(htmlData, "text/html", "utf-8");
    }

    public ClpRichTextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ClpRichTextDialog(Context context, boolean cancelable,
            OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * setContentView runs here, so the layout built in the constructor is attached only when the
     * dialog is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent window background so only the layout itself is drawn.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(rootView);
        Window window = getWindow();
        if(window != null){
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(Color.WHITE);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // These layout flags let the content extend under the status bar, whose colour is set
            // to white.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width and height are set to MATCH_PARENT so the dialog fills the screen.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }



    @Override
    public void show() {
        super.show();
    }

}
