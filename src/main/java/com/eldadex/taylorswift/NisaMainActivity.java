/*
 * Lists song titles in a four-column grid, opens a lyrics screen for the tapped title, and loads
 * and shows an interstitial ad. onCreate starts the ad load, launches RecentSong and builds the
 * RecyclerView, adapter and tap listener. RecentSong shows a progress dialog, waits in the
 * background, then attaches the adapter and closes the dialog. The two arrays are paired by index:
 * title i gets image i, and row position i is what the detail screens use to find title i.
 */
package com.eldadex.taylorswift;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class NisaMainActivity extends AppCompatActivity
{
    InterstitialAd mnisainterstitial;

    /**
     * One drawable per title; prepareData indexes this array within the title array's bounds, so
     * it needs at least as many entries as judulLagu.
     */
    private final int judulGambar[] = {
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
            R.drawable.music_icon,
    };

    /**
     * Static so NisaLetrasActivity can map a row position back to its title; the surrounding tabs
     * are part of each string and reach both the row text and the search query.
     */
    static String judulLagu[] = {
            "\t...Ready For It?\t",
            "\tEnd Game (feat. Ed Sheeran & Future)\t",
            "\tI Did Something Bad\t",
            "\tDon’t Blame Me\t",
            "\tDelicate\t",
            "\tLook What You Made Me Do\t",
            "\tSo It Goes...\t",
            "\tGorgeous\t",
            "\tGetaway Car\t",
            "\tKing of My Heart\t",
            "\tDancing With Our Hands Tied\t",
            "\tDress\t",
            "\tThis Is Why We Can’t Have Nice Things\t",
            "\tCall It What You Want\t",
            "\tNew Year’s Day\t",
    };


    ProgressDialog mProgressDialog;
    private RecyclerView nisaRecyclerView;
    private NisaHpBaruAdapter nisaPenyambung;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nisa_activity_main);

        mnisainterstitial = new InterstitialAd(this);
        mnisainterstitial.setAdUnitId(getString(R.string.nisa2));
        AdRequest adRequest = new AdRequest.Builder().build();
        mnisainterstitial.loadAd(adRequest);
        // The ad is shown as soon as it finishes loading, so it appears over the list without any
        // user action.
        mnisainterstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                if (mnisainterstitial.isLoaded())
                    mnisainterstitial.show();
            }
        });

        // onPostExecute runs on the main thread after onCreate returns, so setUpRecyclerView has
        // already set the RecyclerView and adapter it uses.
        new NisaMainActivity.RecentSong().execute();
        setUpRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // A dialog still up would leak this activity's window; onPostExecute's later dismiss is then a no-op.
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    private class RecentSong extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(NisaMainActivity.this);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void...params)
        {
            try {
                // Sleeping ten seconds on the worker thread keeps the loading dialog up, and the
                // grid without an adapter, for that long.
                Thread.sleep(10000);
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
            prepareData();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);
            // Attaching the adapter here, not in setUpRecyclerView, is what makes the rows appear
            // only once the dialog closes.
            nisaRecyclerView.setAdapter(nisaPenyambung);
            mProgressDialog.dismiss();
        }
    }

    private void setUpRecyclerView()
    {
        nisaRecyclerView = findViewById(R.id.mbahRecycler);
        // The RecyclerView's own size does not depend on adapter content, so it can skip relayout
        // of itself when items change.
        nisaRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager nisaLayout = new GridLayoutManager(getApplicationContext(), 4);
        nisaRecyclerView.setLayoutManager(nisaLayout);
        nisaPenyambung = new NisaHpBaruAdapter(getApplicationContext(), prepareData());

        nisaRecyclerView.addOnItemTouchListener(new NisaItemClick(getApplicationContext(),
                new NisaItemClick.OnItemClickListener()
        {
            @Override
            public void onItemClick(View lihat, int i)
            {
                Intent textIntent = new Intent(NisaMainActivity.this, NisaLetrasActivity.class);
                // The position travels as a string, e.g. 0 becomes "0", which NisaLetrasActivity
                // uses both as an asset name and as an array index.
                textIntent.putExtra("id", String.valueOf(i));
                startActivity(textIntent);
            }
        }));
    }

    /**
     * Builds one entry per title, pairing title i with image i; each call returns a fresh list.
     */
    private ArrayList<NisaProgramJudul> prepareData()
    {
        ArrayList<NisaProgramJudul> daftarJudul = new ArrayList<>();
        for (int i = 0; i < judulLagu.length; i++)
        {
            NisaProgramJudul judul = new NisaProgramJudul();
            judul.setrecyclerViewTitleText(judulLagu[i]);
            judul.setrecyclerViewImage(judulGambar[i]);
            daftarJudul.add(judul);
        }
        return daftarJudul;
    }
}
