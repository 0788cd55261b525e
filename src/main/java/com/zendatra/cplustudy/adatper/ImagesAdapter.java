/*
 * Feeds a list of drawable resource ids to an Android list or grid view, one image cell per id. A
 * null list from either the constructor or setIntegers becomes an empty list, so getCount returns
 * 0 rather than throwing. getView reuses a recycled cell when given one, and otherwise inflates a
 * new one.
 */
package com.zendatra.cplustudy.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zendatra.cplustudy.R;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends BaseAdapter {
    private Context context;
    private List<Integer> integers;

    public void setIntegers(List<Integer> integers) {
        if (integers == null) {
            this.integers = new ArrayList<>();
        } else {
            this.integers = integers;
        }
    }

    public ImagesAdapter(Context context, List<Integer> integers) {
        this.context = context;
        if (integers == null) {
            this.integers = new ArrayList<>();
        } else {
            this.integers = integers;
        }
    }

    @Override
    public int getCount() {
        return integers.size();
    }

    @Override
    public Integer getItem(int position) {
        // A position outside the list makes the list throw IndexOutOfBoundsException.
        return integers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow list order rather than the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already holds the iv child, so only a new cell needs inflating.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.litem_imv, null);
        }
        ImageView iv = convertView.findViewById(R.id.iv);
        Integer resourceId = getItem(position);
        // The Integer is unboxed here, so a null element throws NullPointerException.
        iv.setBackgroundResource(resourceId);
        return convertView;
    }
}
