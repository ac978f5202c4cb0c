// Stand-in for the 5+ runtime's page.
package io.dcloud.common.DHInterface;

import android.content.Context;

public interface IWebview {
	Context getContext();

	void evalJS(String js);
}
