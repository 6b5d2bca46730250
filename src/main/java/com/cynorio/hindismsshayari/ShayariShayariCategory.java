/*
 * Sets up the first screen and routes a tap to the next one. onCreate copies the asset database,
 * opens it, and loads its categories into categoryList. It then passes an adapter over that same
 * list to showRows. showRows wires the RecyclerView with this activity as the tap listener. A
 * tapped position indexes categoryList, and that item's category id is sent on to
 * ShayariShayariList. ShayariShayariList reuses showRows for its own rows.
 */
package com.cynorio.hindismsshayari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cynorio.hindismsshayari.adapter.ShayariAdapter;
import com.cynorio.hindismsshayari.dbhelper.ShayariDbHelper;
import com.cynorio.hindismsshayari.initialize.ShayariCatagoryList;
import com.cynorio.hindismsshayari.listener.ShayariCategoryClickListener;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The launcher screen: copies the shipped database out of the assets and lists its categories.
 */
public class ShayariShayariCategory extends Activity implements ShayariCategoryClickListener {
    /**
     * Holds items in the order the adapter shows them, so a tapped position can index it directly.
     */
    private ArrayList<Object> categoryList;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ShayariDbHelper dbHelper = new ShayariDbHelper(this);
        try {
            // The copy runs before openDataBase, so the helper opens the copied file; an
            // IOException is rethrown unchecked and ends onCreate.
            dbHelper.CopyDataBaseFromAsset();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        dbHelper.openDataBase();
        categoryList = (ArrayList<Object>) dbHelper.getShayariCategory();

        showRows(this, new ShayariAdapter(this, categoryList));
    }

    /** Shows the adapter's rows in the activity's list and reports their taps to the activity. */
    static <A extends Activity & ShayariCategoryClickListener> void showRows(A activity, ShayariAdapter adapter) {
        // The bound on A lets one argument serve as the view finder, the layout manager's context
        // and the tap listener.
        adapter.setShayariCategoryClickListener(activity);
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void shayariCategoryClick(int itemPos) {
        // Relies on every element being a ShayariCatagoryList; the extra carries the stored id,
        // not the position.
        ShayariCatagoryList category = (ShayariCatagoryList) categoryList.get(itemPos);
        startActivity(new Intent(this, ShayariShayariList.class)
                .putExtra(ShayariShayariList.EXTRA_CATEGORY_ID, category.getCategoryid()));
    }
}
