/*
 * Lazily created single holder of the app's private "pref" SharedPreferences and one shared
 * Editor, built by the companion.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsManager {

	public final SharedPreferences prefs;
	public final SharedPreferences.Editor editor;
	public static final PrefsManagerCompanion companion = new PrefsManagerCompanion();
	public static PrefsManager instance;

	public PrefsManager(Context context) {
		// Mode 0 is Context.MODE_PRIVATE.
		prefs = context.getSharedPreferences("pref", 0);
		editor = prefs.edit();
	}

	public static final class PrefsManagerCompanion {
		public final PrefsManager getInstance(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			if (instance == null) {
				// Only the first caller's context is used; later calls return that instance
				// whatever context they pass.
				instance = new PrefsManager(context);
			}
			return instance;
		}
	}
}
