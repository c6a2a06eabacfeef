// Stand-in for fragment-ktx's view-model lazy helpers and Crashlytics' logger under the R8 name the files call:
// g() is createViewModelLazy, c(lazy) the owner a lazy holds, w the logger.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class y0_2 {
    public static final Logger w = new Logger();

    @SuppressWarnings("unchecked")
    public static <VM extends ViewModel> Lazy<VM> g(Fragment fragment, KClass<VM> viewModelClass,
            Function0<?> storeProducer, Function0<?> extrasProducer, Function0<?> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                (Function0<ViewModelStore>) storeProducer, (Function0<CreationExtras>) extrasProducer,
                (Function0<ViewModelProvider.Factory>) factoryProducer);
    }

    public static ViewModelStoreOwner c(Lazy<?> lazy) {
        return (ViewModelStoreOwner) lazy.getValue();
    }

    /** Stand-in for Crashlytics' Logger: h() is a debug line, l() a warning. */
    public static final class Logger {
        public void h(String message) {
            android.util.Log.d("FirebaseCrashlytics", message);
        }

        public void l(String message, Throwable error) {
            android.util.Log.w("FirebaseCrashlytics", message, error);
        }
    }
}
