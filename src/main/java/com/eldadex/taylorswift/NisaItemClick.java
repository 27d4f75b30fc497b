/*
 * Turns a completed single tap on a RecyclerView row into a callback carrying that row's view and
 * position. The GestureDetector reports true only from onSingleTapUp, and onInterceptTouchEvent
 * feeds it each event that lands over a child. When it returns true, the listener gets the child
 * and its position and the event is consumed, so the RecyclerView does not handle it further.
 */
package com.eldadex.taylorswift;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class NisaItemClick implements RecyclerView.OnItemTouchListener
{
    GestureDetector nisaPendeteksiGerak = null;
    private OnItemClickListener nisaPendengar;

    public NisaItemClick(Context nisaContext, OnItemClickListener nisaClickItem)
    {
        nisaPendengar = nisaClickItem;
        nisaPendeteksiGerak = new GestureDetector(nisaContext, new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onSingleTapUp(MotionEvent nisaEvent)
            {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView v, MotionEvent nisaEvent)
    {
        View mChildView = v.findChildViewUnder(nisaEvent.getX(), nisaEvent.getY());
        // Because of the short-circuit order, the detector sees an event only while a child is
        // under it and a listener is set.
        if (mChildView != null && nisaPendengar != null && nisaPendeteksiGerak.onTouchEvent(nisaEvent))
        {
            nisaPendengar.onItemClick(mChildView, v.getChildPosition(mChildView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView lihat, MotionEvent event)
    {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
    {

    }

    public interface OnItemClickListener
    {
        public void onItemClick(View lihat, int i);
    }
}
