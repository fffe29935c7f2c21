/*
 * Shows a scanned image together with one of three kinds of recognition result: plain text lines,
 * a list of entries, or a currency name. Each constructor inflates the same layout and binds the
 * views once. Callers then pick one setter, which switches which of the scroll view, the list and
 * the title are visible. The text and currency setters also store the shown text in copyText,
 * which copyToClipboard writes to the clipboard.
 */
package com.ralrobex.scanlibrary.dialog

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cmcm.clcl.scsc.R
import com.bumptech.glide.Glide
import com.ralrobex.scanlibrary.adapter.DiscernTipsAdapter
import com.ralrobex.scanlibrary.bean.CurrencyInfoBean
import com.ralrobex.scanlibrary.bean.DiscernInfoBean
import com.ralrobex.scanlibrary.bean.WordInfoBean

class DiscernTipsDialog : Dialog {

    /**
     * Kept apart from the Dialog's own getContext(); Glide and the clipboard use this field, while
     * the list setter uses getContext().
     */
    private var context: Context? = null

    private var imageView: ImageView? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var scrollView: NestedScrollView? = null
    private var discernList: RecyclerView? = null

    /**
     * Starts empty and is replaced only by setWordInfo and setCurrencyInfo; setDiscernInfoList
     * leaves the previous value in place.
     */
    private var copyText = ""

    /**
     * Each constructor must assign context before initViews, because initViews dereferences it
     * with !!.
     */
    constructor(context: Context) : super(context) {
        this.context = context
        initViews()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        this.context = context
        initViews()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        this.context = context
        initViews()
    }

    private fun initViews() {
        val layoutView = LayoutInflater.from(context!!).inflate(R.layout.discerntips_dialog_layout, null)
        setContentView(layoutView)
        scrollView = layoutView.findViewById(R.id.words_scroll_view)
        imageView = layoutView.findViewById(R.id.discern_img)
        contentView = layoutView.findViewById(R.id.words_tv)
        discernList = layoutView.findViewById(R.id.dialog_discern_list)
        titleView = layoutView.findViewById(R.id.copy_tv)
        // The listener sits on the title view, which only setWordInfo makes visible; the other
        // setters hide it.
        titleView?.setOnClickListener(CopyClickListener(this))
    }

    fun copyToClipboard() {
        // Copies whatever copyText last held, so calling it before any setter copies an empty
        // string, then shows a short toast.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = copyText
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * show text result
     */
    fun setWordInfo(dfsdfsdfsdff: WordInfoBean, encodedImage: String) {
        discernList?.visibility = View.GONE
        scrollView?.visibility = View.VISIBLE
        titleView?.visibility = View.VISIBLE
        try {
            // Each entry gets a trailing newline, so entries "A" and "B" give "A\nB\n"; an empty
            // words_result gives an empty string and clears the content.
            var sb = java.lang.StringBuilder()
            dfsdfsdfsdff.words_result.forEach {
                sb.append("${it.words}\n")
            }

            copyText = sb.toString()
            contentView?.text = sb.toString()
            // encodedImage goes straight to Glide's load(String), which treats it as a model
            // string rather than raw image bytes.
            Glide.with(context!!).load(encodedImage).into(imageView!!)
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the image with the results below it in a vertical list, hiding the scroll view and the
     * title.
     */
    fun setDiscernInfoList(discernInfoBeanList: ArrayList<DiscernInfoBean>, encodedImage: String) {
        scrollView?.visibility = View.GONE
        Glide.with(context!!).load(encodedImage).into(imageView!!)
        titleView?.visibility = View.GONE
        // A new layout manager and adapter are built on every call, replacing any earlier list.
        discernList?.layoutManager = LinearLayoutManager(this.getContext())
        discernList?.adapter = DiscernTipsAdapter(this.getContext(), discernInfoBeanList)
        discernList?.visibility = View.VISIBLE
    }

    // Shows the recognized currency name and its picture; falls back to a failure text when no name was found.
    fun setCurrencyInfo(dfsdfsdfsdff: CurrencyInfoBean, encodedImage: String) {
        discernList?.visibility = View.GONE
        titleView?.visibility = View.GONE
        // The context is set by every constructor, so context!! holds.
        Glide.with(context!!).load(encodedImage).into(imageView!!)
        scrollView?.visibility = View.VISIBLE
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the failure
        // text, which then also becomes copyText.
        copyText = if (TextUtils.isEmpty(dfsdfsdfsdff.currencyName)) "识别失败"
            else dfsdfsdfsdff.currencyName
        contentView?.text = copyText
        // Visibility is set explicitly here, whereas setWordInfo leaves contentView's visibility
        // as it was.
        contentView?.visibility = View.VISIBLE
    }
}
