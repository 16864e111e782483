/*
 * Describes one recommended-words creative entry, the element type of MktContactDto's
 * recommendedWordsList, as a Gson-mapped object of twelve strings and one Boolean. Most fields
 * have a chaining method, a getter and a void setter. showCloseButton's setter also returns this,
 * and popupPageURL has only a setter and a getter. equals, hashCode and toString cover all
 * thirteen fields in the same order, and must be updated together with the serialized-name
 * constants at the end.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable so it can travel inside a serialized MktContactDto, whose recommendedWordsList
 * holds instances of this class.
 */
public class MktCreativeInfo implements Serializable {
    /**
     * Fixed at 1; changing it breaks reading instances serialized before the change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key comes from a constant declared at the end of the class; each constant equals its
     * field name, so the JSON key and the Java field name match.
     */
    @SerializedName(SERIALIZED_NAME_RECOMMENDED_WORDS_TYPE)
    private String recommendedWordsType;

    @SerializedName(SERIALIZED_NAME_RECOMMENDED_TITLE)
    private String recommendedTitle;

    @SerializedName(SERIALIZED_NAME_RECOMMENDED_SUB_TITLE)
    private String recommendedSubTitle;

    @SerializedName(SERIALIZED_NAME_RECOMMENDED_WORDS)
    private String recommendedWords;

    @SerializedName(SERIALIZED_NAME_THUMBNAIL)
    private String thumbnail;

    /**
     * clickAction, jumpLink and linkType are stored as free text; nothing here checks that
     * jumpLink is a well-formed link or that the other two hold a known value.
     */
    @SerializedName(SERIALIZED_NAME_CLICK_ACTION)
    private String clickAction;

    @SerializedName(SERIALIZED_NAME_JUMP_LINK)
    private String jumpLink;

    @SerializedName(SERIALIZED_NAME_LINK_TYPE)
    private String linkType;

    @SerializedName(SERIALIZED_NAME_CREATIVE_CODE)
    private String creativeCode;

    @SerializedName(SERIALIZED_NAME_CREATIVE_TYPE)
    private String creativeType;

    @SerializedName(SERIALIZED_NAME_SERVER_URL)
    private String serverUrl;
    /**
     * A Boolean object rather than a primitive, so an absent JSON key leaves it null, a third
     * state separate from true and false that callers must handle before unboxing.
     */
    @SerializedName(SERIALIZED_NAME_SHOW_CLOSE_BUTTON)
    private Boolean showCloseButton;

    /**
     * Its JSON key keeps the uppercase URL exactly, so a payload spelling it popupPageUrl leaves
     * this field null.
     */
    @SerializedName(SERIALIZED_NAME_POPUP_PAGE_URL)
    private String popupPageURL;


    /**
     * Chaining form of setRecommendedWordsType: it assigns and returns this, so several fields can
     * be set in one expression.
     */
    public MktCreativeInfo recommendedWordsType(String recommendedWordsType) {
        this.recommendedWordsType = recommendedWordsType;
        return this;
    }

    /**
     * 推荐语类型
     * @return recommendedWordsType
     */
    public String getRecommendedWordsType() {
        return recommendedWordsType;
    }

    public void setRecommendedWordsType(String recommendedWordsType) {
        this.recommendedWordsType = recommendedWordsType;
    }


    public MktCreativeInfo recommendedTitle(String recommendedTitle) {
        this.recommendedTitle = recommendedTitle;
        return this;
    }

    /**
     * 推荐语标题
     * @return recommendedTitle
     */
    public String getRecommendedTitle() {
        return recommendedTitle;
    }

    public void setRecommendedTitle(String recommendedTitle) {
        this.recommendedTitle = recommendedTitle;
    }


    public MktCreativeInfo recommendedSubTitle(String recommendedSubTitle) {
        this.recommendedSubTitle = recommendedSubTitle;
        return this;
    }

    /**
     * 推荐语副标题
     * @return recommendedSubTitle
     */
    public String getRecommendedSubTitle() {
        return recommendedSubTitle;
    }

    public void setRecommendedSubTitle(String recommendedSubTitle) {
        this.recommendedSubTitle = recommendedSubTitle;
    }


    public MktCreativeInfo recommendedWords(String recommendedWords) {
        this.recommendedWords = recommendedWords;
        return this;
    }

    /**
     * 推荐语内容
     * @return recommendedWords
     */
    public String getRecommendedWords() {
        return recommendedWords;
    }

    public void setRecommendedWords(String recommendedWords) {
        this.recommendedWords = recommendedWords;
    }


