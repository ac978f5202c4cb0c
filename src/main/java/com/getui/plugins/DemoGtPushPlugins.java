/*
 * Connects a script-facing plugin to the push service and back. onStart, and initPush when script
 * asks for it, both start the push service and register the intent service; the other
 * script-callable methods read the client id, stop the service or turn push back on. The static
 * sendEvent overloads build a call to a plus.gtplugin function and run it in every webview the SDK
 * reports, so code without a webview reference can still deliver events to pages.
 */
package com.getui.plugins;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.igexin.sdk.PushManager;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;
import io.dcloud.common.util.JSUtil;
import io.dcloud.feature.internal.sdk.SDK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DemoGtPushPlugins extends StandardFeature {
	IWebview webview = null;
	private static final String TAG = "DemoGtPushPlugins";

	@Override
	public void onStart(Context pContext, Bundle pSavedInstanceState, String[] pRuntimeArgs) {
		//初始化个推push服务
		PushManager.getInstance().initialize(pContext, DemoPushService.class);
		//根据push版本做响应的初始化（推荐）
		PushManager.getInstance().registerPushIntentService(pContext, DemoIntentService.class);
		Log.d(TAG,"Getui Sdk init success!!!");
	}

	@SuppressWarnings("unused")
	public void initPush(IWebview webview, JSONArray array){
		Log.d(TAG,"init getui sdk push by user");
		//初始化个推push服务
		PushManager.getInstance().initialize(webview.getContext(), DemoPushService.class);
		//根据push版本做响应的初始化（推荐）
		PushManager.getInstance().registerPushIntentService(webview.getContext(), DemoIntentService.class);
	}
	//获取clientID
	public String getClientId(IWebview webview, JSONArray array){
		String clientId = PushManager.getInstance().getClientid(webview.getContext());
		Log.d(TAG,"getClientId = "+clientId);
		// The client id is wrapped as a JS string value so a synchronous script call gets it back
		// as its return value.
		return JSUtil.wrapJsVar(clientId, true);
	}

	public void destroyPush(IWebview webview, JSONArray array){
		PushManager.getInstance().stopService(webview.getContext());
		// The first argument from script is taken as the callback id, and a success callback whose
		// message is that id prefixed with "whb" is fired on the calling webview.
		String callbackId = array.optString(0);
		JSUtil.execCallback(webview, callbackId, "whb"+callbackId, JSUtil.OK, false);
		Log.d(TAG,"destroy...");
	}

	public void stopPush(IWebview webview, JSONArray array){
		PushManager.getInstance().stopService(webview.getContext());
		String callbackId = array.optString(0);
		Log.d(TAG,"stop...");
	}

	public void resume(IWebview webview, JSONArray array){
		PushManager.getInstance().turnOnPush(webview.getContext());
	}

	public static void sendEvent(String js){
		evalJSAll(js);
	}

	public static void sendEvent(String callback, String js){
		// the argument is passed as a quoted, escaped JS string literal
		String newJs = "plus.gtplugin."+callback+"("+JSONObject.quote(js)+")";
		evalJSAll(newJs);
	}

	public static void sendEvent(String callback, JSONObject js){
		// The object is inlined as a JS object literal, so the callback receives parsed data
		// rather than a string.
		String newJs = "plus.gtplugin."+callback+"("+js+")";
		// Pages whose plus object is not loaded yet would miss the direct call, so the same call
		// is also attached to the plusready event.
		String initJS = "document.addEventListener('plusready',function(){"+
				"plus.gtplugin."+callback+"("+js+")"+
				"},false);";
		evalJSAll(newJs);
		evalJSAll(initJS);
	}

	private static void evalJSAll(String js) {
		ArrayList<IWebview> allWebviews = SDK.obtainAllIWebview();
		// A null list means there is nowhere to run the script, so the event is dropped after
		// logging.
		if (allWebviews == null){
			Log.d(TAG,"webview list is null...");
			return;
		}
		for (IWebview iw : allWebviews) {
			iw.evalJS(js);
		}
	}
}
