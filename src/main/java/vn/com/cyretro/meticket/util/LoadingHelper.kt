package vn.com.cyretro.meticket.util

import vn.com.cyretro.meticket.base.BaseBindingFragment

/**
 * Shows or hides the progress dialog of a fragment for its presenter's onLoading.
 */
object LoadingHelper {
    fun onLoading(fragment: BaseBindingFragment<*, *>, loading: Boolean) {
        if (loading) {
            fragment.showLoading()
        } else {
            fragment.hideLoading()
        }
    }

    fun setLoading(fragment: BaseBindingFragment<*, *>, loading: Boolean) = onLoading(fragment, loading)

    fun showLoading(fragment: BaseBindingFragment<*, *>, loading: Boolean) = onLoading(fragment, loading)
}
