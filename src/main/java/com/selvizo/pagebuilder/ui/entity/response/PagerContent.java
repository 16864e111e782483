/*
 * Holds one page-builder component as plain data: PagerContent carries the component's identity
 * and page context, and its props object carries every setting the class knows of, with nested
 * classes for the images, buttons, menus, news lines, balance items and tap targets inside those
 * settings. Almost every member is a private field with a getter and no setter, so the objects are
 * filled reflectively, for example by Gson, whose @SerializedName appears on the SMS area setting,
 * and then only read. A small set of setters covers the values that can change after the object
 * exists, such as page name and version, balance numbers, icon type ids, picture links and menu
 * entries. Every class implements Serializable with a fixed version, so the whole tree can go
 * through Java serialization as long as each list it holds is serializable too. Beyond getters and
 * setters there are only three link-type parsers and two null-safe Boolean readers.
 */
package com.selvizo.pagebuilder.ui.entity.response;

import com.google.gson.annotations.SerializedName;
import com.selvizo.basemodule.utils.ParseNumberUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One component (floor) of a page-builder (CMS) page: its type, its id and the props the CMS
 * configured for it. pageName and pageVerId are those of the page the component belongs to.
 */
public class PagerContent implements Serializable {

    /**
     * Fixing the stream version at 1 stops Java serialization from deriving one from the class
     * shape, so adding a getter does not make earlier serialized copies unreadable; changing this
     * number makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Has a getter and no setter, so the value can only arrive through reflective filling or
     * deserialization; it stays null when the source has no id.
     */
    private String id;

    /**
     * A free-form string: nothing here checks it against known types, so an unknown or null type
     * is carried through unchanged, and setType can replace it at any time.
     */
    private String type;

    /** Code of a customized component; it selects the binder instead of type. */
    private String componentCode;

    /**
     * Null when the component arrives without props, so callers of getProps must check before
     * reading any setting; the getter returns this same instance, so setHasBg or setTitle called
     * through it change this component.
     */
    private PropsDTO props;

    /**
     * A primitive long with a setter and no getter here; it reads 0 until setPageId is called.
     */
    private long pageId;

    /**
     * pageName stays null until setPageName runs, while the two long fields default to 0, so a
     * component never given its page shows a null name but numeric zeros.
     */
    private String pageName;

    /**
     * Nothing links pageVerId to pageId or pageName; each has its own setter, so calling only some
     * of them leaves the component with mixed page information.
     */
    private long pageVerId;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Overwrites the loaded type; the new value is stored as given, with no check against
     * componentCode.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getComponentCode() {
        return componentCode;
    }

