/*
 * Supplies a list of language names to an AdapterView, inflating one item_language row per entry.
 * Each row is reused through the ItemRowHolder kept in its tag, and setItems swaps in a new list
 * and redraws.
 */
package com.selvitia.transalliance.ui.accueil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.selvitia.transalliance.R

class LanguageAdapter(
    val context: Context,
    resource: Int,
    private var languages: List<String>,
    val onViewClickListener: OnViewClickListener
) : BaseAdapter() {

    val mInflater: LayoutInflater = LayoutInflater.from(context)

    fun setItems(languages: List<String>) {
        // Keeps the passed list reference as it is, so later changes to that list show up only
        // after another notifyDataSetChanged.
        this.languages = languages
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return languages.size
    }

    /**
     * There is no item object or stable id here; callers need to read the text from languages by
     * position.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemRowHolder
        val row: View
        // A recycled row already carries its ItemRowHolder in tag, so findViewById runs once per
        // inflated row, not on every bind.
        if (convertView == null) {
            row = mInflater.inflate(R.layout.item_language, parent, false)
            holder = ItemRowHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ItemRowHolder
        }

        val params = row.layoutParams
        // The height is forced to 60 on every bind. LayoutParams heights are in pixels, so the
        // row's physical size depends on screen density.
        params.height = 60
        row.layoutParams = params

        holder.language.text = languages[position]
        return row
    }

    inner class ItemRowHolder(row: View?) {
        /**
         * The row must be non-null and contain ivTranslate, otherwise the cast throws while the
         * holder is being constructed.
         */
        val language : TextView = row?.findViewById<TextView>(R.id.ivTranslate) as TextView
    }

    interface OnViewClickListener{
        fun onItemClick(path: String, position: Int)
    }
}
