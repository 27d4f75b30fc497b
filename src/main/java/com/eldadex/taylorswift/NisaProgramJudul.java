/*
 * Holds one grid row's data, a title string and a drawable resource id, set by
 * NisaMainActivity.prepareData and read by NisaHpBaruAdapter when binding a row.
 */
package com.eldadex.taylorswift;

public class NisaProgramJudul
{
    private String judulLagu;

    private int judulGambar;

    public String getrecyclerViewTitleText()
    {
        return judulLagu;
    }

    public void setrecyclerViewTitleText(String recyclerViewTitleText)
    {
        this.judulLagu = recyclerViewTitleText;
    }

    public int getrecyclerViewImage()
    {
        return judulGambar;
    }

    public void setrecyclerViewImage(int recyclerViewImage)
    {
        this.judulGambar = recyclerViewImage;
    }
}
