package ycyc.ljlj.mcmc.viewmode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a page's loads in its scope: a loading one posts what it throws to errorLiveData, a silent
 * one drops it.
 */
open class BaseViewModel : ViewModel() {
    val errorLiveData = MutableLiveData<Exception>()

    fun launchLoading(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                errorLiveData.postValue(e)
            }
        }
    }

    fun launchSilently(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                // a silent load shows nothing when it fails
            }
        }
    }
}
