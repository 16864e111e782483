package com.selvizo.basemodule.utils.html;

import android.content.Context;

import java.util.List;

/**
 * Taps on the images and links of text rendered by HtmlText.
 */
public interface OnTagClickListener {

    /**
     * @param imageUrls the sources of all images in the text, in order
     * @param position  the index of the tapped image in imageUrls
     */
    void onImageClick(Context context, List<String> imageUrls, int position);

    /**
     * @param url  the link's href
     * @param text the linked text
     */
    void onLinkClick(Context context, String url, String text);
}
