/*
 * Wraps Java reflection over BottomAppBar's declared members. field looks up and opens a field,
 * call looks up, opens and invokes a method, and the public helpers build on these to clear or
 * read fields and to call the two translation methods. Every reflective failure, such as a member
 * the library no longer has, is rethrown as an unchecked IllegalStateException, so callers need no
 * try block. Nothing is cached, so each call repeats the lookup.
 */
package app.bottomappbar;

import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the BottomAppBar members that the library keeps private and offers no public way to:
 * its animator slots, its pending menu and its FAB and menu offsets.
 */
public final class BottomAppBarAccess {
    /**
     * getDeclaredField finds only members declared on BottomAppBar itself, not inherited ones, and
     * setAccessible lifts the private check.
     */
    private static Field field(String name) throws ReflectiveOperationException {
        Field field = BottomAppBar.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object call(BottomAppBar bar, String name, Class<?>[] types, Object... args) {
        try {
            Method method = BottomAppBar.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(bar, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes null into the field the caller names, so that field must be of a reference type.
     */
    public static void clear(BottomAppBar bar, String animatorField) {
        try {
            field(animatorField).set(bar, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int pendingMenu(BottomAppBar bar) {
        try {
            return field("pendingMenuResId").getInt(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static float fabTranslationX(BottomAppBar bar, int mode) {
        // invoke returns the result boxed as an Object, which the cast unboxes to float; mode is
        // boxed into args and matched against the int.class parameter.
        return (float) call(bar, "getFabTranslationX", new Class<?>[] {int.class}, mode);
    }

    public static int menuTranslationX(BottomAppBar bar, ActionMenuView menuView, int mode, boolean fabAttached) {
        return (int) call(bar, "getActionMenuViewTranslationX",
                new Class<?>[] {ActionMenuView.class, int.class, boolean.class}, menuView, mode, fabAttached);
    }
}
