/*
 * Shows no screen of its own: it is opened with extras, stores the "payload" extra in a public
 * static field, logs all extras, starts the main web app activity and finishes right away. The
 * static payload outlives this activity, so other code can read it later.
 */
package com.getui.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.HBuilder.integrate.SDK_WebApp;

import io.dcloud.PandoraEntry;

public class GetuiActivity extends Activity {

	private Context mContext = null;
	public static String payload = "default";
	private static final String TAG = GetuiActivity.class.getName();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		try {
			Intent intent = new Intent(this, PandoraEntry.class);
			intent = new Intent(this, SDK_WebApp.class);
			Log.d(TAG,"GetuiActivity" );
			Bundle bundle = this.getIntent().getExtras();
			// A missing extras bundle is swapped for an empty one so the loop and lookup below do
			// not hit null; payload then becomes null.
			if (bundle == null) bundle = Bundle.EMPTY;
			printBundle(bundle);
			payload = bundle.getString("payload");
			Log.d(TAG,"payload content : " + payload);
			System.out.println(payload + "老城");
			mContext.startActivity(intent);
		} catch (Throwable e) {
			e.printStackTrace();
			Log.e(TAG,e.toString());
		}
		// finish is reached even when the launch throws, so this activity never stays open.
		finish();
	}

	private void printBundle(Bundle bundle) {
		String msg = "Bundle{";
		for (String key : bundle.keySet()) {
			// For a single extra payload=x the message becomes "Bundle{ payload => x; }Bundle".
			msg += " " + key + " => " + bundle.get(key) + ";";
		}
		msg += " }Bundle";
		Log.d(TAG,"Bundle : " + msg);
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG,"GetuiActivity onDestroy");
		super.onDestroy();
	}
}
