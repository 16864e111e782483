/*
 * Helpers that read the first entry of a component's icon list and act on it: return its image URL
 * or the entry itself, derive half its width, load it into an ImageView with Glide, or navigate
 * from it. jumpPageByPicture runs the same navigation for a picture entry. Navigation first checks
 * the link fields, then offers the link to the DXP web-view helper. Only when that helper declines
 * does it hand off to the item click listener registered in PBListenerManager, or to RouterUtils
 * when no listener is set. Entries after the first in a list are never read.
 */
package com.selvizo.pagebuilder.ui.utils;

import static com.blankj.utilcode.util.StringUtils.isEmpty;
import static com.selvizo.basemodule.utils.ParseNumberUtils.parseInt;
import static me.jessyan.autosize.utils.AutoSizeUtils.dp2px;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.selvizo.basemodule.dxpwebview.util.DxpSdkDefaultWebUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent.PropsDTO.IconBean;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent.PropsDTO.PicturesDTO;

import java.util.List;

public class PbDataUtil {

    /**
     * Returns null when the list is null or empty, when its first entry is null, or when that
     * entry's src is null or empty.
     */
    public static String getIconImageUrl(List<IconBean> iconBeans) {
        if (null == iconBeans || iconBeans.isEmpty()) {
            return null;
        }

        IconBean iconBean = iconBeans.get(0);
        if (null == iconBean || StringUtils.isEmpty(iconBean.getSrc())) {
            return null;
        }

        return iconBean.getSrc();
    }

    public static IconBean getIconBean(List<IconBean> iconBeans) {
        if (null == iconBeans || iconBeans.isEmpty()) {
            return null;
        }

        IconBean iconBean = iconBeans.get(0);
        if (null == iconBean) {
            return null;
        }

        return iconBean;
    }

    /**
     * Integer division truncates: a width of 75 gives 37. The result is 0 when there is no first
     * entry.
     */
    public static int getIconAdapterWidth(List<IconBean> iconBeans) {
        if (null == iconBeans || iconBeans.isEmpty()) {
            return 0;
        }

        IconBean iconBean = iconBeans.get(0);
        if (null == iconBean) {
            return 0;
        }

        return iconBean.getWidth() / 2;
    }

    public static boolean loadIconImage(List<IconBean> iconBeans, ImageView headImage) {
        if (null == iconBeans || iconBeans.isEmpty()) {
            return false;
        }

        IconBean iconBean = iconBeans.get(0);
        if (null == iconBean || StringUtils.isEmpty(iconBean.getSrc())) {
            return false;
        }

        // The halved width stays fractional, so 75 becomes 37.5 before the dp-to-pixel conversion.
        // The view must already have layout params, or getLayoutParams returns null and this line
        // throws. With adjustViewBounds set, the height can follow the image's aspect ratio.
        headImage.getLayoutParams().width = dp2px(headImage.getContext(), iconBean.getWidth() / 2f);
        headImage.setAdjustViewBounds(true);

        Glide.with(headImage).load(iconBean.getSrc()).into(headImage);

        return true;
    }

    /**
     * Returns false for a null or empty list, because getIconBean then yields null.
     */
    public static boolean jumpPageByIcons(Context context, List<IconBean> iconBeans, String name) {
        IconBean iconBean = getIconBean(iconBeans);
        return jumpPageByIcon(context, iconBean, name);
    }


    public static boolean jumpPageByIcon(Context context, IconBean iconBean, String name) {
        boolean isNeedLogin = false;
        if (null == iconBean) {
            return false;
        }

        /**
         * 跳转类型为6时需要linkId，其他类型需要link，缺少则不跳转
         */
        if (parseInt(iconBean.getLinkType(), 1) != 6 && StringUtils.isEmpty(iconBean.getLink())
                || parseInt(iconBean.getLinkType(), 1) == 6 && StringUtils.isEmpty(iconBean.getLinkId())) {
            return false;
        }

        // When the DXP helper opens the link, neither the listener nor the router is called; the
        // method returns true either way.
        if (!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(parseInt(iconBean.getLinkType(), 1), iconBean.getLink())) {
            if (!isEmpty(iconBean.getLoginState())) {
                // Login is required only when loginState is exactly "Y"; any other value, or an
                // empty one, leaves it false.
                isNeedLogin = TextUtils.equals("Y", iconBean.getLoginState());
            }

            // The listener receives the link type, link, linkId, icon name, the caller's name and
            // the login flag. The router fallback receives only the type, icon name and link.
            if (PBListenerManager.getInstance().getOnPbItemClickListener() != null) {
                PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(parseInt(iconBean.getLinkType(), 1), iconBean.getLink(), iconBean.getLinkId(), iconBean.getIconName(), name, isNeedLogin);
            } else {
                RouterUtils.jumpPageByUrl(context, parseInt(iconBean.getLinkType(), 1), iconBean.getIconName(), iconBean.getLink());
            }
        }
        // True means the link fields passed and navigation was handed off; it does not report
        // whether a page actually opened.
        return true;
    }

    /**
     * Mirrors jumpPageByIcon for a single picture, reading the link type through getLinkTypeByInt.
     */
    public static boolean jumpPageByPicture(Context context, PicturesDTO picturesDTO, String name) {
        boolean isNeedLogin = false;
        if (null == picturesDTO) {
            return false;
        }

        /**
         * 跳转类型为6时需要linkId，其他类型需要link，缺少则不跳转
         */
        if (picturesDTO.getLinkTypeByInt() != 6 && StringUtils.isEmpty(picturesDTO.getLink())
                || picturesDTO.getLinkTypeByInt() == 6 && StringUtils.isEmpty(picturesDTO.getLinkId())) {
            return false;
        }

        if (!DxpSdkDefaultWebUtil.openDxpSdkWebViewPage(picturesDTO.getLinkTypeByInt(), picturesDTO.getLink())) {
            if (!isEmpty(picturesDTO.getLoginState())) {
                isNeedLogin = TextUtils.equals("Y", picturesDTO.getLoginState());
            }

            if (PBListenerManager.getInstance().getOnPbItemClickListener() != null) {
                PBListenerManager.getInstance().getOnPbItemClickListener().onViewClick(picturesDTO.getLinkTypeByInt(), picturesDTO.getLink(), picturesDTO.getLinkId(), picturesDTO.getIconName(), name, isNeedLogin);
            } else {
                // The router fallback always passes link type 3, whatever the picture's own link
                // type is.
                RouterUtils.jumpPageByUrl(context, 3, picturesDTO.getIconName(), picturesDTO.getLink());
            }
        }
        return true;
    }
}
