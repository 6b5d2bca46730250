package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's LinearLayoutManager, which no reachable registry serves: the
 * stand-in RecyclerView already lays its rows out in one vertical list.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The context is ignored.
     */
    public LinearLayoutManager(Context context) {
    }
}