    public MktCreativeInfo thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    /**
     * 缩略图
     * @return thumbnail
     */
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }


    public MktCreativeInfo clickAction(String clickAction) {
        this.clickAction = clickAction;
        return this;
    }

    /**
     * 推荐语点击后的行为
     * @return clickAction
     */
    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }


    public MktCreativeInfo jumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
        return this;
    }

    /**
     * 跳转的链接
     * @return jumpLink
     */
    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }


    public MktCreativeInfo linkType(String linkType) {
        this.linkType = linkType;
        return this;
    }

    /**
     * 跳转链接的类型
     * @return linkType
     */
    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }


    public MktCreativeInfo creativeCode(String creativeCode) {
        this.creativeCode = creativeCode;
        return this;
    }

    /**
     * 素材编码
     * @return creativeCode
     */
    public String getCreativeCode() {
        return creativeCode;
    }

    public void setCreativeCode(String creativeCode) {
        this.creativeCode = creativeCode;
    }

    public MktCreativeInfo creativeType(String creativeType) {
        this.creativeType = creativeType;
        return this;
    }

    /**
     * 素材类型
     * @return creativeType
     */
    public String getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(String creativeType) {
        this.creativeType = creativeType;
    }

    public MktCreativeInfo serverUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    /**
     * 服务地址
     * @return serverUrl
     */
    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * 是否在弹出的网页右上角显示“退出”按钮
     */
    public MktCreativeInfo showCloseButton(Boolean showCloseButton) {
        // Stores the value unchanged, so null, false and true stay distinct here and in equals.
        this.showCloseButton = showCloseButton;
        return this;
    }

    public Boolean getShowCloseButton() {
        return showCloseButton;
    }

    /**
     * Returns this, so it chains the same way as showCloseButton; both write the same field.
     */
    public MktCreativeInfo setShowCloseButton(Boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }


    /**
     * popupPageURL has no chaining method, so it is filled only through this setter or by Gson
     * during parsing.
     */
    public void setPopupPageURL(String popupPageURL) {
        this.popupPageURL = popupPageURL;
    }

    public String getPopupPageURL() {
        return popupPageURL;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass instead of instanceof keeps a subclass instance from ever equaling a plain
        // MktCreativeInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MktCreativeInfo creativeInfo = (MktCreativeInfo) o;
        // Objects.equals on every field treats two nulls as equal, but a null showCloseButton and
        // Boolean.FALSE as different. Two entries differing only there are therefore unequal.
        return Objects.equals(recommendedWordsType, creativeInfo.recommendedWordsType) && Objects.equals(recommendedTitle, creativeInfo.recommendedTitle) && Objects.equals(recommendedSubTitle, creativeInfo.recommendedSubTitle) && Objects.equals(recommendedWords, creativeInfo.recommendedWords) && Objects.equals(thumbnail, creativeInfo.thumbnail) && Objects.equals(clickAction, creativeInfo.clickAction) && Objects.equals(jumpLink, creativeInfo.jumpLink) && Objects.equals(linkType, creativeInfo.linkType) && Objects.equals(creativeCode, creativeInfo.creativeCode) && Objects.equals(creativeType, creativeInfo.creativeType) && Objects.equals(serverUrl, creativeInfo.serverUrl) && Objects.equals(showCloseButton, creativeInfo.showCloseButton) && Objects.equals(popupPageURL, creativeInfo.popupPageURL);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal entries share a hash.
        // This also lets MktContactDto's list comparison and hashing rely on it.
        return Objects.hash(recommendedWordsType, recommendedTitle, recommendedSubTitle, recommendedWords, thumbnail, clickAction, jumpLink, linkType, creativeCode, creativeType, serverUrl, showCloseButton, popupPageURL);
    }

    @Override
    public String toString() {
        // One line per field under a class header. When this entry is printed inside
        // MktContactDto's list, the outer toIndentedString shifts these lines four more spaces.
        StringBuilder sb = new StringBuilder();
        sb.append("class MktCreativeInfo {\n");
        sb.append("    recommendedWordsType: ").append(toIndentedString(recommendedWordsType)).append("\n");
        sb.append("    recommendedTitle: ").append(toIndentedString(recommendedTitle)).append("\n");
        sb.append("    recommendedSubTitle: ").append(toIndentedString(recommendedSubTitle)).append("\n");
        sb.append("    recommendedWords: ").append(toIndentedString(recommendedWords)).append("\n");
        sb.append("    thumbnail: ").append(toIndentedString(thumbnail)).append("\n");
        sb.append("    clickAction: ").append(toIndentedString(clickAction)).append("\n");
        sb.append("    jumpLink: ").append(toIndentedString(jumpLink)).append("\n");
        sb.append("    linkType: ").append(toIndentedString(linkType)).append("\n");
        sb.append("    creativeCode: ").append(toIndentedString(creativeCode)).append("\n");
        sb.append("    creativeType: ").append(toIndentedString(creativeType)).append("\n");
        sb.append("    serverUrl: ").append(toIndentedString(serverUrl)).append("\n");
        sb.append("    showCloseButton: ").append(toIndentedString(showCloseButton)).append("\n");
        sb.append("    popupPageURL: ").append(toIndentedString(popupPageURL)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as the word null. Any newline inside a field value, for example in
        // recommendedWords, is followed by four spaces, so "x\ny" prints as "x\n    y".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Public so other code can use the JSON keys without repeating literals. Each must match the
     * incoming key exactly, or Gson leaves that field unset.
     */
    public static final String SERIALIZED_NAME_RECOMMENDED_WORDS_TYPE = "recommendedWordsType";

    public static final String SERIALIZED_NAME_RECOMMENDED_TITLE = "recommendedTitle";

    public static final String SERIALIZED_NAME_RECOMMENDED_SUB_TITLE = "recommendedSubTitle";

    public static final String SERIALIZED_NAME_RECOMMENDED_WORDS = "recommendedWords";

    public static final String SERIALIZED_NAME_THUMBNAIL = "thumbnail";

    public static final String SERIALIZED_NAME_CLICK_ACTION = "clickAction";

    public static final String SERIALIZED_NAME_JUMP_LINK = "jumpLink";

    public static final String SERIALIZED_NAME_LINK_TYPE = "linkType";

    public static final String SERIALIZED_NAME_CREATIVE_CODE = "creativeCode";

    public static final String SERIALIZED_NAME_CREATIVE_TYPE = "creativeType";

    public static final String SERIALIZED_NAME_SERVER_URL = "serverUrl";
    /**
     * The key for the Boolean showCloseButton field; a JSON null or a missing key both leave it
     * null.
     */
    public static final String SERIALIZED_NAME_SHOW_CLOSE_BUTTON = "showCloseButton";

    public static final String SERIALIZED_NAME_POPUP_PAGE_URL = "popupPageURL";
}
