/*
 * Click handler that reads the "normal_update" JSON string from the RemoteConfig singleton,
 * creating the singleton first if needed. It parses title, message, buttonName and package from
 * that string and passes them to showUpdateDialog together with the activity's support
 * FragmentManager. Nothing happens if the string is null or empty.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import config.RemoteConfig;

import com.evrenex.valentineday.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public UpdateDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The singleton is created lazily on first use, so this click works even if nothing has
        // created RemoteConfig before.
        if (RemoteConfig.instance == null) {
            RemoteConfig.instance = new RemoteConfig();
        }
        RemoteConfig manager = RemoteConfig.instance;
        if (manager != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            String updateJson = manager.getString("normal_update");
            // A missing or empty value skips the dialog entirely, with no error shown to the user.
            if (updateJson != null && updateJson.length() > 0) {
                // getString throws JSONException when a key is absent, so all four keys are
                // required. For example, {"title":"t","message":"m","buttonName":"b"} without
                // "package" is only logged and no dialog appears.
                try {
                    JSONObject object = new JSONObject(updateJson);
                    String title = object.getString("title");
                    String message = object.getString("message");
                    String buttonName = object.getString("buttonName");
                    String packageName = object.getString("package");
                    Intrinsics.checkNotNullExpressionValue(title, "title");
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    Intrinsics.checkNotNullExpressionValue(buttonName, "buttonName");
                    // Argument order matters: packageName comes before buttonName here, the
                    // reverse of the order in which they were read.
                    manager.showUpdateDialog(title, message, packageName, buttonName, true, fragmentManager);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
