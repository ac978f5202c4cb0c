package com.getui.plugins;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The service that the push SDK runs in.
public class DemoPushService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
