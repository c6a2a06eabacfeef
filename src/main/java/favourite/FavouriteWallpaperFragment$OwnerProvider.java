/*
 * Returns the fragment it was built with as a zero-argument function, which the view-model lazy
 * uses as its ViewModelStoreOwner; super(0) sets arity zero.
 */
package favourite;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FavouriteWallpaperFragment$OwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public FavouriteWallpaperFragment$OwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return this.owner;
    }
}
