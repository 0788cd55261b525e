/*
 * Adapts a fixed string array to a list: the array length is the row count, the position is each
 * row's id, and getView inflates a litem_str row only when no recycled view is offered. It then
 * sets the text on every call, so recycled rows never keep old text.
 */
package com.zendatra.cplustudy.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendatra.cplustudy.R;

/**
 * Shows each string as the text of the row's R.id.tv view.
 */
public class StrAdapter extends BaseAdapter {
    private Context context;
    private String[] datas;

    public StrAdapter(Context context, String[] datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // The array is read as given, so a null array fails here as soon as the list asks for its
        // count.
        return datas.length;
    }

    @Override
    public String getItem(int position) {
        return datas[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated without a parent, so the list sizes it when it places the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.litem_str, null);
        }
        TextView tv = convertView.findViewById(R.id.tv);
        tv.setText(getItem(position));
        return convertView;
    }
}
