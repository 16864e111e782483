/*
 * Shows one contact option per list row. Each row's icon is loaded from the item's icon address.
 * Tapping the icon opens the item's schema URL in whatever app handles it, and the click is
 * recorded for analytics only if such an app was found.
 */
package com.selvizo.loginkit.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.loginkit.R;
import com.selvizo.widgetbusiness.propertybean.LoginBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ContactAppAdapter extends BaseQuickAdapter<LoginBean.ContactConfig, BaseViewHolder> {

    /**
     * Lets the caller supply a different row layout, which must still contain an ImageView with id
     * iv_contact because convert looks it up.
     */
    public ContactAppAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ContactAppAdapter() {
        super(R.layout.pagelogin_item_contact_app);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginBean.ContactConfig item) {
        ImageView ivContact = helper.findView(R.id.iv_contact);
        Glide.with(this.getContext())
                .load(item.getIcon())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.wgtres_ic_contact_whatsapp)
                .into(ivContact);

        // An ActivityNotFoundException means no installed app accepts the URL; the listener then
        // returns before the analytics call, so failed opens are never tracked.
        ivContact.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse(item.getSchemaUrl());
            intent.setData(data);
            try {
                this.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
