package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import j5.e00;

/**
 * Calls loadMore when the end of the list is visible, unless a load is running or the last page is
 * reached.
 */
public abstract class EndlessScrollListener extends RecyclerView.r_2 {
	public final LinearLayoutManager layoutManager;

	public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
		layoutManager = linearLayoutManager;
	}

	@Override
	public final void b(RecyclerView recyclerView, int dx, int dy) {
		e00.i(recyclerView, "recyclerView");
		int visibleItemCount = layoutManager.x();
		int totalItemCount = layoutManager.G();
		int firstVisibleItemPosition = layoutManager.V0();
		if (!isLoading() && !isLastPage()) {
			// This fires on every matching scroll event, so isLoading must turn true before
			// loadMore returns to avoid repeated calls.
			if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
				loadMore();
			}
		}
	}

	public abstract boolean isLastPage();

	public abstract boolean isLoading();

	public abstract void loadMore();
}
