/*
 * Receives WeChat Pay results and rebroadcasts them on the app's event bus. onCreate builds an
 * IWXAPI with PayManager.wxAppId and hands the launching intent to it, and onNewIntent does the
 * same for later intents. The SDK then calls onResp, which posts a PayResultMsg and closes the
 * screen. Page views are reported to StatisticsManager.
 */
package com.garvodex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

/**
* 微信支付回调Activity
* 
*/
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	api = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent returning the latest delivery rather than
		// the one that first created the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        String result = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + result + ",," + resp.transaction + ",," + resp.errCode);

        
        // Non-payment response types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Status codes are 1 for success, 0 for a general error carrying the SDK's errStr, and
            // -1 for a user cancel; any other error code posts nothing and leaves the activity
            // open.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:    //错误
                    EventBusManager.getInstance().post(new PayResultMsg(0, result));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:    //用户取消
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
            }
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatisticsManager.onPageResume(this, "WXPayEntryActivity");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatisticsManager.onPagePause(this, "WXPayEntryActivity");
	}
}
