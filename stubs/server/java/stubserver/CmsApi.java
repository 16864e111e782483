/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/**
 * Page-builder (CMS) pages: a page's detail by page code or by version id (CMSPageDetailResp) and
 * its latest version (CmsVersionResp). The floors are the state's page config.
 */
final class CmsApi {

    static final String NO_PAGE = "40401101";

    private final StubState state;

    private CmsApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        CmsApi cms = new CmsApi(s);
        s.route("POST", "/ecare/cms/page/detail", StubServer.Access.PUBLIC, cms::pageDetail);
        s.route("POST", "/ecare/cms/pageVer/detail", StubServer.Access.PUBLIC, cms::pageVerDetail);
        s.route("POST", "/ecare/cms/page/latest-version", StubServer.Access.PUBLIC, cms::latestVersion);
    }

    /** POST /ecare/cms/page/detail {pageCode}. */
    Reply pageDetail(Req r) {
        String code = r.trimmed("pageCode");
        StubState.CmsPage page = code == null ? null : state.cmsPages.get(code);
        return page == null ? noPage(code) : Reply.ok(json(page));
    }

    /** POST /ecare/cms/pageVer/detail {pageVerId}. */
    Reply pageVerDetail(Req r) {
        String ver = r.trimmed("pageVerId");
        StubState.CmsPage page = null;
        try {
            page = ver == null ? null : state.cmsPageByVer(Long.parseLong(ver));
        } catch (NumberFormatException e) {
            // not a version id: no such page
        }
        return page == null ? noPage(ver) : Reply.ok(json(page));
    }

    /** POST /ecare/cms/page/latest-version {pageCode} : {latestPageVerId}. */
    Reply latestVersion(Req r) {
        String code = r.trimmed("pageCode");
        StubState.CmsPage page = code == null ? null : state.cmsPages.get(code);
        return page == null ? noPage(code) : Reply.ok(obj("latestPageVerId", page.pageVerId));
    }

    private static Reply noPage(String which) {
        return Reply.fail(NO_PAGE, "No page " + which + ".");
    }

    private static Map<String, Object> json(StubState.CmsPage page) {
        List<Map<String, Object>> floors = new ArrayList<>();
        for (Map<String, Object> floor : page.floors) {
            floors.add(obj("pageId", page.pageId, "pageName", page.pageName, "pageVerId", page.pageVerId,
                    "pagerContent", floor));
        }
        return obj("pageId", page.pageId, "pageName", page.pageName, "pageVerId", page.pageVerId,
                "backgroundColor", page.backgroundColor, "pageCompositionList", floors);
    }
}
