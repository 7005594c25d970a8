/*
 * An ArrayAdapter that shows each Address as one item_address row. The row text is the stop's
 * localized date and start time. Rows are recycled through a ViewHolder kept in the view's tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.selvitia.transalliance.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvitia.transalliance.R;

import java.util.ArrayList;

public class AddressAdapter extends ArrayAdapter<Address> {

    /**
     * Caches the row's child views. It is stored with setTag on inflation and read back with
     * getTag on reuse.
     */
    private static class ViewHolder {
        TextView title;
        ImageView image;
    }

    public AddressAdapter(Context context, ArrayList<Address> objects) {
        super(context, R.layout.item_address, objects);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        Address address = getItem(position);
        ViewHolder viewHolder;

        // A null convertView means the list has no row to recycle, so a new one is inflated
        // without attaching it to the parent, as ListView expects.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_address, parent, false);

            viewHolder.title = (TextView) convertView.findViewById(R.id.item_address_title);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.item_address_image);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only the date and start-time line is written. The row shows neither the client nor the
        // type.
        viewHolder.title.setText(address.getHoraires(getContext()));

        return convertView;
    }
}
