/*
 * Fetches a CMS page's layout by page code and fills an inner container with one child view per
 * supported floor. Each constructor inflates view_pb_linear_layout and attaches it at full size.
 * setPbLLData then finds pb_root inside it and requests page detail through the repository. On a
 * successful, non-empty reply it clears the container and appends a PbSinglePicturePosterView for
 * "SinglePost" entries or a PbBannerView for "CarouselPost" entries, styling each with
 * PbBgMarginPaddingUtil. Other types and entries without content are skipped, and errors leave the
 * container unchanged.
 */
package com.selvizo.pagebuilder.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.request.CMSPageDetailReq;
import com.selvizo.pagebuilder.ui.entity.response.CMSPageDetailResp;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.repository.CMSPageRepository;
import com.selvizo.pagebuilder.ui.uibean.ItemBannerData;
import com.selvizo.pagebuilder.ui.uibean.ItemSinglePicturePosterData;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;

import java.util.List;

public class PbLinearLayout extends LinearLayout {

    /**
     * Stored before init() runs, because init inflates with it.
     */
    private Context context;
    public PbLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PbLinearLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with a null parent drops the layout root's own layout attributes, so full-size
        // params are passed explicitly to addView instead.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pb_linear_layout, null);
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

    }

    /**
     * Works only after construction, since pb_root lives in the inflated layout. The result
     * arrives later in the callback, and each successful reply replaces the floors shown before.
     */
    public void setPbLLData(String pbCode) {
        LinearLayout llRoot = findViewById(R.id.pb_root);

        CMSPageDetailReq cmsPageDetailReq = new CMSPageDetailReq();
        cmsPageDetailReq.setPageCode(pbCode);
        CMSPageRepository.getRepository().qryCMSPageDetail(cmsPageDetailReq, new BaseResp.CallBack<CMSPageDetailResp>() {
            @Override
            public void onSuccess(BaseResp<CMSPageDetailResp> resp) {
                // A failed, empty or data-less reply returns without touching llRoot, so earlier
                // floors stay visible.
                if (resp.isSuccess() && resp.getData() != null && resp.getData().getPageCompositionList() != null && !resp.getData().getPageCompositionList().isEmpty()) {
                    List<CMSPageDetailResp.PageCompositionListDTO> pageCompositionList = resp.getData().getPageCompositionList();

                    //加载数据
                    llRoot.removeAllViews();
                    // The index i is the position in the full list, skipped entries included, and
                    // both the banner and the styling utility receive it: for entries [no content,
                    // SinglePost], the poster is styled with i = 1.
                    for (int i = 0; i < pageCompositionList.size(); i++) {
                        PagerContent pagerContent = pageCompositionList.get(i).getPagerContent();
                        if (pagerContent == null) {
                            continue;
                        }
                        // The type match is exact and case-sensitive; TextUtils.equals returns
                        // false for a null type, so such entries fall through both branches.
                        if (TextUtils.equals("SinglePost", pagerContent.getType())) {
                            PbSinglePicturePosterView pbSingPicView = new PbSinglePicturePosterView(getContext());

                            ItemSinglePicturePosterData itemSinglePicturePosterData = new ItemSinglePicturePosterData();
                            itemSinglePicturePosterData.setPagerContent(pageCompositionList.get(i).getPagerContent());
                            pbSingPicView.setData(pbCode, itemSinglePicturePosterData);

                            llRoot.addView(pbSingPicView);
                            // Styling runs after addView, so the child already holds the default
                            // LinearLayout params that llRoot generated for it.
                            PbBgMarginPaddingUtil.initBgMarginPadding(pagerContent, pbSingPicView, pageCompositionList, i);
                        } else if (TextUtils.equals("CarouselPost", pagerContent.getType())) {
                            PbBannerView pbBannerView = new PbBannerView(getContext());

                            ItemBannerData itemBannerData = new ItemBannerData();
                            itemBannerData.setPagerContent(pageCompositionList.get(i).getPagerContent());
                            pbBannerView.setData(i, pbCode, itemBannerData);

                            llRoot.addView(pbBannerView);
                            PbBgMarginPaddingUtil.initBgMarginPadding(pagerContent, pbBannerView, pageCompositionList, i);

                        }
                    }
                }
            }

            // Errors are ignored: no retry, no placeholder, and the old content remains.
            @Override
            public void onError(BaseResp<CMSPageDetailResp> resp) {

            }
        });
    }
}
