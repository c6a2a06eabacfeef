package favourite;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ba.g_2;

/**
 * Uses the owner's default factory when it offers one.
 */
public final class FavouriteWallpaperFragment$ViewModelFactoryProvider extends g_2 implements aa.a_2 {
   public final r9.d_2 lazy;

   public FavouriteWallpaperFragment$ViewModelFactoryProvider(r9.d_2 lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public Object a() {
      ViewModelStoreOwner owner = y0_2.c(this.lazy);
      HasDefaultViewModelProviderFactory viewModelStore = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
      d1.a_2 viewModelFactory = (viewModelStore != null) ? viewModelStore.A() : null;
      // d1.a_2.a_3.b is the fallback when the owner has no default factory or returns null.
      return (viewModelFactory != null) ? viewModelFactory : d1.a_2.a_3.b;
   }
}
