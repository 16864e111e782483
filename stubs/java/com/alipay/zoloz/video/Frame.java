/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.zoloz.video;

/** One camera frame handed to the video writer. */
public class Frame {
}
