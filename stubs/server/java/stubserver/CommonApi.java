/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.JsonElement;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Start-path endpoints that need no user: system config params, server time, currency, project
 * code, i18n labels, property/theme files, app upgrade checks, menus and ads.
 */
final class CommonApi {

    private final StubServer server;
    private final StubState state;

    CommonApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    // ------------------------------------------------------------------ config and common

    /**
     * GET /ecare/common/system/configParam?configCode= : data {configCode, configValue}, or no data
     * for an unknown code (ConfigService then reports null, as for a missing setting).
     */
    Reply configParam(Req r) {
        String code = r.q("configCode");
        if (code == null || code.trim().isEmpty()) {
            return Reply.fail("40000001", "configCode is required.");
        }
        JsonElement value = state.configValue(code.trim(), server.baseUrl());
        return Reply.ok(value == null ? null : obj("configCode", code.trim(), "configValue", value));
    }

    /** GET /ecare/common/system/configParam/list?configCodes=a,b : data {code: value} for the known codes. */
    Reply configParamList(Req r) {
        String codes = r.q("configCodes");
        if (codes == null || codes.trim().isEmpty()) {
            return Reply.fail("40000001", "configCodes is required.");
        }
        return Reply.ok(configValues(codes));
    }

    /** GET /dxp/common-management/v1/remote-configs?configCodes=a,b : DXP data {code: value} for the known codes. */
    Reply remoteConfigs(Req r) {
        String codes = r.q("configCodes");
        if (codes == null || codes.trim().isEmpty()) {
            return Reply.bare(obj("resultCode", "40000001", "resultMsg", "configCodes is required."));
        }
        return Reply.dxp(configValues(codes));
    }

