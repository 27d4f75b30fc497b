/*
 * Tests the song grid. Each test gets a freshly set-up NisaMainActivity whose progress dialog is
 * up and whose RecyclerView has no adapter until a background load finishes. waitForTheGrid pumps
 * the main looper while real time passes, so the load's result reaches the main thread. touch
 * feeds a synthetic down-move-up gesture to the RecyclerView, which lets the tests check which
 * touches open the lyrics screen. The tests cover the dialog's life, the four-column layout of all
 * fifteen titles, one logged interstitial, and the id sent for a tapped cell.
 */
package com.eldadex.taylorswift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NisaMainActivityTest
{
    private ActivityController<NisaMainActivity> controller;
    private NisaMainActivity activity;
    private RecyclerView recycler;

    @Before
    public void setUp()
    {
        // setup() takes the activity to resumed, so the dialog and the background load have
        // already started when each test begins.
        controller = Robolectric.buildActivity(NisaMainActivity.class).setup();
        activity = controller.get();
        recycler = activity.findViewById(R.id.mbahRecycler);
    }

    @Test
    public void showsLoadingThenTheFifteenTitlesWithTheIconInFourColumns() throws Exception
    {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", shadowOf(dialog).getMessage());
        // A null adapter is how these tests tell the load is still running, and waitForTheGrid
        // polls on this same condition.
        assertNull(recycler.getAdapter());

        waitForTheGrid();

        assertFalse(dialog.isShowing());
        assertEquals(4, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        // getChildCount counts laid-out children, so this holds only while every row fits on
        // screen; it also lets getChildAt(i) stand for position i in the loop below.
        assertEquals(15, recycler.getChildCount());
        for (int i = 0; i < 15; i++)
        {
            View cell = recycler.getChildAt(i);
            assertEquals(NisaMainActivity.judulLagu[i], ((TextView) cell.findViewById(R.id.text)).getText().toString());
            ImageView icon = cell.findViewById(R.id.image);
            // getCreatedFromResId gives the resource the drawable was made from, which is how the
            // icon is matched to music_icon.
            assertEquals(R.drawable.music_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void closingTheScreenWhileLoadingClosesTheDialog()
    {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Tearing down before the load ends checks that the destroy path dismisses the dialog it
        // showed.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theInterstitialIsShownOnceLoaded()
    {
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
        // Exactly one log line means show() ran once. The interstitial's show() logs its ad unit
        // id, so a line ending in the nisa2 string ties it to that id.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).msg.endsWith(activity.getString(R.string.nisa2)));
    }

    @Test
    public void aTapOnASongOpensItsLyrics() throws Exception
    {
        waitForTheGrid();
        // With four columns, child 5 is the second row's second cell, and the expected id "5"
        // shows the extra is the adapter position.
        View cell = recycler.getChildAt(5);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;

        // Passing y as toY makes the move zero-length, so the gesture counts as a tap.
        touch(x, y, y);

        Intent lyrics = shadowOf(activity).getNextStartedActivity();
        assertEquals(NisaLetrasActivity.class.getName(), lyrics.getComponent().getClassName());
        assertEquals("5", lyrics.getStringExtra("id"));
    }

    @Test
    public void aTapOnEmptySpaceOrAScrollOpensNothing() throws Exception
    {
        waitForTheGrid();
        // The last row holds three titles, so its fourth column is empty.
        View last = recycler.getChildAt(14);
        float y = last.getTop() + last.getHeight() / 2f;
        // Seven eighths of the width falls in the fourth column, which spans 3/4 to 4/4 of it, and
        // on the last row that column holds no cell.
        touch(recycler.getWidth() * 7 / 8f, y, y);
        // This gesture starts on the last row's first cell but moves 200 pixels up before release,
        // so it is a scroll, not a tap.
        touch(last.getLeft() + 1, y, y - 200);

        // A single null covers both gestures, since either one starting an activity would leave an
        // intent here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void waitForTheGrid() throws InterruptedException
    {
        // The loading sleeps ten seconds on a real background thread.
        for (int i = 0; i < 300 && recycler.getAdapter() == null; i++)
        {
            // Sleeping lets the real thread advance while idleFor runs main-looper tasks due in
            // the next 100 ms, including a posted result. The 300 rounds cap the wait at about 30
            // seconds, after which the test's asserts fail instead of hanging.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void touch(float x, float y, float toY)
    {
        long now = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move and the up come 50 and 100 ms after the down and share its downTime, so the
        // RecyclerView reads them as one gesture.
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, toY, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
