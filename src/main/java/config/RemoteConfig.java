/*
 * Reads single values from Firebase Remote Config and shows UpdateAppDialog with the text and
 * options the caller passes. Nothing here decides when either one happens.
 */
package config;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import ads.dialog.UpdateAppDialog;

/**
 * The app's remote settings (special_ad, force_update, normal_update) and the update dialog they
 * ask for.
 */
public final class RemoteConfig {
    /**
     * This class never assigns it, so it stays null until it is set from outside.
     */
    public static RemoteConfig instance;

    public String getString(String key) {
        // Reads the value currently active in the Firebase Remote Config singleton. It neither
        // fetches nor activates.
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    public void showUpdateDialog(String title, String message, String packageName, String buttonName,
            boolean cancelable, FragmentManager fragmentManager) {
        // The tag lets the fragment manager find this dialog again later.
        new UpdateAppDialog(title, message, packageName, buttonName, cancelable).show(fragmentManager, "dialog_update_app");
    }
}
