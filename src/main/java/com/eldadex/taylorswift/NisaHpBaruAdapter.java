/*
 * Feeds a RecyclerView with rows built from a list of title and image entries. onCreateViewHolder
 * inflates one row layout, and the ViewHolder looks up its text and image views once.
 * onBindViewHolder then fills those views from the entry at the requested position, and
 * getItemCount reports the list's current size. The list is held by reference, so the adapter
 * shows whatever the caller's list contains.
 */
package com.eldadex.taylorswift;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class NisaHpBaruAdapter extends RecyclerView.Adapter<NisaHpBaruAdapter.ViewHolder>
{
    private ArrayList<NisaProgramJudul> daftarJudul;
    private Context mContext;

    public NisaHpBaruAdapter(Context context, ArrayList<NisaProgramJudul> daftarJudul)
    {
        this.daftarJudul = daftarJudul;
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i)
    {
        holder.lihatTulisan.setText(daftarJudul.get(i).getrecyclerViewTitleText());
        holder.lihatGambar.setImageResource(daftarJudul.get(i).getrecyclerViewImage());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup lihatGroup, int i)
    {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's size parameters resolve.
        View view = LayoutInflater.from(lihatGroup.getContext()).inflate(R.layout.nisa_penggaris_layout, lihatGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return daftarJudul.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private TextView lihatTulisan;
        private ImageView lihatGambar;

        public ViewHolder(View v) {
            super(v);
            lihatTulisan = v.findViewById(R.id.text);
            lihatGambar = v.findViewById(R.id.image);
        }
    }
}
