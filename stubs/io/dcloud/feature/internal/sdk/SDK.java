// Stand-in for the 5+ runtime's SDK: its open pages, null until it fills them.
package io.dcloud.feature.internal.sdk;

import io.dcloud.common.DHInterface.IWebview;

import java.util.ArrayList;

public class SDK {
	public static ArrayList<IWebview> webviews;

	public static ArrayList<IWebview> obtainAllIWebview() {
		return webviews;
	}
}
