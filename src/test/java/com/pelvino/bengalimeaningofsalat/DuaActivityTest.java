/*
 * Robolectric tests for the dua list screen, which is always reached by clicking the home screen's
 * dua button. They check that the list matches AllDua, that tapping a row opens a dialog with that
 * dua's title and HTML-rendered text, that search narrows and clearing restores the list, and that
 * Up finishes the screen.
 */
package com.pelvino.bengalimeaningofsalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DuaActivityTest {
    /**
     * Expected data comes straight from AllDua, so list positions line up with these indexes only
     * while the list is unfiltered.
     */
    List<String> titles = new AllDua().getAllDuaTitle();
    List<String> details = new AllDua().getAllDuaDetails();

    /**
     * Replays the intent MainActivity actually builds, so the wiring of the dua button is
     * exercised too.
     */
    static DuaActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.buttonDua).performClick();
        return Robolectric.buildActivity(DuaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Here row is the position in the list as currently shown and dua is the index into the full
     * AllDua lists. After filtering the two differ: row 0 maps to the first match.
     */
    void tapShowsDua(DuaActivity activity, int row, int dua) {
        ListView list = activity.findViewById(R.id.gridViewCategory);
        list.performItemClick(null, row, row);
        assertTrue(DuaActivity.duaDialog.isShowing());
        assertEquals(titles.get(dua), ((TextView) DuaActivity.duaDialog.findViewById(R.id.textViewHeader)).getText().toString());
        // Details hold HTML, so the expected text is the plain string that Html.fromHtml yields,
        // not the raw markup.
        assertEquals(Html.fromHtml(details.get(dua)).toString(), ((TextView) DuaActivity.duaDialog.findViewById(R.id.textViewDua)).getText().toString());
    }

    @Test
    public void listShowsEveryTitleAndTapOpensItsDua() {
        DuaActivity activity = start();
        ListView list = activity.findViewById(R.id.gridViewCategory);
        assertEquals(titles.size(), list.getCount());
        for (int i = 0; i < titles.size(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each position.
            assertEquals(titles.get(i), ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textViewTitle)).getText().toString());
        }
        tapShowsDua(activity, 2, 2);
    }

    @Test
    public void searchFiltersAndClearRestores() {
        DuaActivity activity = start();
        ListView list = activity.findViewById(R.id.gridViewCategory);
        View clear = activity.findViewById(R.id.buttonDelete);
        // The clear button stays hidden until a search has been applied.
        assertEquals(View.GONE, clear.getVisibility());
        EditText search = activity.findViewById(R.id.txtSearch);
        search.requestFocus();
        search.setText("JUD");
        // Filtering happens on the search action, not on each keystroke.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The test expects "JUD" to match only "Sujud", so matching has to ignore case.
        assertEquals(1, list.getCount());
        assertEquals(View.VISIBLE, clear.getVisibility());
        tapShowsDua(activity, 0, titles.indexOf("Sujud"));

        clear.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(titles.size(), list.getCount());
        assertEquals(View.GONE, clear.getVisibility());
        // After clearing, row 0 is again the first dua.
        tapShowsDua(activity, 0, 0);
    }

    @Test
    public void upFinishes() {
        DuaActivity activity = start();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
