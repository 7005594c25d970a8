/*
 * Backs a Spinner with a generic list. Both the closed view and each drop-down row are built by
 * row, using the framework's spinner layouts, and their text1 gets the item's label. setItems
 * swaps the list and redraws it; a null label shows as empty text.
 */
package com.selvitia.transalliance.ui.writemessage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Spinner adapter over a list of T, each row showing label(item).
 */
class SpinnerListAdapter<T>(val context: Context, private val label: (T) -> String?) : BaseAdapter() {

    private var items: List<T> = listOf()

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * Ids are positions, so an item's id changes whenever setItems reorders the list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        row(android.R.layout.simple_spinner_item, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        row(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent)

    private fun row(layout: Int, position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused as it is, and its text is overwritten below every time.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = label(items[position])
        return view
    }
}
