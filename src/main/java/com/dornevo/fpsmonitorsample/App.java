/*
 * Application subclass that adds nothing to the framework's own startup.
 */
package com.dornevo.fpsmonitorsample;

import android.app.Application;

public final class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
