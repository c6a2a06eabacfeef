package favourite;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.ViewModelStore;

import ba.g_2;

import j5.e00;

/**
 * Supplies the view model store of the owner the shared supplier resolves, which ties the view
 * model's lifetime to that owner.
 */
public final class FavouriteWallpaperFragment$ViewModelStoreProvider extends g_2 implements aa.a_2 {
   public final r9.d_2 lazy;

   public FavouriteWallpaperFragment$ViewModelStoreProvider(r9.d_2 lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public Object a() {
      ViewModelStore store = y0_2.c(this.lazy).getViewModelStore();
      e00.h(store, "owner.viewModelStore");
      return store;
   }
}
