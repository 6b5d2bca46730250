/*
 * Loads the message strings of the category id in the intent, defaulting to 0 when the extra is
 * absent. The database is only opened here, not copied; the category screen does the copy. Rows
 * are shown through ShayariShayariCategory.showRows. A tap sends the whole list plus the tapped
 * position so the detail pager can swipe through all of them.
 */
package com.cynorio.hindismsshayari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynorio.hindismsshayari.adapter.ShayariAdapter;
import com.cynorio.hindismsshayari.dbhelper.ShayariDbHelper;
import com.cynorio.hindismsshayari.listener.ShayariCategoryClickListener;

import java.util.ArrayList;

/**
 * Lists the shayari of the category whose id the intent carries.
 */
public class ShayariShayariList extends Activity implements ShayariCategoryClickListener {
    public static final String EXTRA_CATEGORY_ID = "categoryId";
    private ArrayList<String> messageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ShayariDbHelper dbHelper = new ShayariDbHelper(this);
        dbHelper.openDataBase();
        messageList = dbHelper.getShayariList(getIntent().getIntExtra(EXTRA_CATEGORY_ID, 0));
        ShayariShayariCategory.showRows(this, new ShayariAdapter(this, messageList, 0));
    }

    @Override
    public void shayariCategoryClick(int itemPos) {
        // Passing the full list rather than one message lets the detail pager page to neighbours;
        // itemPos picks the start page.
        startActivity(new Intent(this, ShayariShayariDetail.class)
                .putStringArrayListExtra(ShayariShayariDetail.EXTRA_MESSAGES, messageList)
                .putExtra(ShayariShayariDetail.EXTRA_POSITION, itemPos));
    }
}
