// Stand-in for lifecycle's ViewModel.viewModelScope (R8 name a3.g_2): b(viewModel) is the view model's scope.
package a3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;

public final class g_2 {
    public static ja.w_2 b(ViewModel viewModel) {
        CoroutineContext context = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
        return () -> context;
    }
}
