package app.airquality;

import androidx.viewbinding.ViewBinding;

/**
 * A screen that makes its own view binding, then fills its data and views.
 */
public interface ViewBindingHost<T extends ViewBinding> {
    T getBinding();

    void initData();

    void initViews();
}
