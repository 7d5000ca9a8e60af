/*
 * Adapter that shows each string of a title list as one row of a ListView, using a single TextView
 * in a fixed row layout. It keeps the same list it hands to ArrayAdapter, so getView and the base
 * class count and read the same entries.
 */
package com.pelvino.bengalimeaningofsalat.clasess;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvino.bengalimeaningofsalat.R;

import java.util.ArrayList;

public class CategoriesAdapter extends ArrayAdapter<String> {
    private final Activity context;
    ArrayList<String> categoryTitles;
    int[] categoryIcons;
    View rowView;

    public CategoriesAdapter(Activity context, ArrayList<String> titles)
    {
        super(context, R.layout.activity_dua_list_view, titles);
        this.context = context;
        this.categoryTitles = titles;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and convertView is not reused. rowView keeps only
        // the last row built.
        rowView = inflater.inflate(R.layout.activity_dua_list_view, null, true);
        TextView title = rowView.findViewById(R.id.textViewTitle);
        System.out.println("Title: "+categoryTitles.get(position));
        title.setText(categoryTitles.get(position));
        return rowView;
    }
}
