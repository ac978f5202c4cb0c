/*
 * Checks the plugin against the fake runtime from HostExample. It checks the scripts the page
 * received and the order of push-service starts and stops, that events reach every open page, and
 * what the notification activity does.
 */
package com.getui.plugins;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.HBuilder.integrate.SDK_WebApp;

import io.dcloud.common.util.JSUtil;
import io.dcloud.feature.internal.sdk.SDK;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class DemoGtPushPluginsTest extends HostExample {
	void assertPushService(boolean started) {
		// Robolectric keeps started and stopped services in separate queues, and each call takes
		// the next entry from one of them, so successive calls check the services in the order
		// they were issued.
		Intent intent = started ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStoppedService();
		assertEquals(DemoPushService.class.getName(), intent.getComponent().getClassName());
	}

	@Override
	@Test
	public void run() { // the example's calls, then initPush
		super.run();
		// The first script must carry the same id that getClientId returns, unquoted.
		assertEquals("plus.gtplugin.receiveClientId(" + plugin.getClientId(this, null) + ")", scripts.get(0));
		assertTrue(scripts.get(1).contains("\"whb1\"," + JSUtil.OK));
		// Two stops are expected, then starts of the push service, DemoIntentService, the push
		// service again, and one more after initPush.
		assertPushService(false);
		assertPushService(false);
		assertPushService(true);
		shadowOf(app).getNextStartedService(); // DemoIntentService
		assertPushService(true);
		plugin.initPush(this, null);
		assertPushService(true);
	}

	@Test
	public void sendEventReachesEveryPage() throws Exception {
		// The page is now listed twice, so each event should be evaluated twice, as the expected
		// list below shows.
		SDK.webviews.add(this);
		DemoGtPushPlugins.sendEvent("a()");
		DemoGtPushPlugins.sendEvent("cb", "x\"y");
		DemoGtPushPlugins.sendEvent("cb", new JSONObject().put("k", 1));
		// For example, the value x"y becomes a JSON string with its quote escaped, while a
		// JSONObject is inlined as its JSON text.
		String text = "plus.gtplugin.cb(\"x\\\"y\")", json = "plus.gtplugin.cb({\"k\":1})";
		assertEquals(List.of("a()", "a()", text, text, json, json), scripts.subList(0, 6));
		// Index 6 is not checked. Index 7 must wrap the JSON event in a plusready handler.
		assertTrue(scripts.get(7).contains("'plusready',function(){" + json + "}"));
		// With no page list, sendEvent must neither throw nor evaluate anything, so the count
		// stays at 8.
		SDK.webviews = null;
		DemoGtPushPlugins.sendEvent("a()");
		assertEquals(8, scripts.size());
	}

	@Test
	public void notificationClickKeepsPayloadAndOpensWebApp() {
		GetuiActivity empty = Robolectric.buildActivity(GetuiActivity.class, new Intent()).create().get();
		GetuiActivity opened = Robolectric.buildActivity(GetuiActivity.class, new Intent().putExtra("payload", "p")).create().get();
		// payload is static, so the value "p" from the second activity is what remains.
		assertEquals("p", GetuiActivity.payload);
		assertEquals(SDK_WebApp.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
		// An intent with no extras must still start an activity.
		assertNotNull(shadowOf(empty).getNextStartedActivity()); // no extras
		assertTrue(opened.isFinishing() && empty.isFinishing());
	}
}
