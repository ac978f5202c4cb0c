// Stand-in for the 5+ runtime's plug-in base class.
package io.dcloud.common.DHInterface;

import android.content.Context;
import android.os.Bundle;

public class StandardFeature {
	public void onStart(Context context, Bundle state, String[] args) {
	}
}
