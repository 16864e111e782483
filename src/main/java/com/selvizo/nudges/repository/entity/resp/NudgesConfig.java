/*
 * Holds one nudge's display configuration, keeping each style section (title, body, image, buttons
 * and so on) as a raw JSON string and turning it into a typed object on demand with GsonUtils. A
 * second JSON string, appExtInfo, is parsed once into NudgesAppExInfo. That object then feeds the
 * getters for class name, tag, resource id, item position, content description and the view-reuse
 * flag, and overrides whatever their setters stored. The show state is kept as an int and exposed
 * as a ShowStatus, and setting it through the enum also writes the whole object back through the
 * nudges data helper.
 */
package com.selvizo.nudges.repository.entity.resp;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.nudges.entity.ShowStatus;
import com.selvizo.nudges.util.DxpNudgesUtil;

/**
 * Fields are public and also have accessors, so a deserializer or caller can fill them either way;
 * the typed getters below read the public string fields directly.
 */
public class NudgesConfig{
    public String campaignCode;
    public String campaignId;
    public String nudgesId;
    public String nudgesName;
    public String channelCode;
    /**
     * Width and height stay as strings; nothing in this class parses them.
     */
    public String height;
    public String width;
    public String adviceCode;
    public String nudgesType;
    public String pageName; //需要展示此样式的页面名称
    public String findIndex; //需要展示此样式的页面指定的View View的ID或者
    public String position; // 指定的View的位置 参考Gravity 位置
    public String background;
    public String backdrop;

    public String border;

    public String dismiss;

    public String title;

    public String body;

    public String image;

    public String video;

    public String buttons;

    public String dismissButton;

    public String ownProp;

    /**
     * Stored code of the show state: 0, 1 and 2 map to UN_SHOW, SHOWING and SHOWED in
     * getShowStatus, and any other value reads as UN_SHOW.
     */
    public int showStatus;


    public String campaignExpDate;


    public String contactId;

    public int source=0;


    /**
     * Typed directly, unlike the JSON string sections above, so no parse step applies to it.
     */
    public SingleNudgesFrequency frequency;

    public int messageId;


    /**
     * Typed forms of the JSON string fields. Each one is overwritten by its getter on every call
     * when the matching string is non-empty. Setting the string alone does not update it until
     * that getter runs.
     */
    public NudgesConfigBackDrop nudgesConfigBackDrop;


    public NudgesConfigOwnProp nudgesConfigOwnProp;
    public  NudgesConfigImage nudgesConfigImage;
    public  NudgesConfigVideo nudgesConfigVideo;
    public  NudgesConfigTitle nudgesConfigTitle;
    public  NudgesConfigBody nudgesConfigBody;
    public  NudgesConfigPosition nudgesConfigPosition;
    public  NudgesConfigButtons nudgesConfigButtons;
    public  NudgesConfigDismissButton nudgesConfigDismissButton;
    public  NudgesConfigBackGround nudgesConfigBackGround;
    public  NudgesConfigBorder nudgesConfigBorder;
    /**
     * Filled from ownProp, the same string that feeds nudgesConfigOwnProp, but parsed into a
     * different type.
     */
    public  NudgesConfigNps nudgesConfigNps;
    /**
     * Raw JSON for NudgesAppExInfo; getNudgesAppExInfo parses it lazily and caches the result in
     * nudgesAppExInfo.
     */
    private String appExtInfo;
    private NudgesAppExInfo nudgesAppExInfo;
    /**
     * These values come from nudgesAppExInfo whenever it can be obtained. A value set here only
     * holds until a getter finds parsed app-ext info and overwrites it.
     */
    private String parentClassName;
    /**
     * -1 is what getItemPosition returns when neither app-ext info nor setItemPosition supplied a
     * value.
     */
    private int itemPosition=-1;
    private String className;
    private String reuseViewFindIndex; //复用的View的查找

    private String tag; //复用的View或者自定义控件tag的查询
    private String resId;

    private boolean isReuseView=false;
    public String freByPass;
    public long batchId;
    public long id;  //sqlite id


    public int processId;
    public int flowId;

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getFreByPass() {
        return freByPass;
    }

