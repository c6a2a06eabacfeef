/*
 * Base activity that gives subclasses a long toast helper and two helpers for the slide animations
 * used on forward and back navigation.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evrenex.valentineday.R;

public abstract class BaseActivity extends AppCompatActivity {

    public final void showToast(String msg) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this, (CharSequence) msg, 1).show();
    }

    /**
     * overridePendingTransition only takes effect when called right after finish() or
     * startActivity, so callers must keep that order.
     */
    public final void overrideTransitionBack(Activity activity) {
        activity.overridePendingTransition(R.anim.exit_anim, R.anim.left_to_right);
    }

    public final void overrideTransitionForward(Activity activity) {
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.exit_anim);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
