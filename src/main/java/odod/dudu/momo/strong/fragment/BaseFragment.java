package odod.dudu.momo.strong.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of a cleaning screen: its subtitle, a release hook and a message line.
 */
public abstract class BaseFragment extends Fragment {
    public abstract String getSubtitle();

    public abstract void onRelease();

    public abstract void setMessage(String message);
}
