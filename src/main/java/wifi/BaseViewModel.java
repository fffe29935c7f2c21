package wifi;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * A view model over its presenter: it is the presenter's view, and posts each list the presenter
 * shows to wifiList.
 */
public abstract class BaseViewModel<P extends BasePresenter, D> extends ViewModel implements LifecycleObserver, WifiCallback<List<D>> {
    public final MutableLiveData<List<D>> wifiList = new MutableLiveData<>();
    /** True while the view model checks the connection; stopChecking ends that. */
    public final MutableLiveData<Boolean> connectPreState = new MutableLiveData<>();
    protected final P presenter;

    public abstract P createModel();

    public BaseViewModel() {
        presenter = createModel();
        presenter.attachView(this);
    }

    public void refreshData() {
        presenter.refresh();
    }

    public void stopChecking() {
        connectPreState.postValue(false);
    }

    @Override
    public void showData(BasePresenter presenter, List<D> data, PageState... params) {
        wifiList.postValue(data);
    }

    @Override
    public void showError(BasePresenter presenter, String message, PageState... params) {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        presenter.detachView();
    }
}
