/*
 * Binds a grid of ImageItem rows, each showing a rounded thumbnail, a size label, a source label
 * and a selection icon. Tapping the icon toggles item.isSelect and keeps selectedItems in step,
 * capped at limit, then hands that list to the registered listener. Tapping the row first passes
 * tryThrottle, which compares the time since lastClickTime against interval. It then goes to
 * ImagePickHelper when pathType is 0 and to ImageActionHelper otherwise.
 */
package com.ralrobex.scanlibrary.img.adapter

import android.app.Activity
import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bd.ImageActionHelper
import bd.ImageItem
import bd.ImagePickHelper
import cmcm.clcl.scsc.R
import cmcm.clcl.scsc.databinding.ItemImgSelectLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * The image picker grid, its pieces merged. context must be an Activity; item clicks cast it and
 * throw ClassCastException otherwise.
 */
class PicSelectAdapter(
    private val context: Context,
    private val items: List<ImageItem>,
    private val interval: Int
) : RecyclerView.Adapter<PicSelectAdapter.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Epoch milliseconds of the last row tap that was let through. Starting at 0 means the first
     * tap always passes.
     */
    private var lastClickTime: Long = 0
    /**
     * Holds items in the order they were tapped and starts empty. An item that arrives already
     * marked isSelect is not counted toward limit, and deselecting it removes nothing.
     */
    private var selectedItems: ArrayList<ImageItem> = ArrayList()
    private var listener: OnSelectionChangedListener? = null
    private val limit = 6

    // 定义一个回调接口
    interface OnSelectionChangedListener {
        /**
         * The callee receives the adapter's own list, not a copy, so later taps change the list it
         * holds.
         */
        fun onSelectionChanged(data: ArrayList<ImageItem>)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // rows without a data binding are left untouched
        val binding = DataBindingUtil.getBinding<ItemImgSelectLayoutBinding>(holder.itemView) ?: return
        val imgType = items[position]
        val file = imgType.path
        val imageView = binding.itemImg
        val imgComeFrom = binding.fromSource

        if (imgType.isSelect) binding.selectStatusView.setImageResource(R.drawable.select_true_icon)
        else binding.selectStatusView.setImageResource(R.drawable.select_default_icon)

        loadRoundedImage(file, imageView)
        setFolderLabel(imgComeFrom, imgType.path)

        // A pathType of 0 hides the source label and any other value shows it, the same split used
        // to route row clicks.
        if (0 == imgType.pathType) imgComeFrom.visibility = View.GONE
        else imgComeFrom.visibility = View.VISIBLE

        binding.selectStatusView.visibility = View.VISIBLE
        // The Long size is turned into text here and parsed back in formatSize. A byte count such
        // as 2048 comes out as a short string with a unit.
        binding.itemImageSize.setText(formatSize(imgType.fileSize.toString()))

        // Both click listeners are set again on every bind and capture this row's position. An
        // insert or removal without a rebind would leave that position stale.
        binding.itemImgLayout.setOnClickListener { view -> onItemClick(this, imgType, position, view) }
        binding.selectStatusView.setOnClickListener { view -> onSelectClick(imgType, this, binding, position, view) }

        Glide.with(context)
                .利晉颚莙孕庮磬(RequestOptions()
                        .frame(0L)
                        .睳堋弗粥辊惶())
                .load(imgType.path)
                .into(imageView)
    }

    // 提供设置监听器的方法
    fun setOnItemSelectClickListener(onItemSelectClickListener: OnSelectionChangedListener){
        this.listener = onItemSelectClickListener
    }

    /**
     * 列表点击事件
     */
    private fun onSelectClick(
        item: ImageItem,
        adapter: PicSelectAdapter,
        lp: ItemImgSelectLayoutBinding,
        position: Int,
        it: View
    ) {
        if (item.isSelect) {
            item.isSelect = false
            lp.selectStatusView.setImageResource(R.drawable.select_default_icon)
            // Matching goes through items[position], so position must still point at the item that
            // was just toggled.
            if (selectedItems.contains(items[position])) selectedItems.remove(items[position])
        } else {
            // With 6 items already selected, a seventh tap shows a toast and returns before
            // isSelect changes or the listener is called.
            if(selectedItems.size>= limit){
                Toast.makeText(context,"单词操作只支持${limit}张图",Toast.LENGTH_SHORT).show()
                return
            }
            item.isSelect = true
            lp.selectStatusView.setImageResource(R.drawable.select_true_icon)
            if (!selectedItems.contains(items[position])) selectedItems.add(items[position])
        }
        listener?.onSelectionChanged(selectedItems)
    }

    // Loads a picture from a string source into an ImageView with rounded corners and a placeholder.
    private fun loadRoundedImage(s: String, view: ImageView) {
        val roundedCorners = RequestOptions.bitmapTransform(RoundedCorners(10))
        Glide.with(context)
            .load(s)
            .placeholder(R.drawable.default_icon)
            .apply(roundedCorners)
            .into(view)
    }

    // Turns a byte count given as a string into a readable file size.
    private fun formatSize(s: String): String {
        return Formatter.formatFileSize(context, s.toLong())
    }

    // Reports true when a tap comes within interval milliseconds of the last accepted one.
    private fun tryThrottle(): Boolean {
        val now = System.currentTimeMillis()
        // For example, with an interval of 500 and the last accepted tap at 1000, a tap at 1300
        // gives 300 < 500 and is dropped without moving the mark. A tap at 1600 passes and becomes
        // the new mark.
        if (now - lastClickTime < interval) return true
        lastClickTime = now
        return false
    }

    companion object {


        /**
         * Reaches the adapter's private context, items and tryThrottle through the adapter it is
         * given.
         */
        private fun onItemClick(adapter: PicSelectAdapter, model: ImageItem, position: Int, itemView: View) {
            // Taps are ignored while tryThrottle() reports true
            if (!adapter.tryThrottle()) {
                if (model.pathType == 0) {
                    // The helper gets the item reread from items at position, not model, so
                    // position must index that list.
                    ImagePickHelper.handleItemClick(adapter.context as Activity, adapter.items[position], position)
                } else {
                    ImageActionHelper.handleItemClick(adapter.context as Activity, adapter.items[position], position)
                }
            }
        }

    }
}
