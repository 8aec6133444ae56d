/*
 * Robolectric tests for the area search screen: results split over tab pages, the history tags,
 * the typing suggestions and the refusal of an empty search. A search is run by filling the edit
 * field and sending the search IME action through `searchFor`. Each result page is found among the
 * activity's fragments by the `tag` argument it was created with. Row texts are read either by
 * laying a list out at a fixed size (`shown`) or, where laying it out is to be avoided, by binding
 * one row by hand (`firstRow`). `shown` is also used by the profile tests.
 */
package com.example.administrator.sondestreet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.choiseMap.ChoiceMapSearch;
import com.example.administrator.sondestreet.HomePage.choiseMap.ChoiceMapSearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Search notes, topics and users of the area, with the search history. */
public class SearchTest extends AppTestBase {

    /** All texts shown in the list's laid-out rows. */
    static String shown(RecyclerView list) {
        // Exact specs of 1080 by 1920 give the list a fixed size, so it creates as many rows as
        // fit before the texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder sb = new StringBuilder();
        texts(list, sb);
        return sb.toString();
    }

    /**
     * Appends the text of each `TextView` in the tree, including subclasses such as `EditText` and
     * `Button`, in depth-first order with a newline after each.
     */
    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The texts of the list's first row, bound as the list binds it. */
    private static String firstRow(RecyclerView list) {
        // Creates and binds a holder for position 0 outside the list, so no layout pass runs; the
        // adapter must have at least one item.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        StringBuilder shown = new StringBuilder();
        texts(row.itemView, shown);
        return shown.toString();
    }

    /** The result page of the given tab (3 topics, 4 users). */
    private static View page(ChoiceMapSearch search, int tag) {
        // Returns the view of the first result fragment whose `tag` argument matches, and fails
        // the test if no such page exists yet.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoiceMapSearchFragment && f.getArguments().getInt("tag") == tag) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + tag);
    }