    public PropsDTO getProps() {
        return props;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public long getPageVerId() {
        return pageVerId;
    }

    public void setPageVerId(long pageVerId) {
        this.pageVerId = pageVerId;
    }

    /**
     * A configurable button of the tourist guide page.
     */
    public static class ButtonInfo implements Serializable {

        /**
         * Each nested class needs its own version id, because Java serialization checks every
         * class of the object graph on its own, and every field type here must be Serializable for
         * PagerContent to serialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Button label as loaded; ButtonInfo has no setters at all, so nothing in it can be
         * changed after loading.
         */
        private String name;

        /**
         * A primitive boolean, so when the key is missing isShow returns false; only an explicit
         * true makes it true.
         */
        private boolean show;

        private String textColor;

        /**
         * Integer rather than int, so null means no opacity was configured; unboxing it into an
         * int without a null check throws NullPointerException.
         */
        private Integer textColorOpacity;

        private String bgColor;

        /**
         * Goes with bgColor the way textColorOpacity goes with textColor; color and opacity are
         * separate keys, so either can be present without the other.
         */
        private Integer bgColorOpacity;

        /**
         * Kept as a String; unlike IconBean and PicturesDTO, this class has no numeric reader for
         * it, so each caller parses it and picks its own fallback.
         */
        private String linkType;

        /**
         * Stored independently of linkType; an empty or null linkUrl is returned as is.
         */
        private String linkUrl;

        public String getName() {
            return name;
        }

        public boolean isShow() {
            return show;
        }

        public String getTextColor() {
            return textColor;
        }

        public Integer getTextColorOpacity() {
            return textColorOpacity;
        }

        public String getBgColor() {
            return bgColor;
        }

        public Integer getBgColorOpacity() {
            return bgColorOpacity;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }

    /**
     * Icon configured for one membership level.
     */
    public static class MembershipLevelDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * There is no numeric form of the code here, so "1" and "01" remain two distinct strings.
         */
        private String levelCode;

        /**
         * Reuses PropsDTO.IconBean, so each level icon carries a link and login state like other
         * icons; the list may be null or empty, so taking its first element needs a size check.
         */
        private List<PropsDTO.IconBean> levelIcon;

        public String getLevelCode() {
            return levelCode;
        }

        public List<PropsDTO.IconBean> getLevelIcon() {
            return levelIcon;
        }
    }

    /**
     * The props of a component as configured in the CMS. Colors are color strings with a separate
     * opacity in percent; flags are "Y" / "N"; sizes and spacings are number strings in dp.
     */
    public static class PropsDTO implements Serializable {

        /**
         * While this stays 1, adding or removing fields remains a compatible change for Java
         * serialization; a field missing from an older stream gets the Java default rather than
         * its initializer, so visible would read false there, not true.
         */
        private static final long serialVersionUID = 1L;

        private String accessType;

        /**
         * Icon fields are lists of IconBean even where one image is expected, so their JSON value
         * must be an array; a single object under such a key makes Gson fail with a syntax error.
         */
        private List<IconBean> accountChangePictures;

        private List<IconBean> accountIcon;

        /**
         * Colors are kept as the strings sent, with their opacity in a separate nullable Integer;
         * turning the pair into a drawable color happens outside this class, so a badly formatted
         * color only surfaces there.
         */
        private String accountInfoBgColor;

        private Integer accountInfoBgColorOpacity;

        private String accountInfoId;

        private String accountNumColor;

        private Integer accountNumColorOpacity;

        private List<IconBean> accountPictures;

        /**
         * Buttons of the component in the order sent; each ActionButtonsDTO holds name, link and
         * linkType as strings, with no numeric link-type reader.
         */
        private List<ActionButtonsDTO> actionButtons;

        private String activeTabKey;

        /**
         * A single object, null when no ad slot is configured; it holds only the channel code.
         */
        private AdPlacement adPlacement;

        private String arrowIconColor;

        private Integer arrowIconColorOpacity;

        /**
         * auto is a String, not a boolean, so its truth test depends on the value the reader
         * compares it against.
         */
        private String auto;

        private String balanceColor;

        private Integer balanceColorOpacity;

        private String balanceType;

        private List<IconBean> balIcon;

        private String balOrBillColor;

        private Integer balOrBillColorOpacity;

        private String balOrBillLinkColor;

        private Integer balOrBillLinkColorOpacity;

        /**
         * bannerSettings, floorPictures, newsContent, pictures and the four sheet lists share
         * PicturesDTO, so a change to that class affects every one of them.
         */
        private List<PicturesDTO> bannerSettings;

        private String bgColor;

        private Integer bgColorOpacity;

        /**
         * bgImg is a BgImg, not an IconBean, so it carries a size but no link; the JSON must hold
         * an object here, not an array.
         */
        private BgImg bgImg;

        private String bgStyle;

        /**
         * bgType sits beside bgColor and bgImg; this class does not enforce which of them must be
         * present for a given bgType.
         */
        private String bgType;

        private List<IconBean> billIcon;

        private String blackGoldBalBtnBgColor;

        private Integer blackGoldBalBtnBgColorOpacity;

        /**
         * A single IconBean, unlike the icon lists around it, so its key must hold a JSON object
         * rather than an array; the same holds for every other background image field typed
         * IconBean.
         */
        private IconBean blackGoldBalBtnBgImg;

        private String blackGoldBalBtnBgType;

        private String blackGoldButtonTextColor;

        private Integer blackGoldButtonTextColorOpacity;

        private List<IconBean> blackGoldDashIcon;

        private List<IconBean> blackGoldDashMore;

        private String blackGoldDataBgColor;

        private IconBean blackGoldDataBgImg;

        private String blackGoldDataBgType;

        private String blackGoldDataColor;

        private Integer blackGoldDataColorOpacity;

        /**
         * The sms, voice and data background triples of color, image and type have separate
         * blackGold-prefixed copies; the two sets share no fields, so changing one does not change
         * the other.
         */
        private String blackGoldSmsBgColor;

        private IconBean blackGoldSmsBgImg;

        private String blackGoldSmsBgType;

        private String blackGoldStaticColor;

        private Integer blackGoldStaticColorOpacity;

        private List<IconBean> blackGoldTopUpIcon;

        private String blackGoldVoiceBgColor;

        private IconBean blackGoldVoiceBgImg;

        private String blackGoldVoiceBgType;

        /**
         * Margins and paddings are Strings, so a value like "12" must be parsed by the reader,
         * while horizontalInnerSpacing and imageCorner arrive as ints.
         */
        private String bottomMargin;

        private String bottomPadding;

        private String btnBgColor;

        private Integer btnBgColorOpacity;

        private String btnFontColor;

        private Integer btnFontColorOpacity;

        private String btnFontSize;

        /**
         * btnId and btnName describe one button directly on props, separate from actionButtons and
         * from the ButtonInfo fields.
         */
        private String btnId;

        private String btnName;

        private String bubblesBgColor;

        private Integer bubblesBgColorOpacity;

        private String bubblesFontColor;

        private Integer bubblesFontColorOpacity;

        private String buyColor;

        private Integer buyColorOpacity;

        /**
         * cardCorner and corner are Strings while imageCorner is an int, so the three corner
         * settings need different handling when read.
         */
        private String cardCorner;

        private List<IconBean> changeIcon;

        private String circleBottomBgColor;

        private Integer circleBottomBgColorOpacity;

        private String circleCardColor;

        private Integer circleCardColorOpacity;

        private List<IconBean> circleChangeIcon;

        private String circleDashBgColor;

        private Integer circleDashBgColorOpacity;

        private String circleDataColor;

        private Integer circleDataColorOpacity;

        private List<IconBean> circleDataIcon;

        private List<IconBean> circlePhoneIcon;

        private List<IconBean> circleSmsIcon;

        private String circleStaticColor;

        private Integer circleStaticColorOpacity;

        private List<IconBean> circleVoiceIcon;

        private String configureMode;

        private String contentFontColor;

        private Integer contentFontColorOpacity;

        private String contentFontSize;

        private String contentLineHeight;

        private String contentTitlePosition;

        private String corner;

        private String countdownBg;

        private Integer countdownBgOpacity;

        private String countdownFontColor;

        private Integer countdownFontColorOpacity;

        /**
         * Typed DashBgImgBean, a class with only src, so any size sent with this image is dropped
         * on reading.
         */
        private DashBgImgBean dashBgImg;

        private String dashBgType;

        private String dashboardType;

        private DashBottomBgImgBean dashBottomBgImg;

        private String dashBottomBgType;

        private DashCardBgImgBean dashCardBgImg;

        private String dashCardBgType;

        private List<IconBean> dashLeftPictures;

        private List<IconBean> dashRightPictures;

        private String dashTextColor;

        private Integer dashTextColorOpacity;

        /**
         * Null unless the tap target of the data area is configured; voiceAreaSetting,
         * smsAreaSetting, onPointsSetting and onBoardingSetting follow the same type-plus-URL
         * shape.
         */
        private DataAreaSettingBean dataAreaSetting;

        private String dataBgColor;

        private IconBean dataBgImg;

        private String dataBgType;

        private String dataColor;

        private Integer dataColorOpacity;

        /**
         * News lines in the order sent, as DataSourceDTO; null when absent, so iterating it needs
         * a null check.
         */
        private List<DataSourceDTO> dataSource;

        private List<IconBean> defaultIcon;

        private String desc;

        private String descFontColor;

        private String descFontSize;

        private String direction;

        private String downloadBgColor;

        private Integer downloadBgColorOpacity;

        private List<IconBean> downloadIcon;

        private String downloadIconBgColor;

        private Integer downloadIconBgColorOpacity;

        private String downloadIconColor;

        private Integer downloadIconColorOpacity;

        private String dynamic;

        private String enableVerification;

        /**
         * A String, not a number or date type, so any parsing is left to whoever reads it.
         */
        private String expireTime;

        /**
         * Toolbar tools as name/value pairs; finding one means scanning the list by name, and a
         * name sent twice gives two entries, both kept.
         */
        private List<ExtraTool> extraTool;

        private String fixedBgColor;

        private IconBean fixedBgImg;

        /**
         * Opacity for fixedBgColor although its name lacks Color; under Gson's default naming the
         * field name is the JSON key, so renaming it to match the others would leave it unfilled.
         */
        private Integer fixedBgOpacity;

        private String fixedBgType;

        private String floorName;

        private List<PicturesDTO> floorPictures;

        private String floorStyle;

        private String fontColor;

        private Integer fontColorOpacity;

        /**
         * Its spelling is its JSON key under Gson's default naming, so renaming the field alone
         * would leave it null; the same holds for horizontalOutterMargin, untabColor and the
         * lower-case flags such as isbtnBg.
         */
        private String fontHighLigntColor;

        private Integer fontHighLigntColorOpacity;

        private String hasBackground;

        private String hasBackgroundColor;

        /**
         * hasBg is the only background flag with a setter, so code can switch it after loading
         * while hasBackground, hasBackgroundColor and the other has-flags stay as loaded.
         */
        private String hasBg;

        private String hasCardColor;

        private String hasFixedBg;

        private String hasToolbarBg;

        private String horizontalInnerLeftPadding;

        private String horizontalInnerPadding;

        private String horizontalInnerRightPadding;

        /**
         * An int, so a missing value reads 0 and cannot be told apart from a configured 0, unlike
         * the String spacings that read null when missing.
         */
        private int horizontalInnerSpacing;

        private String horizontalOutterMargin;

        private String iconCardColor;

        private Integer iconCardColorOpacity;

        private String iconColor;

        private String iconFontColor;

        private Integer iconFontColorOpacity;

        private String iconFontSize;

        private String iconStyle;

        /**
         * imageCorner is an int and reads 0 when not sent, so a missing setting and a configured 0
         * look the same.
         */
        private int imageCorner;

        private String imageTitleFontColor;

        private Integer imageTitleFontColorOpacity;

        private String imageTitleFontSize;

        private String imageTitlePosition;

        private String imageTitleSpacing;

        private String indicatorVisible;

        /**
         * Balance items of a dashboard; each InfoListDTO can be changed through setNum and
         * setUnit, and the getter returns this list itself, so those updates land in the props.
         */
        private List<InfoListDTO> infoList;

        private String inputId;

        private String isBanner;

        /**
         * Flag keys are case-sensitive, so isbtnBg, isCountdownbg and isdescFontBold must match
         * the JSON exactly; testing a flag with "Y".equals(value) also copes with null, giving
         * false.
         */
        private String isbtnBg;

        private String isBtnFontBold;

        private String isBtnFontItalic;

        private String isContentFontBold;

        private String isContentFontItalic;

        private String isContentUnderline;

        private String isCountdownbg;

        private String isdescFontBold;

        private String isdescFontItalic;

        /**
         * Unlike the String flags around it, isIconFixed is a nullable Boolean, so using
         * getIsIconFixed() directly in an if throws NullPointerException when the key is absent;
         * Boolean.TRUE.equals avoids that.
         */
        private Boolean isIconFixed;

        private String isIconFontBold;

        private String isIconFontItalic;

        private String isIconNameFontBold;

        private String isIconNameFontItalic;

        private String isImageTitleFontBold;

        private String isImageTitleFontItalic;

        private String isInfiltrating;

        private String isStaticTitleFontBold;

        private String isStaticTitleFontItalic;

        /**
         * isStatusBarColor is the flag while statusBarColor and statusBarOpacity hold the values;
         * the three are independent fields, so the values may be present while the flag is not.
         */
        private String isStatusBarColor;

        private String isStickyTop;

        private String isTabFontBold;

        private String isTabFontItalic;

        private String isTitleBg;

        private String isTitleFontBold;

        private String isTitleFontItalic;

        /**
         * One of five ButtonInfo fields on props, with lowerBtnInfo, rightQuickLinkInfo, skipInfo
         * and upperBtnInfo; each is null when not configured, and its show flag is a separate test
         * from that null check.
         */
        private ButtonInfo leftQuickLinkInfo;

        private String lineColor;

        private Integer lineColorOpacity;

        private ButtonInfo lowerBtnInfo;

        private String mainIconColor;

        private Integer mainIconColorOpacity;

        private String mainTextColor;

        /**
         * maxNum is an int, so it reads 0 when not sent; a caller using it as a limit must decide
         * whether 0 means nothing or no limit, as nothing here tells them apart.
         */
        private int maxNum;

        private List<MembershipLevelDTO> membershipList;

        private String menuStyle;

        private String messageBoxId;

        private List<IconBean> moreIcon;

        private String moreId;

        private String moreLink;

        private String moreLinkId;

        /**
         * The raw String; getMoreLinkTypeByInt gives the numeric reading with its fallback, and
         * there is no setter, so both stay as loaded.
         */
        private String moreLinkType;

        private String moreName;

        private String msgFontSize;

        private String msgName;

        private IconBean myAccountBgImg;

        private String myAccountBgType;

        private String myAccountBtnBgColor;

        private IconBean myAccountBtnBgImg;

        private String myAccountBtnBgType;

        /**
         * A String on props, separate from the per-item loginState and needLogin of pictures and
         * icons; nothing here combines them.
         */
        private String needLogin;

        private List<PicturesDTO> newsContent;

        private String offerCardType;

        private String offerNameFontColor;

        private Integer offerNameFontColorOpacity;

        private OnBoardingSettingBean onBoardingSetting;

        private OnPointsSettingBean onPointsSetting;

        private List<IconBean> periodIcon;

        private List<IconBean> phoneIcon;

        private String phoneNumberBgColor;

        private Integer phoneNumberBgColorOpacity;

        private String phoneNumberColor;

        private Integer phoneNumberColorOpacity;

        private List<PicturesDTO> pictures;

        private List<IconBean> pointsAmountIcon;

        private String pointsColor;

        private Integer pointsColorOpacity;

        private List<IconBean> pointsIcon;

        private String quickAccessColor;

        private Integer quickAccessColorOpacity;

        private ButtonInfo rightQuickLinkInfo;

        private String scanId;

        private List<IconBean> selectOffer;

        private String sheet1;

        /**
         * Two tabs are modelled by the parallel sheet1 and sheet2 groups, each a title, a
         * SheetMenuDTO and two PicturesDTO lists; code handling one group must be repeated for the
         * other, as there is no list of sheets.
         */
        private SheetMenuDTO sheet1Menu;

        private List<PicturesDTO> sheet1MoreMenu;

        private List<PicturesDTO> sheet1Pictures;

        private String sheet2;

        private SheetMenuDTO sheet2Menu;

        private List<PicturesDTO> sheet2MoreMenu;

        private List<PicturesDTO> sheet2Pictures;

        /**
         * Display switches come in three forms: primitive showDesc and showPoint read false when
         * missing, Boolean showIcon, showMore and showTitle read null, and showDue and showPoints
         * are Strings.
         */
        private boolean showDesc;

        private String showDue;

        private Boolean showIcon;

        private Boolean showMore;

        /**
         * showPoint and showPoints are separate keys of different types; a value for one leaves
         * the other at its default.
         */
        private boolean showPoint;

        private String showPoints;

        private Boolean showTitle;

        private String sideMenuId;

        private ButtonInfo skipInfo;

        private String slidingEffect;

        /**
         * The JSON key is SMSAreaSetting with capitals; this Gson annotation maps it onto the
         * lower-camel field, and getSMSAreaSetting returns it.
         */
        @SerializedName("SMSAreaSetting")
        private SMSAreaSettingBean smsAreaSetting;

        private String smsBgColor;

        private IconBean smsBgImg;

        private String smsBgType;

        private String speed;

        private String speedBgColor;

        private Integer speedBgColorOpacity;

        private String speedInfoColor;

        private Integer speedInfoColorOpacity;

        private String speedStaticColor;

        private Integer speedStaticColorOpacity;

        private String speedTextColor;

        private String staticTitleFontColor;

        private Integer staticTitleFontColorOpacity;

        private String staticTitleFontSize;

        private String statusBarColor;

        /**
         * Opacity for statusBarColor, named without Color like fixedBgOpacity and
         * toolbarBgOpacity, so the Color-plus-Opacity naming cannot be relied on to find a color's
         * opacity.
         */
        private Integer statusBarOpacity;

        private String subInfoColor;

        private Integer subInfoColorOpacity;

        private String switchFontBgColor;

        private Integer switchFontBgColorOpacity;

        private String tabFontColor;

        private Integer tabFontColorOpacity;

        private String tabFontSize;

        private String themeType;

        /**
         * title has a setter and can change after loading, while titleText is a separate field
         * with none; the two are not kept in step.
         */
        private String title;

        private String titleBgColor;

        private Integer titleBgColorOpacity;

        private String titleColor;

        private Integer titleColorOpacity;

        private String titleContentSpacing;

        private String titleFontColor;

        private Integer titleFontColorOpacity;

        private String titleFontSize;

        private List<IconBean> titleIcon;

        private String titleIconPosition;

        private String titleLineHeight;

        private String titleText;

        private String toolbarBg;

        private Integer toolbarBgOpacity;

        private String toolbarBgStyle;

        private String topMargin;

        private String topPadding;

        private List<IconBean> topUpIcon;

        private String untabColor;

        /**
         * Pairs with untabColor but carries Font in its name; like every field here without an
         * annotation, its name is the key it is read under.
         */
        private Integer untabFontOpacity;

        private List<IconBean> unVerifiedIcon;

        private String unVerifiedNumBgColor;

        private Integer unVerifiedNumBgColorOpacity;

        private String unVerifiedNumColor;

        private Integer unVerifiedNumColorOpacity;

        private String unVerifiedText;

        private String uploadBgColor;

        private Integer uploadBgColorOpacity;

        private List<IconBean> uploadIcon;

        private String uploadIconBgColor;

        private Integer uploadIconBgColorOpacity;

        private String uploadIconColor;

        private Integer uploadIconColorOpacity;

        private ButtonInfo upperBtnInfo;

        private List<IconBean> verificationIcon;

        private List<IconBean> viewDetailPic;

        /** Whether the component is shown; true when not configured. */
        private boolean visible = true;

        private VoiceAreaSettingBean voiceAreaSetting;

        private String voiceBgColor;

        private IconBean voiceBgImg;

        private String voiceBgType;

        public String getAccessType() {
            return accessType;
        }

        public List<IconBean> getAccountChangePictures() {
            return accountChangePictures;
        }

        public List<IconBean> getAccountIcon() {
            return accountIcon;
        }

        public String getAccountInfoBgColor() {
            return accountInfoBgColor;
        }

        public Integer getAccountInfoBgColorOpacity() {
            return accountInfoBgColorOpacity;
        }

        public String getAccountInfoId() {
            return accountInfoId;
        }

        public String getAccountNumColor() {
            return accountNumColor;
        }

        public Integer getAccountNumColorOpacity() {
            return accountNumColorOpacity;
        }

        public List<IconBean> getAccountPictures() {
            return accountPictures;
        }

        public List<ActionButtonsDTO> getActionButtons() {
            return actionButtons;
        }

        public String getActiveTabKey() {
            return activeTabKey;
        }

        public AdPlacement getAdPlacement() {
            return adPlacement;
        }

        public String getArrowIconColor() {
            return arrowIconColor;
        }

        public Integer getArrowIconColorOpacity() {
            return arrowIconColorOpacity;
        }

        public String getAuto() {
            return auto;
        }

        public String getBalanceColor() {
            return balanceColor;
        }

        public Integer getBalanceColorOpacity() {
            return balanceColorOpacity;
        }

        public String getBalanceType() {
            return balanceType;
        }

        public List<IconBean> getBalIcon() {
            return balIcon;
        }

        public String getBalOrBillColor() {
            return balOrBillColor;
        }

        public Integer getBalOrBillColorOpacity() {
            return balOrBillColorOpacity;
        }

        public String getBalOrBillLinkColor() {
            return balOrBillLinkColor;
        }

        public Integer getBalOrBillLinkColorOpacity() {
            return balOrBillLinkColorOpacity;
        }

        public List<PicturesDTO> getBannerSettings() {
            return bannerSettings;
        }

        public String getBgColor() {
            return bgColor;
        }

        public Integer getBgColorOpacity() {
            return bgColorOpacity;
        }

        public BgImg getBgImg() {
            return bgImg;
        }

        public String getBgStyle() {
            return bgStyle;
        }

        public String getBgType() {
            return bgType;
        }

        public List<IconBean> getBillIcon() {
            return billIcon;
        }

        public String getBlackGoldBalBtnBgColor() {
            return blackGoldBalBtnBgColor;
        }

        public Integer getBlackGoldBalBtnBgColorOpacity() {
            return blackGoldBalBtnBgColorOpacity;
        }

        public IconBean getBlackGoldBalBtnBgImg() {
            return blackGoldBalBtnBgImg;
        }

        public String getBlackGoldBalBtnBgType() {
            return blackGoldBalBtnBgType;
        }

        public String getBlackGoldButtonTextColor() {
            return blackGoldButtonTextColor;
        }

        public Integer getBlackGoldButtonTextColorOpacity() {
            return blackGoldButtonTextColorOpacity;
        }

        public List<IconBean> getBlackGoldDashIcon() {
            return blackGoldDashIcon;
        }

        public List<IconBean> getBlackGoldDashMore() {
            return blackGoldDashMore;
        }

        public String getBlackGoldDataBgColor() {
            return blackGoldDataBgColor;
        }

        public IconBean getBlackGoldDataBgImg() {
            return blackGoldDataBgImg;
        }

        public String getBlackGoldDataBgType() {
            return blackGoldDataBgType;
        }

        public String getBlackGoldDataColor() {
            return blackGoldDataColor;
        }

        public Integer getBlackGoldDataColorOpacity() {
            return blackGoldDataColorOpacity;
        }

        public String getBlackGoldSmsBgColor() {
            return blackGoldSmsBgColor;
        }

        public IconBean getBlackGoldSmsBgImg() {
            return blackGoldSmsBgImg;
        }

        public String getBlackGoldSmsBgType() {
            return blackGoldSmsBgType;
        }

        public String getBlackGoldStaticColor() {
            return blackGoldStaticColor;
        }

        public Integer getBlackGoldStaticColorOpacity() {
            return blackGoldStaticColorOpacity;
        }

        public List<IconBean> getBlackGoldTopUpIcon() {
            return blackGoldTopUpIcon;
        }

        public String getBlackGoldVoiceBgColor() {
            return blackGoldVoiceBgColor;
        }

        public IconBean getBlackGoldVoiceBgImg() {
            return blackGoldVoiceBgImg;
        }

        public String getBlackGoldVoiceBgType() {
            return blackGoldVoiceBgType;
        }

        public String getBottomMargin() {
            return bottomMargin;
        }

        public String getBottomPadding() {
            return bottomPadding;
        }

        public String getBtnBgColor() {
            return btnBgColor;
        }

        public Integer getBtnBgColorOpacity() {
            return btnBgColorOpacity;
        }

        public String getBtnFontColor() {
            return btnFontColor;
        }

        public Integer getBtnFontColorOpacity() {
            return btnFontColorOpacity;
        }

        public String getBtnFontSize() {
            return btnFontSize;
        }

        public String getBtnId() {
            return btnId;
        }

        public String getBtnName() {
            return btnName;
        }

        public String getBubblesBgColor() {
            return bubblesBgColor;
        }

        public Integer getBubblesBgColorOpacity() {
            return bubblesBgColorOpacity;
        }

        public String getBubblesFontColor() {
            return bubblesFontColor;
        }

        public Integer getBubblesFontColorOpacity() {
            return bubblesFontColorOpacity;
        }

        public String getBuyColor() {
            return buyColor;
        }

        public Integer getBuyColorOpacity() {
            return buyColorOpacity;
        }

        public String getCardCorner() {
            return cardCorner;
        }

        public List<IconBean> getChangeIcon() {
            return changeIcon;
        }

        public String getCircleBottomBgColor() {
            return circleBottomBgColor;
        }

        public Integer getCircleBottomBgColorOpacity() {
            return circleBottomBgColorOpacity;
        }

        public String getCircleCardColor() {
            return circleCardColor;
        }

        public Integer getCircleCardColorOpacity() {
            return circleCardColorOpacity;
        }

        public List<IconBean> getCircleChangeIcon() {
            return circleChangeIcon;
        }

        public String getCircleDashBgColor() {
            return circleDashBgColor;
        }

        public Integer getCircleDashBgColorOpacity() {
            return circleDashBgColorOpacity;
        }

        public String getCircleDataColor() {
            return circleDataColor;
        }

        public Integer getCircleDataColorOpacity() {
            return circleDataColorOpacity;
        }

        public List<IconBean> getCircleDataIcon() {
            return circleDataIcon;
        }

        public List<IconBean> getCirclePhoneIcon() {
            return circlePhoneIcon;
        }

        public List<IconBean> getCircleSmsIcon() {
            return circleSmsIcon;
        }

        public String getCircleStaticColor() {
            return circleStaticColor;
        }

        public Integer getCircleStaticColorOpacity() {
            return circleStaticColorOpacity;
        }

        public List<IconBean> getCircleVoiceIcon() {
            return circleVoiceIcon;
        }

        public String getConfigureMode() {
            return configureMode;
        }

        public String getContentFontColor() {
            return contentFontColor;
        }

        public Integer getContentFontColorOpacity() {
            return contentFontColorOpacity;
        }

        public String getContentFontSize() {
            return contentFontSize;
        }

        public String getContentLineHeight() {
            return contentLineHeight;
        }

        public String getContentTitlePosition() {
            return contentTitlePosition;
        }

        public String getCorner() {
            return corner;
        }

        public String getCountdownBg() {
            return countdownBg;
        }

        public Integer getCountdownBgOpacity() {
            return countdownBgOpacity;
        }

        public String getCountdownFontColor() {
            return countdownFontColor;
        }

        public Integer getCountdownFontColorOpacity() {
            return countdownFontColorOpacity;
        }

        public DashBgImgBean getDashBgImg() {
            return dashBgImg;
        }

        public String getDashBgType() {
            return dashBgType;
        }

        public String getDashboardType() {
            return dashboardType;
        }

        public DashBottomBgImgBean getDashBottomBgImg() {
            return dashBottomBgImg;
        }

        public String getDashBottomBgType() {
            return dashBottomBgType;
        }

        public DashCardBgImgBean getDashCardBgImg() {
            return dashCardBgImg;
        }

        public String getDashCardBgType() {
            return dashCardBgType;
        }

        public List<IconBean> getDashLeftPictures() {
            return dashLeftPictures;
        }

        public List<IconBean> getDashRightPictures() {
            return dashRightPictures;
        }

        public String getDashTextColor() {
            return dashTextColor;
        }

        public Integer getDashTextColorOpacity() {
            return dashTextColorOpacity;
        }

        public DataAreaSettingBean getDataAreaSetting() {
            return dataAreaSetting;
        }

        public String getDataBgColor() {
            return dataBgColor;
        }

        public IconBean getDataBgImg() {
            return dataBgImg;
        }

        public String getDataBgType() {
            return dataBgType;
        }

        public String getDataColor() {
            return dataColor;
        }

        public Integer getDataColorOpacity() {
            return dataColorOpacity;
        }

        public List<DataSourceDTO> getDataSource() {
            return dataSource;
        }

        public List<IconBean> getDefaultIcon() {
            return defaultIcon;
        }

        public String getDesc() {
            return desc;
        }

        public String getDescFontColor() {
            return descFontColor;
        }

        public String getDescFontSize() {
            return descFontSize;
        }

        public String getDirection() {
            return direction;
        }

        public String getDownloadBgColor() {
            return downloadBgColor;
        }

        public Integer getDownloadBgColorOpacity() {
            return downloadBgColorOpacity;
        }

        public List<IconBean> getDownloadIcon() {
            return downloadIcon;
        }

        public String getDownloadIconBgColor() {
            return downloadIconBgColor;
        }

        public Integer getDownloadIconBgColorOpacity() {
            return downloadIconBgColorOpacity;
        }

        public String getDownloadIconColor() {
            return downloadIconColor;
        }

        public Integer getDownloadIconColorOpacity() {
            return downloadIconColorOpacity;
        }

        public String getDynamic() {
            return dynamic;
        }

        public String getEnableVerification() {
            return enableVerification;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public List<ExtraTool> getExtraTool() {
            return extraTool;
        }

        public String getFixedBgColor() {
            return fixedBgColor;
        }

        public IconBean getFixedBgImg() {
            return fixedBgImg;
        }

        public Integer getFixedBgOpacity() {
            return fixedBgOpacity;
        }

        public String getFixedBgType() {
            return fixedBgType;
        }

        public String getFloorName() {
            return floorName;
        }

        public List<PicturesDTO> getFloorPictures() {
            return floorPictures;
        }

        public String getFloorStyle() {
            return floorStyle;
        }

        public String getFontColor() {
            return fontColor;
        }

        public Integer getFontColorOpacity() {
            return fontColorOpacity;
        }

        public String getFontHighLigntColor() {
            return fontHighLigntColor;
        }

        public Integer getFontHighLigntColorOpacity() {
            return fontHighLigntColorOpacity;
        }

        public String getHasBackground() {
            return hasBackground;
        }

        public String getHasBackgroundColor() {
            return hasBackgroundColor;
        }

        public String getHasBg() {
            return hasBg;
        }

        /**
         * Stores the given string as is; nothing normalises it, so pass the same form the CMS
         * sends, such as "Y" or "N".
         */
        public void setHasBg(String hasBg) {
            this.hasBg = hasBg;
        }

        public String getHasCardColor() {
            return hasCardColor;
        }

        public String getHasFixedBg() {
            return hasFixedBg;
        }

        public String getHasToolbarBg() {
            return hasToolbarBg;
        }

        public String getHorizontalInnerLeftPadding() {
            return horizontalInnerLeftPadding;
        }

        public String getHorizontalInnerPadding() {
            return horizontalInnerPadding;
        }

        public String getHorizontalInnerRightPadding() {
            return horizontalInnerRightPadding;
        }

        public int getHorizontalInnerSpacing() {
            return horizontalInnerSpacing;
        }

        public String getHorizontalOutterMargin() {
            return horizontalOutterMargin;
        }

        public String getIconCardColor() {
            return iconCardColor;
        }

        public Integer getIconCardColorOpacity() {
            return iconCardColorOpacity;
        }

        public String getIconColor() {
            return iconColor;
        }

        public String getIconFontColor() {
            return iconFontColor;
        }

        public Integer getIconFontColorOpacity() {
            return iconFontColorOpacity;
        }

        public String getIconFontSize() {
            return iconFontSize;
        }

        public String getIconStyle() {
            return iconStyle;
        }

        public int getImageCorner() {
            return imageCorner;
        }

        public String getImageTitleFontColor() {
            return imageTitleFontColor;
        }

        public Integer getImageTitleFontColorOpacity() {
            return imageTitleFontColorOpacity;
        }

        public String getImageTitleFontSize() {
            return imageTitleFontSize;
        }

        public String getImageTitlePosition() {
            return imageTitlePosition;
        }

        public String getImageTitleSpacing() {
            return imageTitleSpacing;
        }

        public String getIndicatorVisible() {
            return indicatorVisible;
        }

        public List<InfoListDTO> getInfoList() {
            return infoList;
        }

        public String getInputId() {
            return inputId;
        }

        public String getIsBanner() {
            return isBanner;
        }

        public String getIsbtnBg() {
            return isbtnBg;
        }

        public String getIsBtnFontBold() {
            return isBtnFontBold;
        }

        public String getIsBtnFontItalic() {
            return isBtnFontItalic;
        }

        public String getIsContentFontBold() {
            return isContentFontBold;
        }

        public String getIsContentFontItalic() {
            return isContentFontItalic;
        }

        public String getIsContentUnderline() {
            return isContentUnderline;
        }

        public String getIsCountdownbg() {
            return isCountdownbg;
        }

        public String getIsdescFontBold() {
            return isdescFontBold;
        }

        public String getIsdescFontItalic() {
            return isdescFontItalic;
        }

        public Boolean getIsIconFixed() {
            return isIconFixed;
        }

        public String getIsIconFontBold() {
            return isIconFontBold;
        }

        public String getIsIconFontItalic() {
            return isIconFontItalic;
        }

        public String getIsIconNameFontBold() {
            return isIconNameFontBold;
        }

        public String getIsIconNameFontItalic() {
            return isIconNameFontItalic;
        }

        public String getIsImageTitleFontBold() {
            return isImageTitleFontBold;
        }

        public String getIsImageTitleFontItalic() {
            return isImageTitleFontItalic;
        }

        public String getIsInfiltrating() {
            return isInfiltrating;
        }

        public String getIsStaticTitleFontBold() {
            return isStaticTitleFontBold;
        }

        public String getIsStaticTitleFontItalic() {
            return isStaticTitleFontItalic;
        }

        public String getIsStatusBarColor() {
            return isStatusBarColor;
        }

        public String getIsStickyTop() {
            return isStickyTop;
        }

        public String getIsTabFontBold() {
            return isTabFontBold;
        }

        public String getIsTabFontItalic() {
            return isTabFontItalic;
        }

        public String getIsTitleBg() {
            return isTitleBg;
        }

        public String getIsTitleFontBold() {
            return isTitleFontBold;
        }

        public String getIsTitleFontItalic() {
            return isTitleFontItalic;
        }

        public ButtonInfo getLeftQuickLinkInfo() {
            return leftQuickLinkInfo;
        }

        public String getLineColor() {
            return lineColor;
        }

        public Integer getLineColorOpacity() {
            return lineColorOpacity;
        }

        public ButtonInfo getLowerBtnInfo() {
            return lowerBtnInfo;
        }

        public String getMainIconColor() {
            return mainIconColor;
        }

        public Integer getMainIconColorOpacity() {
            return mainIconColorOpacity;
        }

        public String getMainTextColor() {
            return mainTextColor;
        }

        public int getMaxNum() {
            return maxNum;
        }

        public List<MembershipLevelDTO> getMembershipList() {
            return membershipList;
        }

        public String getMenuStyle() {
            return menuStyle;
        }

        public String getMessageBoxId() {
            return messageBoxId;
        }

        public List<IconBean> getMoreIcon() {
            return moreIcon;
        }

        public String getMoreId() {
            return moreId;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public String getMoreLinkId() {
            return moreLinkId;
        }

        public String getMoreLinkType() {
            return moreLinkType;
        }

        public String getMoreName() {
            return moreName;
        }

        public String getMsgFontSize() {
            return msgFontSize;
        }

        public String getMsgName() {
            return msgName;
        }

        public IconBean getMyAccountBgImg() {
            return myAccountBgImg;
        }

        public String getMyAccountBgType() {
            return myAccountBgType;
        }

        public String getMyAccountBtnBgColor() {
            return myAccountBtnBgColor;
        }

        public IconBean getMyAccountBtnBgImg() {
            return myAccountBtnBgImg;
        }

        public String getMyAccountBtnBgType() {
            return myAccountBtnBgType;
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public List<PicturesDTO> getNewsContent() {
            return newsContent;
        }

        public String getOfferCardType() {
            return offerCardType;
        }

        public String getOfferNameFontColor() {
            return offerNameFontColor;
        }

        public Integer getOfferNameFontColorOpacity() {
            return offerNameFontColorOpacity;
        }

        public OnBoardingSettingBean getOnBoardingSetting() {
            return onBoardingSetting;
        }

        public OnPointsSettingBean getOnPointsSetting() {
            return onPointsSetting;
        }

        public List<IconBean> getPeriodIcon() {
            return periodIcon;
        }

        public List<IconBean> getPhoneIcon() {
            return phoneIcon;
        }

        public String getPhoneNumberBgColor() {
            return phoneNumberBgColor;
        }

        public Integer getPhoneNumberBgColorOpacity() {
            return phoneNumberBgColorOpacity;
        }

        public String getPhoneNumberColor() {
            return phoneNumberColor;
        }

        public Integer getPhoneNumberColorOpacity() {
            return phoneNumberColorOpacity;
        }

        public List<PicturesDTO> getPictures() {
            return pictures;
        }

        public List<IconBean> getPointsAmountIcon() {
            return pointsAmountIcon;
        }

        public String getPointsColor() {
            return pointsColor;
        }

        public Integer getPointsColorOpacity() {
            return pointsColorOpacity;
        }

        public List<IconBean> getPointsIcon() {
            return pointsIcon;
        }

        public String getQuickAccessColor() {
            return quickAccessColor;
        }

        public Integer getQuickAccessColorOpacity() {
            return quickAccessColorOpacity;
        }

        public ButtonInfo getRightQuickLinkInfo() {
            return rightQuickLinkInfo;
        }

        public String getScanId() {
            return scanId;
        }

        public List<IconBean> getSelectOffer() {
            return selectOffer;
        }

        public String getSheet1() {
            return sheet1;
        }

        public SheetMenuDTO getSheet1Menu() {
            return sheet1Menu;
        }

        public List<PicturesDTO> getSheet1MoreMenu() {
            return sheet1MoreMenu;
        }

        public List<PicturesDTO> getSheet1Pictures() {
            return sheet1Pictures;
        }

        public String getSheet2() {
            return sheet2;
        }

        public SheetMenuDTO getSheet2Menu() {
            return sheet2Menu;
        }

        public List<PicturesDTO> getSheet2MoreMenu() {
            return sheet2MoreMenu;
        }

        public List<PicturesDTO> getSheet2Pictures() {
            return sheet2Pictures;
        }

        public boolean isShowDesc() {
            return showDesc;
        }

        public String getShowDue() {
            return showDue;
        }

        /**
         * Returns the raw Boolean, null when unset; there is no null-safe is-method for showIcon
         * as there is for showTitle and showMore.
         */
        public Boolean getShowIcon() {
            return showIcon;
        }

        /**
         * Raw and possibly null; isShowMore below gives the null-safe reading of the same field.
         */
        public Boolean getShowMore() {
            return showMore;
        }

        public boolean isShowPoint() {
            return showPoint;
        }

        public String getShowPoints() {
            return showPoints;
        }

        public Boolean getShowTitle() {
            return showTitle;
        }

        public String getSideMenuId() {
            return sideMenuId;
        }

        public ButtonInfo getSkipInfo() {
            return skipInfo;
        }

        public String getSlidingEffect() {
            return slidingEffect;
        }

        /**
         * Named with upper-case SMS to match the JSON key, while the field itself is
         * smsAreaSetting.
         */
        public SMSAreaSettingBean getSMSAreaSetting() {
            return smsAreaSetting;
        }

        public String getSmsBgColor() {
            return smsBgColor;
        }

        public IconBean getSmsBgImg() {
            return smsBgImg;
        }

        public String getSmsBgType() {
            return smsBgType;
        }

        public String getSpeed() {
            return speed;
        }

        public String getSpeedBgColor() {
            return speedBgColor;
        }

        public Integer getSpeedBgColorOpacity() {
            return speedBgColorOpacity;
        }

        public String getSpeedInfoColor() {
            return speedInfoColor;
        }

        public Integer getSpeedInfoColorOpacity() {
            return speedInfoColorOpacity;
        }

        public String getSpeedStaticColor() {
            return speedStaticColor;
        }

        public Integer getSpeedStaticColorOpacity() {
            return speedStaticColorOpacity;
        }

        public String getSpeedTextColor() {
            return speedTextColor;
        }

        public String getStaticTitleFontColor() {
            return staticTitleFontColor;
        }

        public Integer getStaticTitleFontColorOpacity() {
            return staticTitleFontColorOpacity;
        }

        public String getStaticTitleFontSize() {
            return staticTitleFontSize;
        }

        public String getStatusBarColor() {
            return statusBarColor;
        }

        public Integer getStatusBarOpacity() {
            return statusBarOpacity;
        }

        public String getSubInfoColor() {
            return subInfoColor;
        }

        public Integer getSubInfoColorOpacity() {
            return subInfoColorOpacity;
        }

        public String getSwitchFontBgColor() {
            return switchFontBgColor;
        }

        public Integer getSwitchFontBgColorOpacity() {
            return switchFontBgColorOpacity;
        }

        public String getTabFontColor() {
            return tabFontColor;
        }

        public Integer getTabFontColorOpacity() {
            return tabFontColorOpacity;
        }

        public String getTabFontSize() {
            return tabFontSize;
        }

        public String getThemeType() {
            return themeType;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Overwrites the configured title in place; since getProps hands out this same props
         * object, every holder of the component sees the new title.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleBgColor() {
            return titleBgColor;
        }

        public Integer getTitleBgColorOpacity() {
            return titleBgColorOpacity;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public Integer getTitleColorOpacity() {
            return titleColorOpacity;
        }

        public String getTitleContentSpacing() {
            return titleContentSpacing;
        }

        public String getTitleFontColor() {
            return titleFontColor;
        }

        public Integer getTitleFontColorOpacity() {
            return titleFontColorOpacity;
        }

        public String getTitleFontSize() {
            return titleFontSize;
        }

        public List<IconBean> getTitleIcon() {
            return titleIcon;
        }

        public String getTitleIconPosition() {
            return titleIconPosition;
        }

        public String getTitleLineHeight() {
            return titleLineHeight;
        }

        public String getTitleText() {
            return titleText;
        }

        public String getToolbarBg() {
            return toolbarBg;
        }

        public Integer getToolbarBgOpacity() {
            return toolbarBgOpacity;
        }

        public String getToolbarBgStyle() {
            return toolbarBgStyle;
        }

        public String getTopMargin() {
            return topMargin;
        }

        public String getTopPadding() {
            return topPadding;
        }

        public List<IconBean> getTopUpIcon() {
            return topUpIcon;
        }

        public String getUntabColor() {
            return untabColor;
        }

        public Integer getUntabFontOpacity() {
            return untabFontOpacity;
        }

        public List<IconBean> getUnVerifiedIcon() {
            return unVerifiedIcon;
        }

        public String getUnVerifiedNumBgColor() {
            return unVerifiedNumBgColor;
        }

        public Integer getUnVerifiedNumBgColorOpacity() {
            return unVerifiedNumBgColorOpacity;
        }

        public String getUnVerifiedNumColor() {
            return unVerifiedNumColor;
        }

        public Integer getUnVerifiedNumColorOpacity() {
            return unVerifiedNumColorOpacity;
        }

        public String getUnVerifiedText() {
            return unVerifiedText;
        }

        public String getUploadBgColor() {
            return uploadBgColor;
        }

        public Integer getUploadBgColorOpacity() {
            return uploadBgColorOpacity;
        }

        public List<IconBean> getUploadIcon() {
            return uploadIcon;
        }

        public String getUploadIconBgColor() {
            return uploadIconBgColor;
        }

        public Integer getUploadIconBgColorOpacity() {
            return uploadIconBgColorOpacity;
        }

        public String getUploadIconColor() {
            return uploadIconColor;
        }

        public Integer getUploadIconColorOpacity() {
            return uploadIconColorOpacity;
        }

        public ButtonInfo getUpperBtnInfo() {
            return upperBtnInfo;
        }

        public List<IconBean> getVerificationIcon() {
            return verificationIcon;
        }

        public List<IconBean> getViewDetailPic() {
            return viewDetailPic;
        }

        /**
         * Returns the primitive, so there is no null case: when filled from JSON, only an explicit
         * false makes it false.
         */
        public boolean getVisible() {
            return visible;
        }

        public VoiceAreaSettingBean getVoiceAreaSetting() {
            return voiceAreaSetting;
        }

        public String getVoiceBgColor() {
            return voiceBgColor;
        }

        public IconBean getVoiceBgImg() {
            return voiceBgImg;
        }

        public String getVoiceBgType() {
            return voiceBgType;
        }

        /**
         * moreLinkType as a number; 1 when it is missing or not a number.
         */
        public int getMoreLinkTypeByInt() {
            // Parses on each call, nothing is cached; because 1 is also the fallback passed in, an
            // unset moreLinkType and one set to "1" give the same result, so callers cannot tell
            // them apart from this value.
            return ParseNumberUtils.parseInt(moreLinkType, 1);
        }

        /**
         * True only when showTitle is configured as true.
         */
        public boolean isShowTitle() {
            // Boolean.TRUE.equals never unboxes: showTitle null gives false instead of a
            // NullPointerException, Boolean.FALSE gives false, Boolean.TRUE gives true.
            return Boolean.TRUE.equals(showTitle);
        }

        /**
         * True only when showMore is configured as true.
         */
        public boolean isShowMore() {
            // The same null-safe test applied to showMore; SheetMenuDTO has its own primitive
            // showMore with an isShowMore of the same name, which reads a different field.
            return Boolean.TRUE.equals(showMore);
        }

        /**
         * The ad slot a component shows ads of.
         */
        public static class AdPlacement implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * The only field of the placement; it stays null if the placement object arrives
             * without it.
             */
            private String adviceChannelCode;

            public String getAdviceChannelCode() {
                return adviceChannelCode;
            }
        }

        /**
         * A button of a component and the page it opens.
         */
        public static class ActionButtonsDTO implements Serializable {

            private static final long serialVersionUID = 1L;

            private String btnName;

            private String link;

            /**
             * link and linkType of an action button are plain strings; there is no
             * getLinkTypeByInt here, so a missing linkType comes back as null rather than a
             * fallback.
             */
            private String linkType;

            public String getBtnName() {
                return btnName;
            }

            public String getLink() {
                return link;
            }

            public String getLinkType() {
                return linkType;
            }
        }

        /**
         * Background image of a component and its size in px.
         */
        public static class BgImg implements Serializable {

            private static final long serialVersionUID = 1L;

            private String src;

            /**
             * Pixel size of the image as ints; both read 0 when not sent, so an aspect ratio
             * computed from them needs a zero check before dividing.
             */
            private int width;

            private int height;

            public String getSrc() {
                return src;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        /**
         * Background image of a dashboard.
         */
        public static class DashBgImgBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * DashBgImgBean, DashBottomBgImgBean and DashCardBgImgBean each hold only src but are
             * separate types, so one cannot be assigned where another is declared.
             */
            private String src;

            public String getSrc() {
                return src;
            }
        }

        /**
         * Background image of the bottom part of a dashboard.
         */
        public static class DashBottomBgImgBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String src;

            public String getSrc() {
                return src;
            }
        }

        /**
         * Background image of the cards of a dashboard.
         */
        public static class DashCardBgImgBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String src;

            public String getSrc() {
                return src;
            }
        }

        /**
         * What a tap on the data area of a dashboard opens.
         */
        public static class DataAreaSettingBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * dataAreaType and dataAreaTypeUrl are independent strings; nothing requires the URL
             * when a type is set, so a reader should handle a null URL.
             */
            private String dataAreaType;

            private String dataAreaTypeUrl;

            public String getDataAreaType() {
                return dataAreaType;
            }

            public String getDataAreaTypeUrl() {
                return dataAreaTypeUrl;
            }
        }

        /**
         * What a tap on the voice area of a dashboard opens.
         */
        public static class VoiceAreaSettingBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String voiceAreaType;

            /**
             * Same type-plus-URL shape as the data area; each area's setting class is separate, so
             * they share no common type for handling.
             */
            private String voiceAreaTypeUrl;

            public String getVoiceAreaType() {
                return voiceAreaType;
            }

            public String getVoiceAreaTypeUrl() {
                return voiceAreaTypeUrl;
            }
        }

        /**
         * What a tap on the SMS area of a dashboard opens.
         */
        public static class SMSAreaSettingBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * Field names start with upper-case SMS and have no annotation, so under Gson's
             * default naming the JSON keys must be SMSAreaType and SMSAreaTypeUrl exactly.
             */
            private String SMSAreaType;

            private String SMSAreaTypeUrl;

            public String getSMSAreaType() {
                return SMSAreaType;
            }

            public String getSMSAreaTypeUrl() {
                return SMSAreaTypeUrl;
            }
        }

        /**
         * What a tap on the points area of a dashboard opens.
         */
        public static class OnPointsSettingBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String onPointsType;

            private String onPointsTypeUrl;

            public String getOnPointsType() {
                return onPointsType;
            }

            public String getOnPointsTypeUrl() {
                return onPointsTypeUrl;
            }
        }

        /**
         * What a tap on the onboarding card of a dashboard opens.
         */
        public static class OnBoardingSettingBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String onBoardingType;

            private String onBoardingTypeUrl;

            public String getOnBoardingType() {
                return onBoardingType;
            }

            public String getOnBoardingTypeUrl() {
                return onBoardingTypeUrl;
            }
        }

