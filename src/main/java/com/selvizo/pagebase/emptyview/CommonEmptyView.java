/*
 * Standalone empty view, not built on ClpBaseEmptyView. It inflates the same layout, hides the
 * button and shows a default image. Callers then set the title, content and icon together through
 * either setEmptyInfo overload. They may also add a button with their own click handler. No
 * registry or preset is consulted.
 */
package com.selvizo.pagebase.emptyview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selvizo.pagebase.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptyLayoutBinding;
import com.selvizo.service.theme.IWDrawable;

/**
 * 通用空页面视图
 */
public class CommonEmptyView {
     public PagebaseLayoutViewEmptyLayoutBinding binding;
     private Context context;

     public CommonEmptyView(Context context){
         this.context = context;
         initView();
     }

     private void initView(){
         binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pagebase_layout_view_empty_layout,null,false);
         // The button stays hidden until setBtnOnClick is called.
         binding.btnGo.setVisibility(View.GONE);
         binding.imageView.setImageDrawable(IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
     }

    /**
     * @param: titleStr 标题 content 内容  iconId 资源ID
     */
    public void setEmptyInfo(String titleStr, String content, int iconId){
         // A null or empty title hides the title view rather than showing blank text; the content
         // below follows the same rule.
         if (TextUtils.isEmpty(titleStr)){
             binding.tvNoDataTitle.setVisibility(View.GONE);
         }else {
             binding.tvNoDataTitle.setVisibility(View.VISIBLE);
             binding.tvNoDataTitle.setText(titleStr);
         }
         if (TextUtils.isEmpty(content)){
             binding.tvOnDataContent.setVisibility(View.GONE);
         }else {
             binding.tvOnDataContent.setVisibility(View.VISIBLE);
             binding.tvOnDataContent.setText(content);
         }
         // The icon is applied on every call, so the default image is replaced even when both
         // title and content are empty.
         binding.imageView.setImageResource(iconId);
    }

    /**
     * Same as the overload above but takes a ready drawable; a null drawable clears the image.
     */
    public void setEmptyInfo(String titleStr, String content, Drawable iconId){
        if (TextUtils.isEmpty(titleStr)){
            binding.tvNoDataTitle.setVisibility(View.GONE);
        }else {
            binding.tvNoDataTitle.setVisibility(View.VISIBLE);
            binding.tvNoDataTitle.setText(titleStr);
        }
        if (TextUtils.isEmpty(content)){
            binding.tvOnDataContent.setVisibility(View.GONE);
        }else {
            binding.tvOnDataContent.setVisibility(View.VISIBLE);
            binding.tvOnDataContent.setText(content);
        }
        binding.imageView.setImageDrawable(iconId);
    }

    public void setBtnOnClick(String btnStr, View.OnClickListener onClickListener){
        // Shows the button and replaces any earlier click listener with this one.
        binding.btnGo.setVisibility(View.VISIBLE);
        binding.btnGo.setText(btnStr);
        binding.btnGo.setOnClickListener(onClickListener);
    }

    public View getView(){
        if (binding == null)return null;
        return binding.getRoot();
    }
}
