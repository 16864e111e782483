/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.zoloz.video;

/** Encoder settings of the video writer. */
public class VideoConfig {
}