    /** {code: value} for the known codes of a comma-separated list. */
    private Map<String, Object> configValues(String codes) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String code : codes.split(",")) {
            JsonElement value = state.configValue(code.trim(), server.baseUrl());
            if (value != null) {
                data.put(code.trim(), value);
            }
        }
        return data;
    }

    /** GET /ecare/common/system/dateTime : {dateTime: yyyyMMddHHmmss}. */
    Reply systemDateTime(Req r) {
        return Reply.ok(obj("dateTime", StubState.now()));
    }

    /** GET /ecare/common/currencyType/default : CurrencySymbol. */
    Reply defaultCurrency(Req r) {
        return Reply.ok(obj("savePrecision", state.currencyPrecision, "displayScale", state.currencyScale,
                "currencySymbol", state.currencySymbol, "roundMode", 1, "symbolDisplay", "front"));
    }

    /** GET /ecare/common/project-code : a numeric string. */
    Reply projectCode(Req r) {
        return Reply.ok(state.projectCode);
    }

    // ------------------------------------------------------------------ labels and theme

    /** GET {base}/i18n/app/{appCode}/local.json : bare {language: {key: text}}, merged by the app. */
    Reply i18nLabels(Req r) {
        if (!state.appCode.equals(r.var("appCode"))) {
            return Reply.error(404, "40400000", "No labels for app " + r.var("appCode"));
        }
        return Reply.bare(state.labels);
    }

    /** GET {base}/property/{appCode}/property.json : bare object of the state's properties, merged over the bundled ones. */
    Reply propertyJson(Req r) {
        if (!state.appCode.equals(r.var("appCode"))) {
            return Reply.error(404, "40400000", "No properties for app " + r.var("appCode"));
        }
        return Reply.bare(state.properties);
    }

    /** POST /ecare/theme/pack/list and /ecare/theme/list : {themeList}. */
    Reply themePackList(Req r) {
        return Reply.ok(obj("themeList", state.themes));
    }

    /** POST /ecare/theme/pack/detail {themeId} : {themePackage{packageUrl}, themePreviewList}. */
    Reply themePackDetail(Req r) {
        String themeId = r.trimmed("themeId");
        for (Map<String, Object> theme : state.themes) {
            if (themeId != null && themeId.equals(String.valueOf(theme.get("themeId")))) {
                return Reply.ok(obj("themePackage", obj("packageUrl", theme.get("themeUrl")),
                        "themePreviewList", new ArrayList<>()));
            }
        }
        return Reply.fail("40400101", "Theme not found.");
    }

    /** GET /dxp/theme-management/v1/themes/latest : DXP envelope without data = use the default theme. */
    Reply themeLatest(Req r) {
        return Reply.dxp(null);
    }

    // ------------------------------------------------------------------ app upgrade

    /**
     * The latest version to report: the seeded one, or else the version the caller says it runs
     * (appVersion header), so that no upgrade is offered.
     */
    private String latestFor(Req r, String callerVersion) {
        if (state.latestAppVersion != null) {
            return state.latestAppVersion;
        }
        String v = callerVersion != null ? callerVersion : r.header("appVersion");
        return v == null ? "" : v;
    }

    private boolean newer(String latest, String current) {
        if (latest == null || latest.isEmpty() || current == null || current.isEmpty()) {
            return false;
        }
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** POST /ecare/app/latestVersion {appCode, os} : AppUpgradeRsp. */
    Reply latestVersion(Req r) {
        String latest = latestFor(r, null);
        boolean upgrade = newer(latest, r.header("appVersion"));
        return Reply.ok(obj("appVersion", latest, "downloadUrl", upgrade ? downloadUrl(r.trimmed("os"), latest) : "",
                "isForceUpdate", upgrade && state.forceUpgrade ? "Y" : "N",
                "isPopup", upgrade ? "Y" : "N",
                "releaseBrief", upgrade ? "Version " + latest + " is available." : "",
                "releaseNotes", upgrade ? "New App Version Available" : ""));
    }

    /** GET /ecare/app/v2/latestVersion?os= : AppVersionV2Resp. */
    Reply latestVersionV2(Req r) {
        String latest = latestFor(r, null);
        boolean upgrade = newer(latest, r.header("appVersion"));
        return Reply.ok(obj("appVersion", latest, "downloadUrl", upgrade ? downloadUrl(r.q("os"), latest) : "",
                "releaseDate", StubState.now().substring(0, 8),
                "mandatoryUpdate", upgrade && state.forceUpgrade, "updatePrompt", upgrade));
    }

    /** Where a released version is downloaded for an os ("A" Android, "H" Harmony): served by appDownload. */
    private String downloadUrl(String os, String version) {
        return server.baseUrl() + "/app/download/" + (os == null ? "A" : os) + "/" + version;
    }

    /** GET /app/download/{os}/{version} : the download page of the latest released version. */
    Reply appDownload(Req r) {
        String os = r.var("os");
        if (!r.var("version").equals(state.latestAppVersion) || !("A".equals(os) || "H".equals(os))) {
            return Reply.error(404, "40400000", "No such release.");
        }
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Download</title></head><body>"
                + "<h1>Version " + state.latestAppVersion + "</h1><p>" + ("A".equals(os) ? "Android" : "HarmonyOS")
                + " app " + state.appCode + "</p></body></html>");
    }

    /** POST /ecare/app/version {appCode, os, appVersion} : {releaseBrief} for the caller's version. */
    Reply appVersion(Req r) {
        String v = r.trimmed("appVersion");
        if (v == null) {
            return Reply.fail("40000001", "appVersion is required.");
        }
        return Reply.ok(obj("releaseBrief", "Version " + v));
    }

    // ------------------------------------------------------------------ menus and ads

    /** The number whose menus to show: the given one, else the session's; null for a guest. */
    private StubState.Subscriber subsFor(Req r, String accNbr) {
        if (r.user() == null) {
            return null;
        }
        StubState.Subscriber s = accNbr == null ? null : state.findSubs(r.user(), null, accNbr);
        return s == null ? r.session.current : s;
    }

    /**
     * The menus of a type for a paid flag (the given one, else the number's) and the number's service type: the
     * top-level menus, each group with its entries as children (a group left without entries is not listed), or, asked
     * by codes, the menus of those codes at any level.
     */
    private List<Map<String, Object>> menus(int type, String payMethod, StubState.Subscriber s, List<String> codes, int parent, String language) {
        String paidFlag = payMethod != null && !payMethod.isEmpty() ? payMethod : s == null ? null : s.paidFlag;
        List<Map<String, Object>> out = new ArrayList<>();
        for (StubState.Menu m : state.menus) {
            if (m.menuType != type || (codes == null ? m.parentId != parent : !codes.contains(m.menuCode))) {
                continue;
            }
            if (m.paidFlags != null && (paidFlag == null || !m.paidFlags.contains(paidFlag))) {
                continue;
            }
            if (m.lines != null && (s == null || !m.lines.equals(s.serviceTypeCode))) {
                continue;
            }
            List<Map<String, Object>> children = codes == null ? menus(type, payMethod, s, null, m.menuId, language) : new ArrayList<>();
            if (m.appUrl.isEmpty() && children.isEmpty()) {
                continue;
            }
            out.add(menuJson(m, out.size(), children, type == 11 ? state.tabNames.getOrDefault(language, Map.of()) : Map.of()));
        }
        return out;
    }

    /** One menu in the union of MenuListNewResp.MenuListBean and AllMenuListResp.MenuListBean, named in the caller's language where it has a name. */
    private Map<String, Object> menuJson(StubState.Menu m, int index, List<Map<String, Object>> children, Map<String, String> names) {
        String login = m.needLogin ? "Y" : "N";
        String def = m.isDefault ? "Y" : "N";
        // The bottom tabs (11) draw the app's own icons; the other menus load theirs from the server.
        String icon = m.iconName.isEmpty() || m.menuType == 11 ? "" : server.baseUrl() + "/app/menu-icon/" + m.iconName + ".png";
        return obj("index", index, "menuId", m.menuId, "menuCode", m.menuCode, "menuName", names.getOrDefault(m.menuCode, m.menuName),
                "menuDesc", m.menuDesc, "menuType", String.valueOf(m.menuType),
                "icon", icon, "selectIcon", "", "iconName", m.iconName, "iconUrl", icon, "selectIconUrl", "",
                "appUrl", m.appUrl, "webUrl", m.webUrl, "schemaType", m.schemaType,
                "isLogin", login, "needLogin", login, "isDefault", def, "defaultFlag", def, "fixFlag", def,
                "primaryFlag", m.primary ? "Y" : "N", "children", children);
    }

    /** GET /app/menu-icon/{name}.png : a menu's icon, a plain round badge in a colour of its own. */
    Reply menuIcon(Req r) throws java.io.IOException {
        int hue = Math.floorMod(r.var("name").hashCode(), 360);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(java.awt.Color.getHSBColor(hue / 360f, 0.6f, 0.85f));
        g.fillOval(4, 4, 88, 88);
        g.dispose();
        return png(image);
    }

    /** GET /ecare/menu/menuList/{menuType}?payMethod&accNbr&themeCode : a bare list of menus. */
    Reply menuListByType(Req r) {
        int type;
        try {
            type = Integer.parseInt(r.var("menuType"));
        } catch (NumberFormatException e) {
            return Reply.fail("40000001", "Unknown menu type " + r.var("menuType") + ".");
        }
        return Reply.ok(menus(type, r.q("payMethod"), subsFor(r, r.q("accNbr")), null, 0, r.header("locale")));
    }

    /** POST /ecare/menu/list {menuType, menuCodes} : {menuList}. */
    Reply menuList(Req r) {
        int type;
        try {
            type = Integer.parseInt(r.s("menuType") == null ? "0" : r.s("menuType"));
        } catch (NumberFormatException e) {
            return Reply.fail("40000001", "Unknown menu type " + r.s("menuType") + ".");
        }
        String codes = r.trimmed("menuCodes");
        List<String> codeList = codes == null ? null : Arrays.asList(codes.split("\\s*,\\s*"));
        return Reply.ok(obj("menuList", menus(type, null, subsFor(r, null), codeList, 0, r.header("locale"))));
    }

    /** GET /ecare/ads/list?adPosCode= : the position's banners as one AdBean {adList [{title, adImg, adAppUrl, schemaType}]}, or none. */
    Reply adList(Req r) {
        List<Map<String, Object>> ads = state.adPositions.getOrDefault(r.q("adPosCode"), List.of());
        List<Object> adList = new ArrayList<>();
        for (Map<String, Object> ad : ads) {
            adList.add(obj("title", ad.get("adName"), "adImg", server.baseUrl() + "/app/ad-img/" + ad.get("adImg") + ".png",
                    "adAppUrl", ad.get("adAppUrl"), "schemaType", ad.get("schemaType")));
        }
        return Reply.ok(adList.isEmpty() ? List.of() : List.of(obj("adList", adList)));
    }

    private static Reply png(java.awt.image.BufferedImage image) throws java.io.IOException {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Reply.bytes("image/png", png.toByteArray());
    }

    /** GET /app/ad-img/{name}.png : a banner's picture, a plain wide block in a colour of its own. */
    Reply adImage(Req r) throws java.io.IOException {
        int hue = Math.floorMod(r.var("name").hashCode(), 360);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(750, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor(hue / 360f, 0.55f, 0.8f));
        g.fillRect(0, 0, 750, 200);
        g.dispose();
        return png(image);
    }

    /** POST /ecare/mktAd/list : {mktAdList}. */
    Reply mktAdList(Req r) {
        return Reply.ok(obj("mktAdList", state.ads));
    }
}
