/*
 * Binds a list of recognition results to RecyclerView rows, each showing a similarity percentage
 * and a similar-object name. onCreateViewHolder inflates the row layout into a Holder through
 * inflateHolder. onBindViewHolder casts back to Holder and fills it in bindItem from dataList at
 * that position. The score line is shown or hidden per item.
 */
package com.ralrobex.scanlibrary.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cmcm.clcl.scsc.R
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import java.math.BigDecimal

class DiscernTipsAdapter(
    val context: Context,
    val dataList: ArrayList<DiscernInfoBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only Holder instances, through
        // inflateHolder.
        bindItem(holder as Holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateHolder(parent, viewType)
    }

    fun bindItem(holder: Holder, position: Int) {
        val itemBean = dataList[position]
        if (!TextUtils.isEmpty(itemBean.score)) {
            // Rows are recycled, so visibility is set in both branches; otherwise a row hidden for
            // an earlier item would stay hidden.
            holder.itemView.findViewById<TextView>(R.id.item_score).visibility = View.VISIBLE
            val score: TextView = holder.itemView.findViewById(R.id.item_score)
            val scoreText = StringBuilder()
            scoreText.append("相似度：")
            // The score is a fraction, rounded to two decimals and shown as a percentage
            val bigDecimal = BigDecimal(itemBean.score).setScale(2, BigDecimal.ROUND_HALF_UP).movePointRight(2).toDouble()
            scoreText.append(bigDecimal).append('%')
            score.text = scoreText.toString()
        } else {
            // A null or empty score hides the line with GONE, so it takes no space in the row.
            holder.itemView.findViewById<TextView>(R.id.item_score).visibility = View.GONE
        }
        val name: TextView = holder.itemView.findViewById(R.id.item_name)
        val nameText = StringBuilder()
        nameText.append("相似物：").append(itemBean.name)
        name.text = nameText.toString()
    }

    fun inflateHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(context).inflate(
                R.layout.discern_item_layout,
                parent,
                false
            )
        )
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
