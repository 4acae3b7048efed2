/*
 * Gives each fragment a view binding that lives only as long as the fragment's view, a presenter
 * fetched once, and one progress dialog that is reused. onCreate fills mPresenter from the
 * subclass's getPresenter. onCreateView inflates the binding through the constructor's lambda and
 * returns its root, and onDestroyView clears it, so binding is non-null only between those
 * callbacks. showLoading and hideLoading share progressDialog and pass any exception to
 * MISACommon.handleException.
 */
package vn.com.cyretro.meticket.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.common.MeInvoiceCommon
import vn.com.cyretro.meticket.customview.CustomProgressDialog

/**
 * Base fragment custom
 * Chức năng: chứa những phương thức chung mà các fragment sẽ kế thừa
 */
abstract class BaseBindingFragment<T : ViewBinding, P : IBasePresenter> constructor(
    private val bindingInflater: (LayoutInflater) -> T) : Fragment() {
    /**
     * Built by the first showLoading and reused after that; until then it is null, so calling
     * hideLoading first does nothing.
     */
    var progressDialog: CustomProgressDialog? = null
    var mPresenter: P? = null
    private var _binding: T? = null
    val binding get() = _binding
    abstract fun getPresenter(): P

    fun hideLoading() {
        try {
            if (progressDialog != null) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater.invoke(inflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops it holding destroyed views while the fragment itself may
        // stay alive, for example on the back stack.
        _binding = null
    }

    /**
     * show loading
     */
    fun showLoading() {
        try {
            if (progressDialog == null) {
                progressDialog = MeInvoiceCommon.showProgressDialog(context)
                progressDialog?.setCancelable(true)
            }
            progressDialog?.show()
        } catch (exception: Exception) {
            MISACommon.handleException(exception)
        }
    }
}
