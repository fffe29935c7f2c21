/*
 * Moves a view by adding each finger movement to its translation, so its layout position stays as
 * it is. Raw screen coordinates are used because the view moves under the finger, and its own
 * coordinates would shift with every step.
 */
package com.melvozo.handle.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched view with the finger.
 */
public class FrameTouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                return true;
        }
    }
}