    public void setFreByPass(String freByPass) {
        this.freByPass = freByPass;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Parses ownProp again on every call when it is non-empty, replacing the cached object. With a
     * null or empty string, or when parsing throws, it returns whatever nudgesConfigOwnProp
     * already held, which may be null or an older parse. The exception is logged and swallowed, so
     * callers never see an error.
     */
    public NudgesConfigOwnProp getNudgesConfigOwnProp() {
        try {
            if (!StringUtils.isEmpty(ownProp)) {
                nudgesConfigOwnProp = GsonUtils.fromJson(ownProp, NudgesConfigOwnProp.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig ownProp parse failed", e);
        }
        return nudgesConfigOwnProp;
    }

    /**
     * Plain counter with accessors only; nothing in this class changes it.
     */
    private int remainTimes;


    public int getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }

    /**
     * Uses the cached app-ext object, or asks getNudgesAppExInfo to parse appExtInfo. The
     * setClassName value comes back only when neither is available. For example, setClassName("A")
     * followed by parsed info whose class name is "B" returns "B", and the field is left as "B".
     */
    public String getClassName() {
        if (nudgesAppExInfo!=null){
            className=nudgesAppExInfo.getClassName();
        }else{
            nudgesAppExInfo=getNudgesAppExInfo();
            if (nudgesAppExInfo!=null){
                className=nudgesAppExInfo.getClassName();
            }
        }
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Same lookup as getClassName; without app-ext info it returns the last setReuseView value,
     * false by default.
     */
    public boolean isReuseView() {
        if (nudgesAppExInfo!=null){
            isReuseView=nudgesAppExInfo.isReuseView();
        }else{
            nudgesAppExInfo=getNudgesAppExInfo();
            if (nudgesAppExInfo!=null){
                isReuseView=nudgesAppExInfo.isReuseView();
            }
        }
        return isReuseView;
    }

    public void setReuseView(boolean reuseView) {
        isReuseView = reuseView;
    }

    /**
     * Same lookup as getClassName, for the reuse-view find index.
     */
    public String getReuseViewFindIndex() {
        if (nudgesAppExInfo!=null){
            reuseViewFindIndex=nudgesAppExInfo.getReuseViewFindIndex();
        }else{
            nudgesAppExInfo=getNudgesAppExInfo();
            if (nudgesAppExInfo!=null){
                reuseViewFindIndex=nudgesAppExInfo.getReuseViewFindIndex();
            }
        }
        return reuseViewFindIndex;
    }

    public void setReuseViewFindIndex(String reuseViewFindIndex) {
        this.reuseViewFindIndex = reuseViewFindIndex;
    }

    /**
     * Same lookup as getClassName, for the tag.
     */
    public String getTag() {
        if (nudgesAppExInfo!=null){
            tag=nudgesAppExInfo.getTag();
        }else{
            nudgesAppExInfo=getNudgesAppExInfo();
            if (nudgesAppExInfo!=null){
                tag=nudgesAppExInfo.getTag();
            }
        }
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Same lookup as getClassName, for the resource id, which stays a string.
     */
    public String getResId() {
        if (nudgesAppExInfo!=null){
            resId=nudgesAppExInfo.getResId();
        }else{
            nudgesAppExInfo=getNudgesAppExInfo();
            if (nudgesAppExInfo!=null){
                resId=nudgesAppExInfo.getResId();
            }
        }
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
    /**
     * Same lookup as getClassName, for the parent class name.
     */
    public String getParentClassName() {
        if (nudgesAppExInfo!=null){
            parentClassName=nudgesAppExInfo.getParentClassName();
        }else{
            nudgesAppExInfo=getNudgesAppExInfo();
            if (nudgesAppExInfo!=null){
                parentClassName=nudgesAppExInfo.getParentClassName();
            }
        }
        return parentClassName;
    }

    public void setParentClassName(String parentClassName) {
        this.parentClassName = parentClassName;
    }

    /**
     * Same lookup as getClassName; without app-ext info the result is the last setItemPosition
     * value, or -1.
     */
    public int getItemPosition() {
        if (nudgesAppExInfo!=null){
            itemPosition=nudgesAppExInfo.getItemPosition();
        }else{
            nudgesAppExInfo=getNudgesAppExInfo();
            if (nudgesAppExInfo!=null){
                itemPosition=nudgesAppExInfo.getItemPosition();
            }
        }
        return itemPosition;
    }

    /**
     * Has no backing field and no setter: it returns null when no app-ext info can be obtained.
     */
    public String getContentDescription(){
        String contentDescription=null;
        if (nudgesAppExInfo!=null){
            contentDescription=nudgesAppExInfo.getContentDescription();
        }else{
            nudgesAppExInfo=getNudgesAppExInfo();
            if (nudgesAppExInfo!=null){
                contentDescription=nudgesAppExInfo.getContentDescription();
            }
        }
        return contentDescription;
    }

    /**
     * Overwritten by the next getItemPosition call whenever app-ext info is available.
     */
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * Maps the stored int to the enum; for example, 2 gives SHOWED, while 3 or -1 fall back to
     * UN_SHOW just as 0 does.
     */
    public ShowStatus getShowStatus() {
        if (showStatus==0){
            return ShowStatus.UN_SHOW;
        }else if (showStatus==1){
            return ShowStatus.SHOWING;
        }else if (showStatus==2){
            return ShowStatus.SHOWED;
        }else {
            return ShowStatus.UN_SHOW;
        }
    }

    /**
     * Stores the raw code only and does not persist anything, unlike the ShowStatus overload
     * below.
     */
    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Maps the enum to 0, 1 or 2 and then saves this whole object through the data helper. A value
     * that matches none of the three branches, including null, leaves the stored code unchanged,
     * but the update still runs.
     */
    public void setShowStatus(ShowStatus showStatus) {
        if (showStatus==ShowStatus.UN_SHOW){
            this.showStatus = 0;
        }
        else if (showStatus==ShowStatus.SHOWING){
            this.showStatus = 1;
        }
        else if (showStatus==ShowStatus.SHOWED){
            this.showStatus = 2;
        }

        // Every status change made through the enum reaches storage at once, together with any
        // other fields changed on this object since the last update.
        DxpNudgesUtil.getNudgesDataHelper().update(this);

        // Reads the record back by nudgesId and logs it as JSON, which adds a second data-helper
        // call to each status change.
        LogUtils.d("XXXXXXXXXXXXXXXXXXXXXXXX=" +  GsonUtils.toJson(DxpNudgesUtil.getNudgesDataHelper().getNudgesByNudgesId(getNudgesId())));
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getNudgesId() {
        return nudgesId;
    }

    public void setNudgesId(String nudgesId) {
        this.nudgesId = nudgesId;
    }

    public String getNudgesName() {
        return nudgesName;
    }

    public void setNudgesName(String nudgesName) {
        this.nudgesName = nudgesName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getAdviceCode() {
        return adviceCode;
    }

    public void setAdviceCode(String adviceCode) {
        this.adviceCode = adviceCode;
    }

    public String getNudgesType() {
        return nudgesType;
    }

    public void setNudgesType(String nudgesType) {
        this.nudgesType = nudgesType;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getFindIndex() {
        return findIndex;
    }

    public void setFindIndex(String findIndex) {
        this.findIndex = findIndex;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBorder() {
        return border;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public String getDismiss() {
        return dismiss;
    }

    public void setDismiss(String dismiss) {
        this.dismiss = dismiss;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getButtons() {
        return buttons;
    }

    public void setButtons(String buttons) {
        this.buttons = buttons;
    }

    public String getDismissButton() {
        return dismissButton;
    }

    public void setDismissButton(String dismissButton) {
        this.dismissButton = dismissButton;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading video; on an empty string or
     * a failed parse it returns the previous object.
     */
    public NudgesConfigVideo getNudgesConfigVideo() {
        try {
            if (!StringUtils.isEmpty(video)) {
                nudgesConfigVideo = GsonUtils.fromJson(video, NudgesConfigVideo.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig video parse failed", e);
        }
        return nudgesConfigVideo;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading background.
     */
    public NudgesConfigBackGround getNudgesConfigBackGround() {
        try {
            if (!StringUtils.isEmpty(background)) {
                nudgesConfigBackGround = GsonUtils.fromJson(background, NudgesConfigBackGround.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig background parse failed", e);
        }
        return nudgesConfigBackGround;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading border.
     */
    public NudgesConfigBorder getNudgesConfigBorder() {
        try {
            if (!StringUtils.isEmpty(border)) {
                nudgesConfigBorder = GsonUtils.fromJson(border, NudgesConfigBorder.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig border parse failed", e);
        }
        return nudgesConfigBorder;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading backdrop.
     */
    public NudgesConfigBackDrop getNudgesConfigBackDrop() {
        try {
            if (!StringUtils.isEmpty(backdrop)) {
                nudgesConfigBackDrop = GsonUtils.fromJson(backdrop, NudgesConfigBackDrop.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig backdrop parse failed", e);
        }
        return nudgesConfigBackDrop;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading title.
     */
    public NudgesConfigTitle getNudgesConfigTitle() {
        try {
            if (!StringUtils.isEmpty(title)) {
                nudgesConfigTitle = GsonUtils.fromJson(title, NudgesConfigTitle.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig title parse failed", e);
        }
        return nudgesConfigTitle;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading body.
     */
    public NudgesConfigBody getNudgesConfigBody() {
        try {
            if (!StringUtils.isEmpty(body)) {
                nudgesConfigBody = GsonUtils.fromJson(body, NudgesConfigBody.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig body parse failed", e);
        }
        return nudgesConfigBody;
    }

    /**
     * getPosition returns the raw string, while this returns its parsed form, re-parsed on each
     * call under the same rule as getNudgesConfigOwnProp.
     */
    public NudgesConfigPosition getNudgesConfigPosition() {
        try {
            if (!StringUtils.isEmpty(position)) {
                nudgesConfigPosition = GsonUtils.fromJson(position, NudgesConfigPosition.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig position parse failed", e);
        }
        return nudgesConfigPosition;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading image.
     */
    public NudgesConfigImage getNudgesConfigImage() {
        try {
            if (!StringUtils.isEmpty(image)) {
                nudgesConfigImage = GsonUtils.fromJson(image, NudgesConfigImage.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig image parse failed", e);
        }
        return nudgesConfigImage;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading buttons.
     */
    public NudgesConfigButtons getNudgesConfigButtons() {
        try {
            if (!StringUtils.isEmpty(buttons)) {
                nudgesConfigButtons = GsonUtils.fromJson(buttons, NudgesConfigButtons.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig buttons parse failed", e);
        }
        return nudgesConfigButtons;
    }

    /**
     * Same parse-on-each-call rule as getNudgesConfigOwnProp, reading dismissButton.
     */
    public NudgesConfigDismissButton getNudgesConfigDismissButton() {
        try {
            if (!StringUtils.isEmpty(dismissButton)) {
                nudgesConfigDismissButton = GsonUtils.fromJson(dismissButton, NudgesConfigDismissButton.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig dismissButton parse failed", e);
        }
        return nudgesConfigDismissButton;
    }

    /**
     * Parses ownProp, the same source as getNudgesConfigOwnProp, into NudgesConfigNps, so both
     * objects can come from one string. A failure is logged under the ownProp message, so the log
     * line alone does not tell which of the two parses failed.
     */
    public NudgesConfigNps getNudgesConfigNps() {
        try {
            if (!StringUtils.isEmpty(ownProp)) {
                nudgesConfigNps = GsonUtils.fromJson(ownProp, NudgesConfigNps.class);
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig ownProp parse failed", e);
        }
        return nudgesConfigNps;
    }



    public String getAppExtInfo() {
        return appExtInfo;
    }

    /**
     * Does not clear the cached nudgesAppExInfo, so once that object has been parsed, a new string
     * set here does not change what the app-ext getters return.
     */
    public void setAppExtInfo(String appExtInfo) {
        this.appExtInfo = appExtInfo;
    }

    /**
     * Unlike the style getters, this one caches: it parses only while nudgesAppExInfo is null. If
     * parsing fails, the field stays null, the exception is logged, and the next call tries
     * again.
     */
    public NudgesAppExInfo getNudgesAppExInfo() {

        try {
            if (!StringUtils.isEmpty(appExtInfo)) {
                if (nudgesAppExInfo ==null){
                    nudgesAppExInfo = GsonUtils.fromJson(appExtInfo, NudgesAppExInfo.class);
                }
            }
        }catch (Exception e){
            LogUtils.e("NudgesConfig appExtInfo parse failed", e);
        }
        return nudgesAppExInfo;
    }

    /**
     * Replaces the cached object directly; passing null makes the next app-ext getter parse
     * appExtInfo again.
     */
    public void setNudgesAppExInfo(NudgesAppExInfo nudgesAppExInfo) {
        this.nudgesAppExInfo = nudgesAppExInfo;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public SingleNudgesFrequency getFrequency() {
        return frequency;
    }

    public void setFrequency(SingleNudgesFrequency frequency) {
        this.frequency = frequency;
    }

    public int getFlowId() {
        return flowId;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }

    public String getCampaignExpDate() {
        return campaignExpDate;
    }

    public void setCampaignExpDate(String campaignExpDate) {
        this.campaignExpDate = campaignExpDate;
    }
}
