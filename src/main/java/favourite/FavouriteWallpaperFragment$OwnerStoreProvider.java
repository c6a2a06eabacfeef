/*
 * Forwards each invoke() to the wrapped function and returns its result unchanged, so the fragment
 * can pass its owner provider to a Kotlin Lazy.
 */
package favourite;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FavouriteWallpaperFragment$OwnerStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public FavouriteWallpaperFragment$OwnerStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return this.provider.invoke();
    }
}
