/*
 * Ties a tab's binding, view model and event subscription to its view, while its coroutine scope
 * lasts for the whole fragment. The binding is inflated in onCreateView, but mViewModel is set
 * only in onViewCreated, so anything that uses it must not run earlier.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * Data-binding base of the home and charge tabs: inflates the layout, runs initViews, onInitData
 * and updateBatteryText, and keeps the fragment on EventBus while its view exists.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope {

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses viewLifecycleOwner, not the fragment, so bound LiveData stops when the view is
        // destroyed even if the fragment stays on the back stack.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[ClassUtil.getClazz(this)]
        initViews()
        onInitData()
        updateBatteryText()
        // The guard stops a second register call from throwing when the view is recreated.
        // register also throws if the subclass declares no @Subscribe method.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The scope is cancelled only here, after onDestroyView, so launched coroutines can
        // outlive the view.
        scope.cancel()
        super.onDestroy()
    }

    abstract fun getLayoutId(): Int
    protected open fun initViews() {}
    protected open fun onInitData() {}
    protected open fun updateBatteryText() {}
    open fun emptyHook() {}
    open fun isAdEnabled(): Boolean = false
}
