/*
 * Supplies the CreationExtras argument of the view-model lazy, despite the factory in its name,
 * taking them from the owner resolved through the shared Lazy.
 */
package favourite;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class FavouriteWallpaperFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Lazy<ViewModelStoreOwner> lazy;

   public FavouriteWallpaperFragment$ViewModelFactoryProvider(Lazy<ViewModelStoreOwner> lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public Object invoke() {
      // This Lazy is also held by the store provider, so both producers resolve one owner, created
      // by whichever runs first; an owner without HasDefaultViewModelProviderFactory yields null
      // here.
      ViewModelStoreOwner owner = this.lazy.getValue();
      HasDefaultViewModelProviderFactory viewModelStore = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
      CreationExtras viewModelFactory = (viewModelStore != null) ? viewModelStore.getDefaultViewModelCreationExtras() : null;
      // CreationExtras.Empty is the fallback when the owner has no default extras or returns null.
      return (viewModelFactory != null) ? viewModelFactory : CreationExtras.Empty.INSTANCE;
   }
}
