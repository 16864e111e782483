/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package drabelio.ap.com.toolkit;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.ap.drabelio.hot.reload.ViewLoadService;

/** Access to the SDK's replaceable screen resources. */
public final class R2 {

    private R2() {
    }

    /** The service that resolves the SDK's texts and images. */
    public static ViewLoadService getViewLoadService() {
        return BioServiceManager.getCurrentInstance().getBioService(ViewLoadService.class);
    }
}
