package bd

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text drawn turned by the given degrees about its centre, as a watermark.
 */
class CK(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var mDegrees = 0

    fun setmDegrees(degrees: Int) {
        mDegrees = degrees
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(mDegrees.toFloat(), width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