        /**
         * One news line of the news component.
         */
        public static class DataSourceDTO implements Serializable {

            private static final long serialVersionUID = 1L;

            private String text;

            private String link;

            /**
             * loginState is kept per news line, so lines in one list can differ in it.
             */
            private String loginState;

            public String getText() {
                return text;
            }

            public String getLink() {
                return link;
            }

            public String getLoginState() {
                return loginState;
            }
        }

        /**
         * A toolbar tool (MessageBox, ChatBox, Scan...) and whether it is shown ("Y").
         */
        public static class ExtraTool implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * Tool name as sent; matching it against a tool is a string comparison, so case and
             * spelling must agree exactly.
             */
            private String name;

            /**
             * Shown-flag as a string, so a missing value is null and equals neither "Y" nor any
             * other flag value.
             */
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * One balance item of a dashboard: its type, texts and colors. num and unit are filled from the
         * balance query.
         */
        public static class InfoListDTO implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * type and typeId are separate strings; IconBean.typeId uses the same name, but
             * nothing here links an item's typeId to an icon's.
             */
            private String type;

            private String typeId;

            private String value;

            private String desc;

            /**
             * hasDesc is a string flag beside desc, so desc may be present while hasDesc is unset,
             * or the reverse.
             */
            private String hasDesc;

