package app.bottomappbar;

/**
 * The geometry fields are public and unguarded, so any holder can change them.
 */
public final class BottomBarState extends x6.e_2 implements Cloneable {
	public float radius;
	public float horizontalOffset;
	public float verticalOffset;
	public float margin;
	public float cornerRadius;
}
