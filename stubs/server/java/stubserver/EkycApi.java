/* Stand-in for the operator's backend (not available here): a small server on loopback with seeded state. */
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Access;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

import java.util.Base64;

import static stubserver.StubServer.obj;

/**
 * eKYC: the operator's realId initialize and check-result, and the vendor's capture upload that
 * the device SDK makes in between (its stand-in posts the document and face pictures a run
 * supplies). The result is read from the registered documents: the document picture decides the
 * OCR fields, and the face picture matches when it is the holder's portrait. A signed-in user whose
 * own ID (the user's certNbr) and face pass is verified for the credit check (User.creditCheck).
 */
final class EkycApi {

    static final String UPLOAD_PATH = "/realid/sdk/capture";

    private final StubServer server;
    private final StubState state;

    private EkycApi(StubServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(StubServer s) {
        EkycApi ekyc = new EkycApi(s);
        s.route("POST", "/ecare/online/drabelio/realId/initialize", Access.PUBLIC, ekyc::initialize);
        s.route("POST", "/ecare/online/drabelio/realId/checkresult", Access.PUBLIC, ekyc::checkResult);
        s.route("POST", UPLOAD_PATH, Access.PUBLIC, ekyc::capture);
    }

    /** POST …/realId/initialize {bizId, docType, metaInfo, …} : {transactionId, clientCfg}. */
    Reply initialize(Req r) {
        String docType = r.trimmed("docType");
        boolean known = false;
        for (StubState.CertType t : state.certTypes) {
            known |= docType != null && docType.equals(t.externalCertType);
        }
        if (!known) {
            return Reply.fail("40000301", "This ID type can't be verified.");
        }
        if (r.trimmed("metaInfo") == null) {
            return Reply.fail("40000302", "The device information is missing.");
        }
        StubState.EkycCheck c = new StubState.EkycCheck();
        c.transactionId = "TX" + state.newId();
        c.docType = docType;
        state.ekycChecks.put(c.transactionId, c);
        JsonObject cfg = new JsonObject();
        cfg.addProperty("transactionId", c.transactionId);
        cfg.addProperty("uploadUrl", server.baseUrl() + UPLOAD_PATH);
        return Reply.ok(obj("transactionId", c.transactionId, "clientCfg", cfg.toString()));
    }

    /** POST /realid/sdk/capture {transactionId, document, face} (base64 pictures) : what the SDK sends. */
    Reply capture(Req r) {
        StubState.EkycCheck c = state.ekycChecks.get(String.valueOf(r.trimmed("transactionId")));
        if (c == null) {
            return Reply.fail("40400301", "Unknown transaction.");
        }
        String doc = r.trimmed("document");
        String face = r.trimmed("face");
        if (doc == null || face == null) {
            return Reply.fail("40000303", "Both the document and the face picture are needed.");
        }
        c.documentBase64 = doc;
        c.documentSha256 = StubState.sha256(Base64.getDecoder().decode(doc));
        c.faceSha256 = StubState.sha256(Base64.getDecoder().decode(face));
        c.captured = true;
        return Reply.ok(null);
    }

    /**
     * POST …/realId/checkresult {transactionId, isReturnImage} : the document's OCR fields and the
     * face match (Success with score 95 for the holder's portrait, else Failure with 30).
     */
    Reply checkResult(Req r) {
        StubState.EkycCheck c = state.ekycChecks.get(String.valueOf(r.trimmed("transactionId")));
        if (c == null) {
            return Reply.fail("40400301", "Unknown transaction.");
        }
        if (!c.captured) {
            return Reply.fail("40900301", "The identity check has not been completed.");
        }
        StubState.EkycDocument doc = null;
        for (StubState.EkycDocument d : state.ekycDocuments) {
            if (d.pictureSha256.equals(c.documentSha256) && d.docType.equals(c.docType)) {
                doc = d;
            }
        }
        if (doc == null) {
            return Reply.fail("40000304", "The document could not be read. Please try again.");
        }
        boolean faceOk = doc.portraitSha256 != null && doc.portraitSha256.equals(c.faceSha256);
        StubState.User u = r.user();
        if (faceOk && u != null && "UNVERIFIED".equals(u.creditCheck) && u.certNbr != null
                && u.certNbr.equals(doc.ocr.get("ID_NUMBER"))) {
            u.creditCheck = "VERIFIED"; // the signed-in user's own ID and face: identity verified
        }
        boolean images = "Y".equals(r.trimmed("isReturnImage"));
        return Reply.ok(obj("transactionId", c.transactionId,
                "result", obj("resultCode", "SUCCESS", "resultStatus", "S", "resultMessage", "Success"),
                "ekycResult", faceOk ? "Success" : "Failure",
                "extBasicInfo", obj("certType", c.docType, "certName", doc.ocr.get("FULL_NAME")),
                "extFaceInfo", obj("ekycResultFace", faceOk ? "Success" : "Failure", "faceScore", faceOk ? 95.0 : 30.0,
                        "faceLivenessResult", "Success"),
                "extIdInfo", obj("ekycResultDoc", "Success", "ocrResult", doc.ocr,
                        "frontPageImg", images ? c.documentBase64 : null)));
    }
}
