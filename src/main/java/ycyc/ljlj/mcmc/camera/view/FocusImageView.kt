/*
 * Shows a focus marker image centred on a given point inside a FrameLayout, then swaps it for a
 * success or failure image and hides it one second later. The attribute constructor reads the
 * three drawable ids from XML and throws if any is absent. showFocusAt repeats that check,
 * positions the view through its margins, and plays the show animation. showSucceeded or
 * showFailed is expected to follow it, each posting a delayed hide on the shared handler.
 */
package ycyc.ljlj.mcmc.camera.view

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.common.R
import app.common.Strings

class FocusImageView : AppCompatImageView {

    companion object {

        /**
         * Marks an unset id; it matches the -1 default passed to getResourceId, which is returned
         * when an attribute is missing.
         */
        private const val UNSET = -1

        private fun hideView(view: FocusImageView) {
            view.visibility = GONE
        }

        private fun hideFocusView(view: FocusImageView) {
            view.visibility = GONE
        }
    }

    private var focusImg = UNSET
    private var focusSucceedImg = UNSET
    private var focusFailImg = UNSET

    private val focusAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.focusview_show)

    private val handler = Handler()

    /**
     * All ids stay UNSET here, so showFocusAt throws while any of them is still UNSET.
     */
    constructor(context: Context?) : super(context!!) {
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView)
        focusImg = ta.getResourceId(R.styleable.FocusImageView_focus_focusing_id, -1)
        focusSucceedImg = ta.getResourceId(R.styleable.FocusImageView_focus_success_id, -1)
        focusFailImg = ta.getResourceId(R.styleable.FocusImageView_focus_fail_id, -1)
        ta.recycle()
        if (focusImg == UNSET || focusSucceedImg == UNSET || focusFailImg == UNSET) {
            throw RuntimeException(Strings.decode("", ""))
        }
    }

    fun setFocusImg(resId: Int) {
        focusImg = resId
    }

    fun setFocusSucceedImg(resId: Int) {
        focusSucceedImg = resId
    }

    fun showFocusAt(point: Point) {
        if (focusImg == UNSET || focusSucceedImg == UNSET || focusFailImg == UNSET) {
            throw RuntimeException(Strings.decode("", ""))
        }
        // The parent must be a FrameLayout. Subtracting half the measured size centres the image
        // on the point: at (300, 400), a 100x80 view gets left 250 and top 360.
        val params = layoutParams as FrameLayout.LayoutParams
        params.topMargin = point.y - measuredHeight / 2
        params.leftMargin = point.x - measuredWidth / 2
        layoutParams = params
        visibility = VISIBLE
        setImageResource(focusImg)
        startAnimation(focusAnimation)
    }

    fun showFailed() {
        setImageResource(focusFailImg)
        // Hides the view after 1000 ms on the looper the handler was created on.
        handler.postDelayed({ hideFocusView(this) }, 1000)
    }

    fun showSucceeded() {
        setImageResource(focusSucceedImg)
        handler.postDelayed({ hideFocusView(this) }, 1000)
    }
}
