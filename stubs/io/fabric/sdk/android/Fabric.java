// Stand-in for Fabric, the crash reporting service's setup, which no registry here serves: it
// reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
	public static void with(Context context, Object... kits) {
	}
}
