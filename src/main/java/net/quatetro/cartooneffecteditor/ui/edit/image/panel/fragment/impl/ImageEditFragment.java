/*
 * Builds the effect panel as a ListView filled from the effects string array, one text row per
 * entry. A tap hands the row position straight to the hosting context as the effect index, so the
 * array order must match the order the host uses for its effects.
 */
package net.quatetro.cartooneffecteditor.ui.edit.image.panel.fragment.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.quatetro.cartooneffecteditor.R;
import net.quatetro.cartooneffecteditor.effects.EffectSelectionListener;
import net.quatetro.cartooneffecteditor.ui.edit.image.panel.fragment.EditFragment;
import net.quatetro.cartooneffecteditor.utils.CustomImageView;

/**
 * The effect panel: tapping entry i calls selectEffect(i) on the context.
 */
public class ImageEditFragment extends EditFragment {
    /**
     * Doubles as the selection listener: the context must implement EffectSelectionListener, or
     * the first tap throws ClassCastException.
     */
    private final Context context;

    public ImageEditFragment(Context context, CustomImageView imageView, Bitmap bitmap) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(context);
        // simple_list_item_1 shows each array string as a single text row.
        list.setAdapter(ArrayAdapter.createFromResource(context, R.array.effects,
                android.R.layout.simple_list_item_1));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((EffectSelectionListener) context).selectEffect(position);
            }
        });
        return list;
    }
}
