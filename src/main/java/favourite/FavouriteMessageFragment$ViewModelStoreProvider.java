package favourite;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the view model store of whatever owner the shared supplier resolves, so the view model
 * lives as long as that owner.
 */
public final class FavouriteMessageFragment$ViewModelStoreProvider extends Lambda implements Function0 {
   public final r9.d_2 lazy;

   public FavouriteMessageFragment$ViewModelStoreProvider(r9.d_2 lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public Object invoke() {
      ViewModelStore store = y0_2.c(this.lazy).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
      return store;
   }
}
