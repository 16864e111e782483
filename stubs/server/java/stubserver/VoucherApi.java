/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.obj;

/**
 * The promotion service's voucher wallet: a subscriber's vouchers by state (valid, used, expired),
 * a page at a time, and one voucher's details. Its answers are bare (no ecare envelope), as the
 * app reads them.
 */
final class VoucherApi {

    private final StubState state;

    private VoucherApi(StubServer server) {
        this.state = server.state();
    }

    static void register(StubServer s) {
        VoucherApi v = new VoucherApi(s);
        s.route("POST", "/promotion-rest-boot/promotion/voucher/queryUserVoucherInfoList", Access.USER, v::list);
        s.route("POST", "/promotion-rest-boot/promotion/voucher/queryUserVoucherDetail", Access.USER, v::detail);
    }

    /** The user's subscriber the userId names (the app sends the subsId), or null. */
    private StubState.Subscriber holder(Req r) {
        return state.findSubs(r.user(), r.trimmed("userId"), null);
    }

    private Object item(StubState.UserVoucher v) {
        return obj("membershipCouponId", v.membershipCouponId, "voucherInstCode", v.voucherInstCode,
                "voucherName", v.voucherName, "voucherDesc", v.voucherDesc, "voucherFlag", StubState.voucherFlag(v),
                "brandName", v.brandName, "couponCdkey", v.couponCdkey, "createdDate", v.createdDate,
                "effDate", v.effDate, "expDate", v.expDate, "stateDate", v.usedDate, "userId", v.subsId);
    }

    /**
     * POST .../queryUserVoucherInfoList {userId, userType, voucherFlag ("1" all, "2" valid, "3"
     * expired, "4" used), pageInfo{pageNum, pageSize}} : {data{userVoucherInfoList}}.
     */
    Reply list(Req r) {
        StubState.Subscriber s = holder(r);
        if (s == null) {
            return Reply.error(404, "40401501", "No such subscriber.");
        }
        String flag = r.trimmed("voucherFlag");
        int pageNum = 1;
        int pageSize = 10;
        if (r.body.has("pageInfo") && r.body.get("pageInfo").isJsonObject()) {
            pageNum = Math.max(1, r.body.getAsJsonObject("pageInfo").get("pageNum").getAsInt());
            pageSize = Math.max(1, r.body.getAsJsonObject("pageInfo").get("pageSize").getAsInt());
        }
        List<Object> page = new ArrayList<>();
        int seen = 0;
        for (StubState.UserVoucher v : state.userVouchers) {
            if (v.subsId != s.subsId || flag != null && !"1".equals(flag) && !flag.equals(StubState.voucherFlag(v))) {
                continue;
            }
            if (seen++ >= (pageNum - 1) * pageSize && page.size() < pageSize) {
                page.add(item(v));
            }
        }
        return Reply.bare(obj("retCode", "0", "success", true, "data", obj("userVoucherInfoList", page)));
    }

    /** POST .../queryUserVoucherDetail {userId, userType, membershipCouponId} : {data{...}}. */
    Reply detail(Req r) {
        StubState.Subscriber s = holder(r);
        String id = r.trimmed("membershipCouponId");
        for (StubState.UserVoucher v : state.userVouchers) {
            if (s != null && v.subsId == s.subsId && String.valueOf(v.membershipCouponId).equals(id)) {
                return Reply.bare(obj("retCode", "0", "retDesc", "Success", "success", true, "data", item(v)));
            }
        }
        return Reply.error(404, "40401502", "This voucher is not yours.");
    }
}
