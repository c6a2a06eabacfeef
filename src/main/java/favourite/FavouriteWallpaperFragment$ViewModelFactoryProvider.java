package favourite;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Uses the owner's default factory when it offers one.
 */
public final class FavouriteWallpaperFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
   public final r9.d_2 lazy;

   public FavouriteWallpaperFragment$ViewModelFactoryProvider(r9.d_2 lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public Object invoke() {
      ViewModelStoreOwner owner = y0_2.c(this.lazy);
      HasDefaultViewModelProviderFactory viewModelStore = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
      CreationExtras viewModelFactory = (viewModelStore != null) ? viewModelStore.getDefaultViewModelCreationExtras() : null;
      // CreationExtras.Empty is the fallback when the owner has no default extras or returns null.
      return (viewModelFactory != null) ? viewModelFactory : CreationExtras.Empty.INSTANCE;
   }
}
