/*
 * onCreate reads the message list and start position that ShayariShayariList puts in the intent
 * and hands the list to a ViewPagerAdapter. It opens the pager at that position and makes this
 * activity the share button's listener. onClick asks the adapter for the text of whatever page is
 * current and offers it as a plain-text ACTION_SEND through a chooser.
 */
package com.cynorio.hindismsshayari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cynorio.hindismsshayari.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * Pages through a category's shayari, opened at the tapped one, with a button that shares the page
 * on screen.
 */
public class ShayariShayariDetail extends Activity implements View.OnClickListener {
    public static final String EXTRA_MESSAGES = "messages";
    public static final String EXTRA_POSITION = "position";
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The intent must carry EXTRA_MESSAGES; without it this is null and messages.size()
        // throws.
        ArrayList<String> messages = getIntent().getStringArrayListExtra(EXTRA_MESSAGES);
        viewPagerAdapter = new ViewPagerAdapter(this, messages.size(), messages);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(viewPagerAdapter);
        // With no position extra the pager opens at page 0. Tapping the second list row passes 1
        // and opens the second page.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        findViewById(R.id.btnShare).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, viewPagerAdapter.getSelectedContent(viewPager.getCurrentItem()));
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }
}