            private String link;

            /**
             * A String with a setter; getNum returns whatever the last setNum stored, or the
             * loaded value if setNum was never called.
             */
            private String num;

            /**
             * Set separately from num by setUnit, so a caller updating one must update the other
             * to keep the pair consistent.
             */
            private String unit;

            private String titleColor;

            private Integer titleColorOpacity;

            /**
             * Each item carries its own three colors with opacities, independent of the
             * props-level colors.
             */
            private String highlightColor;

            private Integer highlightColorOpacity;

            private String bottomColor;

            private Integer bottomColorOpacity;

            public String getType() {
                return type;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getValue() {
                return value;
            }

            public String getDesc() {
                return desc;
            }

            public String getHasDesc() {
                return hasDesc;
            }

            public String getLink() {
                return link;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getTitleColor() {
                return titleColor;
            }

            public Integer getTitleColorOpacity() {
                return titleColorOpacity;
            }

            public String getHighlightColor() {
                return highlightColor;
            }

            public Integer getHighlightColorOpacity() {
                return highlightColorOpacity;
            }

            public String getBottomColor() {
                return bottomColor;
            }

            public Integer getBottomColorOpacity() {
                return bottomColorOpacity;
            }
        }

        /**
         * Declares only its version id, so keys read into it are dropped and an instance carries
         * no data.
         */
        public static class SevenDashInfoBean implements Serializable {

            private static final long serialVersionUID = 1L;
        }

        /**
         * An image configured in the CMS, with the page it opens.
         */
        public static class IconBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * Image URL as sent; no check for empty or null is made here.
             */
            private String src;

            private int width;

            private int height;

            private String iconName;

            private String type;

            private String link;

            private String linkId;

            /**
             * IconBean has no setter for linkType, so getLinkTypeByInt reads the value as loaded.
             */
            private String linkType;

            private String loginState;

            /** Balance type the icon stands for: 1 data, 2 voice, 3 SMS; set by the dashboard. */
            private String typeId;

            public String getSrc() {
                return src;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getIconName() {
                return iconName;
            }

            public String getType() {
                return type;
            }

            public String getLink() {
                return link;
            }

            public String getLinkId() {
                return linkId;
            }

            public String getLinkType() {
                return linkType;
            }

            public String getLoginState() {
                return loginState;
            }

            public String getTypeId() {
                return typeId;
            }

            /**
             * The only IconBean setter; the new value replaces the loaded one, so an icon can be
             * tagged after loading.
             */
            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            /**
             * linkType as a number; 1 when it is missing or not a number.
             */
            public int getLinkTypeByInt() {
                // Parsed on each call with 1 as fallback, so an icon with no linkType reports link
                // type 1, the same as one configured "1".
                return ParseNumberUtils.parseInt(linkType, 1);
            }
        }

        /**
         * A picture or video of a component, with the page it opens.
         */
        public static class PicturesDTO implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * id has a setter, so an id can be given to a picture whose data carried none.
             */
            private String id;

            private String src;

            private int width;

            private int height;

            private String iconName;

            private String desc;

            private String imageTitle;

            private String contentText;

            private String source;

            private String link;

            private String linkId;

            private String linkType;

            private String loginState;

            /**
             * needLogin and loginState above are separate keys; only needLogin has a setter.
             */
            private String needLogin;

            private String moreBtnName;

            /**
             * showDetailPage is a String flag, not a boolean, so an absent key reads null.
             */
            private String showDetailPage;

            /**
             * Mini and standard video sources are separate strings and either can be null, so a
             * reader picking one needs a fallback.
             */
            private String miniVideoSrc;

            private String standardVideoSrc;

            private String videoPosterSrc;

            private String videoTitle;

            private String videoDesc;

            /**
             * A picture carries two link buttons for its video, the videoBtn and videoCTA triples
             * of name, link and link type, each with a String link type and no numeric reader.
             */
            private String videoBtnName;

            private String videoBtnLink;

            private String videoBtnLinkType;

            private String videoCTAName;

            private String videoCTALink;

            private String videoCTALinkType;

            /** Height the picture is shown at, worked out once it is loaded; not sent by the CMS. */
            private float scaleHeight;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSrc() {
                return src;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getIconName() {
                return iconName;
            }

            public void setIconName(String iconName) {
                this.iconName = iconName;
            }

            public String getDesc() {
                return desc;
            }

            public String getImageTitle() {
                return imageTitle;
            }

            public String getContentText() {
                return contentText;
            }

            public String getSource() {
                return source;
            }

            public String getLink() {
                return link;
            }

            /**
             * setLink and setLinkType are separate, so changing a picture's target means calling
             * both to keep the pair consistent.
             */
            public void setLink(String link) {
                this.link = link;
            }

            public String getLinkId() {
                return linkId;
            }

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getLoginState() {
                return loginState;
            }

            public void setNeedLogin(String needLogin) {
                this.needLogin = needLogin;
            }

            public String getMoreBtnName() {
                return moreBtnName;
            }

            public String getShowDetailPage() {
                return showDetailPage;
            }

            public String getMiniVideoSrc() {
                return miniVideoSrc;
            }

            public String getStandardVideoSrc() {
                return standardVideoSrc;
            }

            public String getVideoPosterSrc() {
                return videoPosterSrc;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public String getVideoDesc() {
                return videoDesc;
            }

            public String getVideoBtnName() {
                return videoBtnName;
            }

            public String getVideoBtnLink() {
                return videoBtnLink;
            }

            public String getVideoBtnLinkType() {
                return videoBtnLinkType;
            }

            public String getVideoCTAName() {
                return videoCTAName;
            }

            public String getVideoCTALink() {
                return videoCTALink;
            }

            public String getVideoCTALinkType() {
                return videoCTALinkType;
            }

            /**
             * Stores the float as given; as a primitive it reads 0 for a picture whose height was
             * never set.
             */
            public void setScaleHeight(float scaleHeight) {
                this.scaleHeight = scaleHeight;
            }

            /**
             * linkType as a number; 1 when it is missing or not a number.
             */
            public int getLinkTypeByInt() {
                // Unlike IconBean, this class has setLinkType, and the parse runs on every call,
                // so the result follows the latest setLinkType rather than the loaded value.
                return ParseNumberUtils.parseInt(linkType, 1);
            }
        }

        /**
         * The menus of one tab of the quick-access component.
         */
        public static class SheetMenuDTO implements Serializable {

            private static final long serialVersionUID = 1L;

            private String menuType;

            /**
             * allowUserEdit is a String flag, while showMore below is a primitive boolean that
             * reads false when missing.
             */
            private String allowUserEdit;

            private boolean showMore;

            private List<SelectedMenuDTO> selectedMenu;

            public String getMenuType() {
                return menuType;
            }

            public String getAllowUserEdit() {
                return allowUserEdit;
            }

            public boolean isShowMore() {
                return showMore;
            }

            public List<SelectedMenuDTO> getSelectedMenu() {
                return selectedMenu;
            }

            /**
             * Stores the caller's list itself, not a copy, so later changes to that list show
             * here; it must be a Serializable list for the menu to serialize.
             */
            public void setSelectedMenu(List<SelectedMenuDTO> selectedMenu) {
                this.selectedMenu = selectedMenu;
            }

            /**
             * A menu chosen for the tab.
             */
            public static class SelectedMenuDTO implements Serializable {

                private static final long serialVersionUID = 1L;

                /**
                 * menuId is an int, 0 when not sent, while menuCode is text; the two are separate
                 * identifiers and are not cross-checked.
                 */
                private int menuId;

                /**
                 * menuCode, menuName, iconUrl, appUrl and schemaType have setters, so a menu entry
                 * can be rewritten after loading; the other fields stay as loaded.
                 */
                private String menuCode;

                private String menuName;

                /**
                 * Separate from menuName and without a setter, so setMenuName does not change it.
                 */
                private String localMenuName;

                private String menuType;

                private String iconUrl;

                /**
                 * appUrl and webUrl are separate targets; only appUrl has a setter, so rewriting
                 * the app target leaves webUrl untouched.
                 */
                private String appUrl;

                private String webUrl;

                /**
                 * An int with a setter; reads 0 when not sent.
                 */
                private int schemaType;

                /**
                 * isFix, isDefault, isLogin and primaryFlag are String flags, while locked below
                 * is a primitive boolean that reads false when missing.
                 */
                private String isFix;

                private String isDefault;

                private String isLogin;

                private String primaryFlag;

                private boolean locked;

                public int getMenuId() {
                    return menuId;
                }

                public String getMenuCode() {
                    return menuCode;
                }

                public void setMenuCode(String menuCode) {
                    this.menuCode = menuCode;
                }

                public String getMenuName() {
                    return menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

                public String getLocalMenuName() {
                    return localMenuName;
                }

                public String getMenuType() {
                    return menuType;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getAppUrl() {
                    return appUrl;
                }

                public void setAppUrl(String appUrl) {
                    this.appUrl = appUrl;
                }

                public String getWebUrl() {
                    return webUrl;
                }

                public int getSchemaType() {
                    return schemaType;
                }

                public void setSchemaType(int schemaType) {
                    this.schemaType = schemaType;
                }

                public String getIsFix() {
                    return isFix;
                }

                public String getIsDefault() {
                    return isDefault;
                }

                public String getIsLogin() {
                    return isLogin;
                }

                public String getPrimaryFlag() {
                    return primaryFlag;
                }

                public boolean isLocked() {
                    return locked;
                }
            }
        }
    }
}
