package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Plain stand-in for Umeng share's WeChat callback page (share-wx, served by no registry here):
 * a share/sign-in service that is not rebuilt; it only lets WXEntryActivity run.
 */
public class WXCallbackActivity extends Activity {
}
