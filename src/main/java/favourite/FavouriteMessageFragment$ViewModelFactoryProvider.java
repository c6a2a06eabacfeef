/*
 * Supplies the CreationExtras argument of the view-model lazy, despite the factory in its name: it
 * resolves the owner from the shared Lazy and returns that owner's default extras when it has any.
 */
package favourite;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class FavouriteMessageFragment$ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Lazy<ViewModelStoreOwner> lazy;

   public FavouriteMessageFragment$ViewModelFactoryProvider(Lazy<ViewModelStoreOwner> lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public Object invoke() {
      // The same Lazy instance backs the store provider, so both producers see one owner, created
      // by whichever of them runs first.
      ViewModelStoreOwner owner = this.lazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      // CreationExtras.Empty is the fallback in two cases: when the owner has no
      // default factory, or when getDefaultViewModelCreationExtras() returns null.
      if (factoryOwner != null) {
         CreationExtras factory = factoryOwner.getDefaultViewModelCreationExtras();
         if (factory != null) {
            return factory;
         }
      }

      return CreationExtras.Empty.INSTANCE;
   }
}
