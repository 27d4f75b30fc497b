/*
 * Runs the app as one Robolectric test and prints what each screen shows, for a person to read
 * rather than to assert. run resolves the launcher intent and starts that activity, then advances
 * the main looper three seconds so the splash opens the next screen, and starts that one. It polls
 * until the grid's adapter is set, then prints the loaded grid and the interstitial log lines.
 * start builds whatever activity an intent names, and printTexts walks the view tree depth-first,
 * printing the trimmed text of every non-empty TextView.
 */
package com.eldadex.taylorswift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as a phone's launcher would, under Robolectric, and prints each screen as it
 * comes up. Run it with: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp
{
    @Test
    public void run() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager's launcher entry, so the run starts
        // whatever activity that entry names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);

        // The splash screen's delay, then the grid it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity hands back the intent the splash fired, and Robolectric does not
        // start it, so start builds it here.
        Activity grid = start(shadowOf(splash).getNextStartedActivity());
        print("  dialog:", ShadowDialog.getLatestDialog().getWindow().getDecorView());

        // The grid's loading runs on a real background thread.
        RecyclerView recycler = grid.findViewById(R.id.mbahRecycler);
        // This loop has no round limit and ends only once the adapter is set.
        while (recycler.getAdapter() == null)
        {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        print(grid.getClass().getSimpleName() + " loaded:", grid.getWindow().getDecorView());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd"))
        {
            System.out.println("  log: " + item.msg);
        }
    }

    private static Activity start(Intent intent) throws Exception
    {
        // The class is looked up by name, so any Activity subclass named in the intent can be
        // started, and a name that is not an Activity throws ClassCastException from asSubclass.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        print(screen.getSimpleName() + ":", activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(String heading, View view)
    {
        System.out.println(heading);
        printTexts(view);
    }

    private static void printTexts(View view)
    {
        // Empty TextViews are skipped, so blank labels print no bare indented lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            System.out.println("  " + ((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
