/*
 * Turns raw touch events on a preview view into callbacks: down, move and up with screen
 * coordinates, plus pinch scale factors. A listener must be set with setActionListener; until
 * then, events are consumed but reported nowhere.
 */
package ycyc.ljlj.mcmc.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Reports a preview's touches (down, move, up, at their screen positions) and its pinch scale.
 */
class CameraXPreviewViewTouchListener(context: Context) : View.OnTouchListener {
    interface OnTouchActionListener {
        fun onTouchUp(rawX: Float, rawY: Float)

        fun onTouchDown(rawX: Float, rawY: Float)

        fun onTouchMove(rawX: Float, rawY: Float)

        fun onScale(scaleFactor: Float)
    }

    private var listener: OnTouchActionListener? = null
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Returning true makes the detector measure the next factor from this event, so each
            // factor is the change since the last one.
            listener?.onScale(detector.scaleFactor)
            return true
        }
    })

    fun setActionListener(listener: OnTouchActionListener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Every event goes to the scale detector first, so pinches are tracked even though the
        // switch below ignores extra pointers.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> listener?.onTouchDown(event.rawX, event.rawY)
            MotionEvent.ACTION_MOVE -> listener?.onTouchMove(event.rawX, event.rawY)
            // ACTION_UP comes only when the last finger lifts; a second finger's down and up are
            // not reported.
            MotionEvent.ACTION_UP -> listener?.onTouchUp(event.rawX, event.rawY)
        }
        // Consuming every event keeps the move and up events for this gesture coming here.
        return true
    }
}
