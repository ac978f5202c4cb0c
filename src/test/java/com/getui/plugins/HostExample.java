/*
 * Fakes the 5+ runtime for tests. The instance is the only open page, stores every script it is
 * asked to evaluate in scripts, and gives the Robolectric application as its context. run plays a
 * host app, and subclasses reuse its fields and run.
 */
package com.getui.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.feature.internal.sdk.SDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Plays the 5+ runtime and its one open page.
@RunWith(RobolectricTestRunner.class)
public class HostExample implements IWebview {
	final Application app = RuntimeEnvironment.getApplication();
	final List<String> scripts = new ArrayList<>();
	final DemoGtPushPlugins plugin = new DemoGtPushPlugins();

	{
		// JUnit makes a new instance for each test, so each test starts with a fresh list that
		// holds only this page. The list is mutable so tests can add pages.
		SDK.webviews = new ArrayList<>(List.of(this));
	}

	public Context getContext() {
		return app;
	}

	public void evalJS(String js) {
		System.out.println("page runs " + js);
		scripts.add(js);
	}

	@Test
	public void run() {
		plugin.onStart(app, null, null);
		// Robolectric runs no service: DemoIntentService, started last, runs here.
		List<Intent> started = shadowOf(app).getAllStartedServices();
		// The last started intent is DemoIntentService's, which holds the clientid extra. Running
		// it produces the receiveClientId event.
		Robolectric.buildService(DemoIntentService.class, started.get(started.size() - 1)).create().startCommand(0, 1);
		System.out.println("getClientId returns " + plugin.getClientId(this, null));
		plugin.stopPush(this, new JSONArray());
		plugin.resume(this, null);
		plugin.destroyPush(this, new JSONArray().put("1"));
	}
}
