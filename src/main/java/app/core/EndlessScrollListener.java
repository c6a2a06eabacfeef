/*
 * Asks a subclass for the next page when scrolling reaches the list's end. On each scroll event it
 * checks the subclass's loading and last-page flags, then calls loadMore once the visible range
 * reaches the item count.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
	public final LinearLayoutManager layoutManager;

	public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
		layoutManager = linearLayoutManager;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		int visibleItemCount = layoutManager.getChildCount();
		int totalItemCount = layoutManager.getItemCount();
		int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
		if (!isLoading() && !isLastPage()) {
			// Example: 10 children from position 40 in 50 items gives 50 ≥ 50, so a load starts.
			// An empty list reports -1 and is skipped. Because this runs on every scroll event,
			// isLoading must turn true inside loadMore.
			if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
				loadMore();
			}
		}
	}

	public abstract boolean isLastPage();

	public abstract boolean isLoading();

	public abstract void loadMore();
}
