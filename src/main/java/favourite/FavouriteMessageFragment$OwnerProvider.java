package favourite;

import androidx.fragment.app.Fragment;

import ba.g_2;

/**
 * Supplies this fragment itself as the owner, so the view model is scoped to the fragment rather
 * than its activity.
 */
public final class FavouriteMessageFragment$OwnerProvider extends g_2 implements aa.a_2 {
    public final Fragment owner;

    public FavouriteMessageFragment$OwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object a() {
        return this.owner;
    }
}
