/*
 * Adds nothing to Umeng's WBShareCallBackActivity, so all its behaviour comes from that base
 * class.
 */
package cn.taltatra.elearns;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
