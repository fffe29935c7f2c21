package ycyc.ljlj.mcmc.viewmode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the weather tab and its city pages: the shown city's weather code.
 */
class WeatherViewModel : ViewModel() {
    val weatherText = MutableLiveData<String>()
}
