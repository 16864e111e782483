/*
 * Binds one upload-file row. It paints a rounded background, shows the file name and puts a type
 * icon from DisplayImageUtils in the image view. For png, jpg and jpeg names it then loads the
 * real picture over the icon through Glide. A local path is loaded directly, and a URL is loaded
 * with an optional token header. The view fields are reassigned on every convert call, so they
 * only hold the views of the row bound last.
 */
package com.selvizo.widgetbusiness.uploadfile;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;

/**
 * @描述 上传文件界面Adapter
 */
public class UploadFileAdapter extends QuickItemBinder<UploadFileInfo> {

    private ImageView img;
    private TextView name;
    private ImageView close;
    private LinearLayout llRoot;

    @Override
    public int getLayoutId() {
        return R.layout.wgtbase_item_layout_upload_file_view;
    }

    @Override
    public void convert(BaseViewHolder holder, UploadFileInfo data) {
        img = holder.findView(R.id.upload_item_img);
        name = holder.findView(R.id.upload_item_name);
        close = holder.findView(R.id.upload_item_close);
        llRoot = holder.findView(R.id.upload_item_main_layout);
        if (llRoot != null) {
            // Draws a rectangle with 12dp corners, coloured by the theme token, or by the given
            // hex value when the token has none.
            llRoot.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWToken.tColor("ref-global-bg-color-primary","#FFEFE6"),
                    SizeUtils.dp2px(12)));
        }
        String fileName = data.getFileName();
        // With an empty name nothing below runs, so a recycled row keeps whatever text and image
        // it showed before.
        if (!TextUtils.isEmpty(fileName)) {
            name.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_color_blue));
            name.setText(fileName);
            Bitmap bitmap = DisplayImageUtils.getImageByFilePath(getContext(), fileName);
            // Clearing cancels any Glide load still pending for this recycled view, so an older
            // picture cannot land on top of the icon set next.
            Glide.with(getContext()).clear(img);
            img.setImageBitmap(bitmap);
            img.setBackground(null);
            if (DisplayImageUtils.isPicByFilePath(getContext(), fileName)) {//大图
                RequestBuilder<Drawable> drawableRequestBuilder;
                String filePath = data.getFilePath();
                String token = data.getToken();
                // An empty path keeps the icon bitmap and also sets the file drawable as the
                // view's background.
                if((!TextUtils.isEmpty(filePath))){
                    // Glide receives anything that RegexUtils does not see as a URL as a local
                    // path string.
                    if(!RegexUtils.isURL(filePath)){
                        //文件路径
                        drawableRequestBuilder = Glide.with(getContext())
                                .load(filePath)
                                .placeholder(R.drawable.wgtres_image_ic_file);
                        drawableRequestBuilder.into(img);
                    }else{
                        GlideUrl urlNeedToken;
                        // The token is sent as a "token" request header only when it is non-empty.
                        // Otherwise the URL is loaded with no extra headers.
                        if(!TextUtils.isEmpty(token)){
                            urlNeedToken = new GlideUrl(filePath, new LazyHeaders.Builder()
                                    .addHeader("token", token).build());
                        }else{
                            urlNeedToken = new GlideUrl(filePath);
                        }
                        drawableRequestBuilder = Glide.with(getContext())
                                .load(urlNeedToken)
                                .placeholder(R.drawable.wgtres_image_ic_file);
                        drawableRequestBuilder.into(img);
                    }
                }else{
                    img.setBackgroundResource(R.drawable.wgtres_image_ic_file);
                }
            } else {
                img.setImageBitmap(bitmap);
            }
        }
    }
}
