/*
 * These Robolectric tests drive the real activities end to end. categories() starts the launcher,
 * which copies the asset database. rows and texts read each list child's tvTitle, and tap clicks a
 * row, checks which activity the click requested and builds it from the captured intent. shown
 * finds the pager page on screen. Together they check category names and centring, the second
 * category's shayari and their layout, cursor leaks, an unknown category, and paging and sharing.
 */
package com.cynorio.hindismsshayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ShayariAppTest {
    /**
     * The expected rows of category id 2, in stored order; both the list and the pager tests
     * compare against it.
     */
    private static final List<String> FRIENDSHIP = List.of(
            "सच्चा दोस्त मुश्किल में साथ देता है।",
            "दोस्ती का रिश्ता दिल से बनता है।",
            "यारों के बिना ज़िंदगी अधूरी है।");

    /**
     * Only children the list has actually created are seen, so rows not laid out as views are not
     * counted.
     */
    private static List<TextView> rows(Activity activity) {
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        List<TextView> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(list.getChildAt(i).findViewById(R.id.tvTitle));
        }
        return titles;
    }

    private static List<String> texts(List<TextView> views) {
        return views.stream().map(view -> view.getText().toString()).collect(Collectors.toList());
    }

    /** Taps a row of the activity's list and starts the screen that the tap asks for. */
    private static Activity tap(Activity activity, int index, Class<? extends Activity> expected) {
        ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(index).performClick();
        // Robolectric records the intent instead of starting the activity, so the test builds the
        // next screen from it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup drives create, start and resume, so the new screen's rows exist when this returns.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static Activity categories() {
        // Each call builds a fresh launcher, which copies the database from assets again.
        return Robolectric.buildActivity(ShayariShayariCategory.class).setup().get();
    }

    @Test
    public void categoryScreenShowsTheStoredCategoriesCentred() {
        List<TextView> rows = rows(categories());
        assertEquals(List.of("Love", "Friendship", "Life", "Motivation"), texts(rows));
        for (TextView row : rows) {
            // Masking keeps only the horizontal bits, so vertical gravity on the row does not
            // affect the check.
            assertEquals(Gravity.CENTER_HORIZONTAL, row.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void tappedCategoryListsItsShayariLeftAlignedInTwoLines() {
        Activity list = tap(categories(), 1, ShayariShayariList.class);
        // Tapping index 1, the second row "Friendship", must carry id 2, showing that the stored
        // id is sent rather than the position.
        assertEquals(2, list.getIntent().getIntExtra(ShayariShayariList.EXTRA_CATEGORY_ID, 0));
        List<TextView> rows = rows(list);
        assertEquals(FRIENDSHIP, texts(rows));
        // The relative mask keeps START distinct from LEFT.
        assertEquals(Gravity.START, rows.get(0).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(2, rows.get(0).getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, rows.get(0).getEllipsize());
    }

    @Test
    public void loadingCategoriesAndShayariLeavesNoCursorOpen() {
        // Clears earlier records so only resources leaked during this test are checked.
        ShadowCloseGuard.reset();
        tap(categories(), 1, ShayariShayariList.class);
        // Every resource dropped without close leaves an error; any whose message mentions Cursor
        // fails the test.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(open.getMessage(), open.getMessage().contains("Cursor"));
        }
    }

    @Test
    public void categoryWithoutMessagesShowsNoRows() {
        // Runs the launcher first because the list screen only opens the database and does not
        // copy it.
        categories();
        Intent intent = new Intent().putExtra(ShayariShayariList.EXTRA_CATEGORY_ID, 99);
        assertEquals(0, rows(Robolectric.buildActivity(ShayariShayariList.class, intent).setup().get()).size());
    }

    @Test
    public void tappedShayariOpensPagerThatSharesThePageOnScreen() {
        Activity list = tap(categories(), 1, ShayariShayariList.class);
        // Tapping row 1 opens the pager at index 1, whose indicator reads "2/3": position plus one
        // over three messages.
        Activity detail = tap(list, 1, ShayariShayariDetail.class);
        ViewPager pager = detail.findViewById(R.id.viewPager);
        View page = shown(pager);
        assertEquals("2/3", ((TextView) page.findViewById(R.id.tvIndicator)).getText().toString());
        assertEquals(FRIENDSHIP.get(1), ((TextView) page.findViewById(R.id.tvShayari)).getText().toString());

        // Without smooth scrolling the page switches at once, so the share click sees item 2.
        pager.setCurrentItem(2, false);
        detail.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(FRIENDSHIP.get(2), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The page whose left edge is where the pager has scrolled to. */
    private static View shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, so the visible one starts where the pager has scrolled; item
            // 1 starts one page width in.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }
}
