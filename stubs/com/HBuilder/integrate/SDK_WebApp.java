// Stand-in for the app's Activity that shows the web app.
package com.HBuilder.integrate;

public class SDK_WebApp extends android.app.Activity {
}
