// Stand-in for the push SDK, with no push server behind it.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();
	private Class<?> service;
	private String clientId;

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public void initialize(Context context, Class<?> pushService) {
		service = pushService;
		if (clientId == null) clientId = java.util.UUID.randomUUID().toString();
		turnOnPush(context);
	}

	public void registerPushIntentService(Context context, Class<?> intentService) {
		// This starts the intent service at once, with the id as an extra. The real SDK only
		// registers the class here.
		context.startService(new Intent(context, intentService).putExtra("clientid", clientId));
	}

	public String getClientid(Context context) {
		return clientId;
	}

	public void stopService(Context context) {
		context.stopService(new Intent(context, service));
	}

	public void turnOnPush(Context context) {
		context.startService(new Intent(context, service));
	}
}
