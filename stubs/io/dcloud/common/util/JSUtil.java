// Stand-in for the 5+ runtime's JSUtil.
package io.dcloud.common.util;

import io.dcloud.common.DHInterface.IWebview;

import org.json.JSONObject;

public class JSUtil {
	public static final int OK = 1;

	public static String wrapJsVar(String value, boolean isString) {
		return isString ? JSONObject.quote(value) : value;
	}

	public static void execCallback(IWebview webview, String callbackId, String message, int status, boolean keepCallback) {
		webview.evalJS("plus.bridge.callbackFromNative(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(message)
				+ "," + status + "," + keepCallback + ")");
	}
}
