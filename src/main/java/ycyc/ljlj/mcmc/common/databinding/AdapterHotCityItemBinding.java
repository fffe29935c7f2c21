/*
 * Binds the hot-city item layout: a FrameLayout root holding the tvCityName text view. inflate
 * builds the view tree and passes it to bind, which looks up the child by id and throws if the
 * layout lacks it.
 */
package ycyc.ljlj.mcmc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.common.R;
import app.common.Strings;

public final class AdapterHotCityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCityName;

  private AdapterHotCityItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_hot_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotCityItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the lookup failed; the code after it reports which id was missing.
    missingId: {
      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AdapterHotCityItemBinding((FrameLayout) rootView, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of Strings.decryptString with the missing view's resource name
    // appended.
    throw new NullPointerException(Strings.decryptString("", "").concat(missingId));
  }
}
