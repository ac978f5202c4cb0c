/*
 * When started, it passes the intent's clientid extra to the plugin as a receiveClientId event,
 * then stops itself and asks not to be restarted.
 */
package com.getui.plugins;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The push SDK tells this service what arrives.
public class DemoIntentService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		DemoGtPushPlugins.sendEvent("receiveClientId", intent.getStringExtra("clientid"));
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
