/*
 * Plain holder for five public float measurements on an EdgeTreatment subclass; it overrides no
 * drawing methods.
 */
package app.bottomappbar;

import com.google.android.material.shape.EdgeTreatment;

public final class BottomBarState extends EdgeTreatment implements Cloneable {
	public float radius;
	public float horizontalOffset;
	public float verticalOffset;
	public float margin;
	public float cornerRadius;
}
