package favourite;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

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
      CreationExtras viewModelFactory = (viewModelStore != null) ? viewModelStore.getDefaultViewModelCreationExtras() : null;
      // CreationExtras.Empty is the fallback when the owner has no default extras or returns null.
      return (viewModelFactory != null) ? viewModelFactory : CreationExtras.Empty.INSTANCE;
   }
}