    private static void searchFor(ChoiceMapSearch search, String word) {
        EditText edit = search.findViewById(R.id.editText);
        edit.setText(word);
        // Sends the search action to the field, as the keyboard's search key would, and then idles
        // so the search's posted work runs.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void searchShowsMatchingTopicsAndUsers() throws Exception {
        loginAs("13800000051");
        ChoiceMapSearch search = Robolectric.buildActivity(ChoiceMapSearch.class).setup().get();
        // Any search switches the screen to the results layout `twoLayout`.
        searchFor(search, "小林");
        assertEquals(View.VISIBLE, search.findViewById(R.id.twoLayout).getVisibility());

        searchFor(search, "杭州美食");
        RecyclerView topics = page(search, 3).findViewById(R.id.recyclerView);
        waitUntil(() -> shown(topics).contains("杭州美食"));

        ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.vp)).setCurrentItem(3);
        searchFor(search, "小林");
        RecyclerView users = page(search, 4).findViewById(R.id.recyclerView);
        waitUntil(() -> shown(users).contains("小林"));
        // The users page must hold only matching users, not every user of the area.
        assertFalse(shown(users).contains("阿强"));
    }

    @Test
    public void searchShowsMatchingNotesWithTheirCount() throws Exception {
        loginAs("13800000054");
        ChoiceMapSearch search = Robolectric.buildActivity(ChoiceMapSearch.class).setup().get();
        // a search rebuilds the pages that are open: the notes page opens after it, with the searched word
        searchFor(search, "西湖边的小店");
        ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.vp)).setCurrentItem(1);
        // Idles so the tab switch creates the notes page before it is looked up.
        idle();
        View notes = page(search, 2);
        RecyclerView rows = notes.findViewById(R.id.recyclerView);
        // a bound row starts a red-packet wobble that restarts itself without end, which idling the main thread can't
        // get past: the list is kept from laying out, and one row is bound below as the list binds it
        rows.setVisibility(View.GONE);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // The total line counts the matches, one here.
        assertEquals("共1条相关动态", ((TextView) notes.findViewById(R.id.total)).getText().toString());
        String shown = firstRow(rows);
        assertTrue(shown, shown.contains("西湖边的小店"));
    }

    /** The places page (the first tab) shows each place's address under its name. */
    @Test
    public void placesShowTheirAddress() throws Exception {
        // No login is needed for the places tab.
        ChoiceMapSearch search = Robolectric.buildActivity(ChoiceMapSearch.class).setup().get();
        searchFor(search, "西湖风景");
        RecyclerView places = page(search, 0).findViewById(R.id.recyclerView);
        waitUntil(() -> shown(places).contains("西湖风景名胜区"));
        // Row 0 is taken to be 西湖风景名胜区, the place the wait above found in the list.
        TextView address = TopicTest.row(places, 0).findViewById(R.id.address);
        assertEquals("浙江省杭州市西湖区龙井路1号", address.getText().toString());
        assertEquals(View.VISIBLE, address.getVisibility());
    }

    @Test
    public void searchWithoutMatchShowsNoData() throws Exception {
        loginAs("13800000052");
        ChoiceMapSearch search = Robolectric.buildActivity(ChoiceMapSearch.class).setup().get();
        searchFor(search, "没有这样的话题");
        // Tag 3 is the topics page; a search with no match shows its no-data text and leaves its
        // list empty.
        View topics = page(search, 3);
        waitUntil(() -> topics.findViewById(R.id.noDataText).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) topics.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void searchesAreKeptInHistoryUntilCleared() throws Exception {
        loginAs("13800000053");
        ActivityController<ChoiceMapSearch> first = Robolectric.buildActivity(ChoiceMapSearch.class).setup();
        // Clearing first makes the check below independent of history left by earlier searches.
        first.get().findViewById(R.id.clear_tv).performClick();
        searchFor(first.get(), "面馆");
        // Destroying the first screen before opening another shows that the history outlives the
        // activity that made it.
        first.pause().stop().destroy();

        ChoiceMapSearch again = Robolectric.buildActivity(ChoiceMapSearch.class).setup().get();
        View history = again.findViewById(R.id.historyLayout);
        assertEquals(View.VISIBLE, history.getVisibility());
        StringBuilder tags = new StringBuilder();
        texts(again.findViewById(R.id.mFlowLayout), tags);
        assertTrue(tags.toString().contains("面馆"));

        again.findViewById(R.id.clear_tv).performClick();
        // Clearing hides the history layout at once, and a new screen opened afterwards must find
        // no history either.
        assertEquals(View.GONE, history.getVisibility());
        ChoiceMapSearch third = Robolectric.buildActivity(ChoiceMapSearch.class).setup().get();
        assertEquals(View.GONE, third.findViewById(R.id.historyLayout).getVisibility());
    }

    /** Typing fetches suggestions; tapping a history tag then shows its results alone. */
    @Test
    public void typingFetchesSuggestionsAndAHistoryTagShowsOnlyResults() throws Exception {
        ChoiceMapSearch search = Robolectric.buildActivity(ChoiceMapSearch.class).setup().get();
        searchFor(search, "面馆");
        ((EditText) search.findViewById(R.id.editText)).setText("面");
        RecyclerView suggestions = search.findViewById(R.id.seach_recycleview);
        waitUntil(() -> suggestions.getAdapter().getItemCount() > 0);
        String shown = firstRow(suggestions);
        assertTrue(shown, shown.contains("面馆"));
        ArrayList<View> tag = new ArrayList<>();
        // `FIND_VIEWS_WITH_TEXT` matches views whose text contains the word, ignoring case;
        // `get(0)` throws if the tag is missing.
        search.findViewById(R.id.mFlowLayout).findViewsWithText(tag, "面馆", View.FIND_VIEWS_WITH_TEXT);
        tag.get(0).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.twoLayout).getVisibility());
        // Tapping a tag shows the results layout and hides the suggestion layer `three_layout`.
        assertEquals(View.GONE, search.findViewById(R.id.three_layout).getVisibility());
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        loginAs("13800000054");
        ChoiceMapSearch search = Robolectric.buildActivity(ChoiceMapSearch.class).setup().get();
        // Clearing the history first lets the test check that `historyLayout` stays hidden after
        // the refused search.
        search.findViewById(R.id.clear_tv).performClick();
        searchFor(search, "");
        // An empty word gets the 请输入搜索内容 toast and leaves the start layout `oneLayout` in view.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.oneLayout).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.historyLayout).getVisibility());
    }
}
