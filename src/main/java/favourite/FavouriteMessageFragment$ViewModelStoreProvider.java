/*
 * Gives the view-model lazy the ViewModelStore of the owner held in the shared Lazy, so the view
 * model is kept in that owner's store.
 */
package favourite;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FavouriteMessageFragment$ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy<ViewModelStoreOwner> lazy;

   public FavouriteMessageFragment$ViewModelStoreProvider(Lazy<ViewModelStoreOwner> lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public Object invoke() {
      ViewModelStore store = this.lazy.getValue().getViewModelStore();
      // Fails with an exception quoting this expression if the owner reports a null store, instead
      // of passing null on.
      Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
      return store;
   }
}
